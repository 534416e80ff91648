/*
 * Decodes a parcel in the SafeParcel layout into an AdBreakClipInfo. createFromParcel reads the
 * object header to find where the object ends, then loops over the field headers and sends each
 * one by its id to a typed reader. It then checks the end and passes the values to the constructor
 * in id order 2 to 13.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

/**
 * Rebuilds a AdBreakClipInfo from a SafeParcel-style parcel. Any field id that is absent keeps its
 * default: null for strings and the nested clip, 0 for longs.
 */
public final class AdBreakClipInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field2 = null;
        // Consumes the object header and returns the absolute data position where this object's
        // fields stop; the loop must not read beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field3 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        long field4 = 0;
        long field11 = 0;
        String field12 = null;
        VastAdsRequest vastAdsRequest = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id, while each reader gets
            // the whole header to learn the field's size; a header whose low bits are 11 fills
            // field11. A repeated id overwrites the earlier value.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, readInt);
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
                    field11 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 13:
                    vastAdsRequest = SafeParcelReader.createParcelable(parcel, readInt, VastAdsRequest.CREATOR);
                    break;
                default:
                    // Ids with no case, such as 1 or 14, are skipped using the size in their
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdBreakClipInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, vastAdsRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdBreakClipInfo[size];
    }
}
