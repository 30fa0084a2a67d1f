package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/** Stands in for Play services' parcel helpers. */
public final class ParcelHelper {
    /** Writes the interface's binder, or null. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
