package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcel extends r0 {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new ParcelCreator((byte) 12);
    public final g54 details;
    public final int code;

    public StatusParcel(int code, g54 details) {
        this.code = code;
        this.details = details;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 1 carries code as an int and field 2 carries details; the value h returns must be
        // handed to i to close the block.
        int start = SafeParcelWriter.h(20293, parcel);
        SafeParcelWriter.j(parcel, 1, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.c(parcel, 2, this.details, flags);
        SafeParcelWriter.i(start, parcel);
    }
}
