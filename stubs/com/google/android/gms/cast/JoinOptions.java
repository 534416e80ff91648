// Stand-in for Google Play services' JoinOptions (com.google.android.gms.cast):
// how a sender joins a running receiver application (connection type, safe-parcel field 2).
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

public final class JoinOptions extends AbstractSafeParcelable {

    public static final Parcelable.Creator<JoinOptions> CREATOR = new Parcelable.Creator<JoinOptions>() {
        @Override
        public JoinOptions createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 2) type = SafeParcelReader.readInt(parcel, header);
                else SafeParcelReader.skipUnknownField(parcel, header);
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new JoinOptions(type);
        }

        @Override
        public JoinOptions[] newArray(int size) {
            return new JoinOptions[size];
        }
    };

    public final int connectionType;

    public JoinOptions(int connectionType) {
        this.connectionType = connectionType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, connectionType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
