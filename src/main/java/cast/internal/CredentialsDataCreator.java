/*
 * Reads a CredentialsData back from a safe-parcel object. Fields may come in any order up to the
 * end recorded in the header, and a field that is absent stays null.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

/**
 * Rebuilds a CredentialsData from fields 1 (credentials) and 2 (credentials type).
 */
public final class CredentialsDataCreator implements Parcelable.Creator<CredentialsData> {
    @Override
    public final CredentialsData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String credentials = null;
        String credentialsType = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id. Any id other than 1 or 2 is skipped,
            // so extra fields do not stop decoding.
            switch ((char) header) {
                case 1:
                    credentials = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    credentialsType = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CredentialsData(credentials, credentialsType);
    }

    @Override
    public final CredentialsData[] newArray(int size) {
        return new CredentialsData[size];
    }
}
