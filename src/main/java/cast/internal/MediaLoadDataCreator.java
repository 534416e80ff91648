/*
 * Decodes a SafeParcel-layout parcel into MediaLoadData. After reading the end offset from the
 * header, the loop sends each field header by id to a reader: nested MediaInfo and MediaQueueData
 * go through their own creators, the rest through Boolean, long, double, long-array and string
 * readers. Values reach the constructor in id order 2 to 13.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import safeparcel.SafeParcelReader;

public final class MediaLoadDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        MediaInfo mediaInfo = null;
        MediaQueueData queueData = null;
        long[] field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Boxed so an absent field 4 stays null and can be told apart from an explicit false.
        Boolean field4 = null;
        double field6 = 0.0d;
        long field5 = 0;
        long field13 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits as the field id; a header whose low bits are 6 reads
            // a double into field6. A repeated id overwrites the earlier value.
            switch ((char) readInt) {
                case 2:
                    mediaInfo = SafeParcelReader.createParcelable(parcel, readInt, MediaInfo.CREATOR);
                    break;
                case 3:
                    queueData = SafeParcelReader.createParcelable(parcel, readInt, MediaQueueData.CREATOR);
                    break;
                case 4:
                    field4 = SafeParcelReader.readBooleanObject(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.readDouble(parcel, readInt);
                    break;
                case 7:
                    // When field 7 is absent the array stays null rather than empty.
                    field7 = SafeParcelReader.createLongArray(parcel, readInt);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    field10 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 11:
                    field11 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 13:
                    field13 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    // Ids without a case, such as 1, are skipped by the size in their header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading ended exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaLoadData(mediaInfo, queueData, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot starts null; a negative size throws NegativeArraySizeException.
        return new MediaLoadData[size];
    }
}
