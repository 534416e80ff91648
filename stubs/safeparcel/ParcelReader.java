// Stand-in: the safe-parcel reader of Google Play services under the shorter names some callers use
// (readHeader, readString, readParcelable, ...). It reads with SafeParcelReader.
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelReader extends SafeParcelReader {

    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return createStringArray(parcel, header);
    }

    public static long[] readLongArray(Parcel parcel, int header) {
        return createLongArray(parcel, header);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }
}
