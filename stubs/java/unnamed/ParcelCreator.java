package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stands in for Play services' generated safe-parcel creators; kind 7 reads ActivityResultParcel, 12 StatusParcel. */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        // Only kinds 7 and 12 are read, and any other kind throws; Play services instead generates
        // one creator per parcelable type, each reading only its own fields.
        if (kind != 7 && kind != 12) throw new UnsupportedOperationException("createFromParcel");
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0, second = 0;
        Intent data = null;
        StatusDetails details = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    if (kind == 7) second = SafeParcelReader.readInt(parcel, header);
                    else details = SafeParcelReader.createParcelable(parcel, header, StatusDetails.CREATOR);
                    break;
                case 3:
                    if (kind == 7) {
                        data = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                        break;
                    }
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return (T) (kind == 7 ? new ActivityResultParcel(first, second, data) : new StatusParcel(first, details));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 7:
                return (T[]) new ActivityResultParcel[size];
            case 12:
                return (T[]) new StatusParcel[size];
            default:
                throw new UnsupportedOperationException("newArray");
        }
    }
}
