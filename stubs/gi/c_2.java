// Stand-in: Google Play services' SafeParcelWriter under its shrunk name gi.c_2 (a = begin object,
// Y = write string, g0 = finish object).
package gi;

import android.os.Parcel;

public class c_2 extends safeparcel.SafeParcelWriter {

    public static int a(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static void Y(Parcel parcel, int id, String value, boolean writeNull) {
        writeString(parcel, id, value, writeNull);
    }

    public static void g0(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }
}
