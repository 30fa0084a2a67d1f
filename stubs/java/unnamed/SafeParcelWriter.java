package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Play services' SafeParcelWriter under its renamed members. */
public final class SafeParcelWriter {
    /** Writes a header whose length finishHeader fills in; returns where the content starts. */
    public static int beginHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** The header of a field of known size. */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** A nested parcelable as field id; a null value writes nothing. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginHeader(id, parcel);
        value.writeToParcel(parcel, flags);
        finishHeader(start, parcel);
    }

    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
