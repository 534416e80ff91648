package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Rebuilds an IntTriple from parcel fields 2, 3 and 4, in that order of constructor arguments. A
 * field that is absent stays 0.
 */
public final class IntTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int itemId = 0;
        int totalItems = 0;
        int loadRequestData = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id. Unknown ids are skipped, so extra
            // fields are tolerated.
            switch ((char) header) {
                case 2:
                    itemId = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    totalItems = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    loadRequestData = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;

            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntTriple(itemId, totalItems, loadRequestData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntTriple[size];
    }
}
