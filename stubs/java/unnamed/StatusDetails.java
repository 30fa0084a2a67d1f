/*
 * Writes an empty object header; reading skips to the object's end, so no field round-trips.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stands in for the Play-services safe parcelable StatusParcel carries as its details; no members are called. */
public final class StatusDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusDetails> CREATOR = new Parcelable.Creator<StatusDetails>() {
        @Override
        public StatusDetails createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new StatusDetails();
        }

        @Override
        public StatusDetails[] newArray(int size) {
            return new StatusDetails[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishHeader(SafeParcelWriter.beginHeader(20293, parcel), parcel);
    }
}
