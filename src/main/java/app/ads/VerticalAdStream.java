/*
 * Gson model for the vertical ad stream entry. It maps the JSON keys Xstream, CodeMode and Full to
 * three strings and makes them parcelable. It has the same fields, keys and parcel order as
 * HorizontalAdStream; AdsConfig holds one of each under the keys ads_v and ads_h.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VerticalAdStream implements Parcelable {

    @SerializedName("Xstream")
    public String xstream;
    @SerializedName("CodeMode")
    public String codeMode;
    @SerializedName("Full")
    public String full;

    public VerticalAdStream(Parcel in) {
        xstream = in.readString();
        codeMode = in.readString();
        full = in.readString();
    }

    public String getCodeMode() {
        return codeMode;
    }

    public String getFull() {
        return full;
    }

    public String getXstream() {
        return xstream;
    }

    public static final Creator<VerticalAdStream> CREATOR = new Creator<VerticalAdStream>() {
        @Override
        public VerticalAdStream createFromParcel(Parcel in) {
            return new VerticalAdStream(in);
        }

        @Override
        public VerticalAdStream[] newArray(int size) {
            return new VerticalAdStream[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCodeMode(String codeMode) {
        this.codeMode = codeMode;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public void setXstream(String xstream) {
        this.xstream = xstream;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes xstream, codeMode and full in the order the Parcel constructor reads them back;
        // null strings survive the round trip as null.
        parcel.writeString(xstream);
        parcel.writeString(codeMode);
        parcel.writeString(full);
    }
}
