package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stands in for the Play-services safe parcelable StatusParcel carries as its details; no members are called. */
public final class g54 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<g54> CREATOR = new Parcelable.Creator<g54>() {
        @Override
        public g54 createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new g54();
        }

        @Override
        public g54[] newArray(int size) {
            return new g54[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishHeader(SafeParcelWriter.beginHeader(20293, parcel), parcel);
    }
}
