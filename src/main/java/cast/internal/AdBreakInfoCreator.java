/*
 * Decodes a SafeParcel-layout parcel into an AdBreakInfo: it finds the end offset from the header,
 * reads fields 2 to 8 by id in whatever order they arrive, checks the end, then constructs the
 * object.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

/**
 * Rebuilds an AdBreakInfo from a SafeParcel-style parcel. Absent fields keep their defaults: null for the
 * string and string array, 0 for longs, false for booleans.
 */
public final class AdBreakInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field3 = null;
        boolean field5 = false;
        long field2 = 0;
        long field4 = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] field6 = null;
        boolean field7 = false;
        boolean field8 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the case; a repeated id overwrites the
            // earlier value.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    // An absent field 6 leaves the array null, not empty.
                    field6 = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    field8 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Unknown ids, such as 1, are skipped by their stated size.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Verifies that reading ended exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, 2 through 8.
        return new AdBreakInfo(field2, field3, field4, field5, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot starts null; a negative size throws NegativeArraySizeException.
        return new AdBreakInfo[size];
    }
}
