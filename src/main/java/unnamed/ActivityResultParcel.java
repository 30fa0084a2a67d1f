/*
 * Holds an activity result's request code, result code and returned Intent, and writes them into a
 * Parcel as three numbered fields between a header begun before the first field and finished after
 * the last.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ActivityResultParcel extends AbstractSafeParcelable {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultParcel(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new ParcelCreator((byte) 7);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishHeader needs the start position returned here and must run only after the last
        // field has been written.
        int start = SafeParcelWriter.beginHeader(20293, dest);
        // Fields 1 and 2 each get a header declaring size 4, matching the single int written right
        // after it.
        SafeParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(requestCode);
        SafeParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(resultCode);
        // The Intent goes in as field 3, with the caller's flags passed through unchanged.
        SafeParcelWriter.writeParcelable(dest, 3, data, flags);
        SafeParcelWriter.finishHeader(start, dest);
    }
}
