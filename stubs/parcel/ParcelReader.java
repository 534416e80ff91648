// Stand-in: Google Play services' safe-parcel reader under the name parcel.ParcelReader some callers use.
package parcel;

import android.os.Parcel;

public class ParcelReader extends safeparcel.ParcelReader {

    public static void finishHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }
}
