package app.cast2;

import android.os.Parcel;
import android.os.Parcelable;

import cast.internal.ApplicationMetadata;
import cast.internal.EqualizerSettings;
import parcel.ParcelReader;

public final class DeviceStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        double volume = 0;
        boolean muteState = false;
        int header;
        int activeInputState = 0;
        ApplicationMetadata applicationMetadata = null;
        int standbyState = 0;
        EqualizerSettings equalizerSettings = null;
        double stepInterval = 0;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    volume = ParcelReader.readDouble(parcel, header);
                    break;
                case '\u0003':
                    muteState = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0004':
                    activeInputState = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    applicationMetadata = ParcelReader.createParcelable(parcel, header, ApplicationMetadata.CREATOR);
                    break;
                case '\u0006':
                    standbyState = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0007':
                    equalizerSettings = ParcelReader.createParcelable(parcel, header, EqualizerSettings.CREATOR);
                    break;
                case '\u0008':
                    stepInterval = ParcelReader.readDouble(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new DeviceStatus(volume, muteState, activeInputState, applicationMetadata, standbyState, equalizerSettings, stepInterval);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceStatus[size];
    }
}
