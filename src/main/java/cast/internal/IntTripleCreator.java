/*
 * Rebuilds an IntTriple from a SafeParcel: it reads fields until the object's end offset, keeps
 * the three int fields with ids 2, 3 and 4, skips any others, and passes the values to the
 * constructor in id order.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class IntTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int itemId = 0;
        int totalItems = 0;
        int loadRequestData = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which the switch treats as the
            // field id; a field absent from the parcel stays 0.
            switch ((char) header) {
                case 2:
                    itemId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    totalItems = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    loadRequestData = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntTriple(itemId, totalItems, loadRequestData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntTriple[size];
    }
}
