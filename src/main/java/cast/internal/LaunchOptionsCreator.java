/*
 * Rebuilds LaunchOptions from a SafeParcel by scanning fields up to the object's end offset,
 * reading two booleans, a string and a nested CredentialsData, and skipping any other ids, then
 * passes the four values to the constructor in id order.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class LaunchOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        String text = null;
        CredentialsData credentialsData = null;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Fields may arrive in any order; an absent boolean stays false, and an absent string
            // or credentials object stays null.
            switch ((char) header) {
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    // Field 5 is a nested parcelable, read with CredentialsData.CREATOR.
                    credentialsData = SafeParcelReader.createParcelable(parcel, header, CredentialsData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LaunchOptions(firstFlag, text, secondFlag, credentialsData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LaunchOptions[size];
    }
}
