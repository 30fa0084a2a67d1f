package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StatusParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new ParcelCreator((byte) 12);
    public final StatusDetails details;
    public final int code;

    public StatusParcel(int code, StatusDetails details) {
        this.code = code;
        this.details = details;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 1 carries code as an int and field 2 carries details; the value beginHeader returns
        // must be handed to finishHeader to close the block.
        int start = SafeParcelWriter.beginHeader(20293, parcel);
        SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.writeParcelable(parcel, 2, this.details, flags);
        SafeParcelWriter.finishHeader(start, parcel);
    }
}
