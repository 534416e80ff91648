package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * Builds LaunchOptions from a length-prefixed parcel object. Fields missing from the parcel keep
 * their defaults of false or null.
 */
public final class LaunchOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        String text = null;
        CredentialsData credentialsData = null;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Ids other than 2
            // to 5 are skipped, so extra fields do not stop decoding.
            switch ((char) header) {
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    text = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    credentialsData = ParcelReader.createParcelable(parcel, header, CredentialsData.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;

            }
        }
        // Checks that reading stopped exactly at the end recorded in the object header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new LaunchOptions(firstFlag, text, secondFlag, credentialsData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LaunchOptions[size];
    }
}
