// Stand-in for Google Play services' JoinOptions (com.google.android.gms.cast) under its shrunk name th.p_2:
// how a sender joins a running receiver application (connection type, safe-parcel field 2).
package th;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

public final class p_2 extends AbstractSafeParcelable {

    public static final Parcelable.Creator<p_2> CREATOR = new Parcelable.Creator<p_2>() {
        @Override
        public p_2 createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 2) type = SafeParcelReader.readInt(parcel, header);
                else SafeParcelReader.skipUnknownField(parcel, header);
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new p_2(type);
        }

        @Override
        public p_2[] newArray(int size) {
            return new p_2[size];
        }
    };

    public final int connectionType;

    public p_2(int connectionType) {
        this.connectionType = connectionType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, connectionType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
