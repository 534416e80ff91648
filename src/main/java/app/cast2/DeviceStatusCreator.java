package app.cast2;

import android.os.Parcel;
import android.os.Parcelable;

import cast.internal.ApplicationMetadata;
import cast.internal.EqualizerSettings;
import safeparcel.SafeParcelReader;

public final class DeviceStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
                    volume = SafeParcelReader.readDouble(parcel, header);
                    break;
                case '\u0003':
                    muteState = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0004':
                    activeInputState = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    applicationMetadata = SafeParcelReader.createParcelable(parcel, header, ApplicationMetadata.CREATOR);
                    break;
                case '\u0006':
                    standbyState = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0007':
                    equalizerSettings = SafeParcelReader.createParcelable(parcel, header, EqualizerSettings.CREATOR);
                    break;
                case '\u0008':
                    stepInterval = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceStatus(volume, muteState, activeInputState, applicationMetadata, standbyState, equalizerSettings, stepInterval);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceStatus[size];
    }
}
