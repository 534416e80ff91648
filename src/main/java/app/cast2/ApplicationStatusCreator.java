package app.cast2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ApplicationStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    payload = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ApplicationStatus(payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ApplicationStatus[size];
    }
}
