/*
 * Carries the equalizer's two gains across a parcel. writeToParcel puts them under ids 2 and 3
 * inside an object header, and CREATOR reads them back under the same ids, so the two sides must
 * be changed together. Equality compares both gains.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

/**
 * The device equalizer: low-shelf and high-shelf gains in dB, fields 2 and 3 on the wire.
 */
public final class EqualizerSettings extends AbstractSafeParcelable {

    public static final Parcelable.Creator<EqualizerSettings> CREATOR = new Parcelable.Creator<EqualizerSettings>() {
        @Override
        public EqualizerSettings createFromParcel(Parcel parcel) {
            // The header gives the end position, which bounds the field loop below.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A gain that is absent from the parcel reads back as 0.
            double lowShelfGain = 0;
            double highShelfGain = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits of the header as the field id. Unknown ids
                // are skipped rather than rejected.
                switch ((char) header) {
                    case 2:
                        lowShelfGain = SafeParcelReader.readDouble(parcel, header);
                        break;
                    case 3:
                        highShelfGain = SafeParcelReader.readDouble(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Checks that reading stopped exactly at the end the header recorded.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new EqualizerSettings(lowShelfGain, highShelfGain);
        }

        @Override
        public EqualizerSettings[] newArray(int size) {
            return new EqualizerSettings[size];
        }
    };

    public final double lowShelfGain;
    public final double highShelfGain;

    public EqualizerSettings(double lowShelfGain, double highShelfGain) {
        this.lowShelfGain = lowShelfGain;
        this.highShelfGain = highShelfGain;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EqualizerSettings)) return false;
        EqualizerSettings that = (EqualizerSettings) o;
        // Plain == on the doubles, so two objects are equal only when both gains match exactly.
        return lowShelfGain == that.lowShelfGain && highShelfGain == that.highShelfGain;
    }

    @Override
    public int hashCode() {
        // Hashes the two gains boxed into an array.
        return Arrays.hashCode(new Object[]{lowShelfGain, highShelfGain});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start of the header is kept so that finishObjectHeader can write the object's
        // length, which the reader turns into its end position.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 2, lowShelfGain);
        SafeParcelWriter.writeDouble(parcel, 3, highShelfGain);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
