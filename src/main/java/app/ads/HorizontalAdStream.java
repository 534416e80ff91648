/*
 * Gson model for the horizontal ad stream entry. It maps the capitalised JSON keys Xstream,
 * CodeMode and Full to three strings and adds Parcelable support so the entry can be sent between
 * components. Its fields and parcel layout match VerticalAdStream's, but the two are separate
 * types, so a change to one is not picked up by the other.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HorizontalAdStream implements Parcelable {

    @SerializedName("Xstream")
    public String xstream;
    @SerializedName("CodeMode")
    public String codeMode;
    @SerializedName("Full")
    public String full;

    /**
     * Reads xstream, codeMode and full in the order writeToParcel writes them; any of them may
     * come back null.
     */
    public HorizontalAdStream(Parcel in) {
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

    public static final Creator<HorizontalAdStream> CREATOR = new Creator<HorizontalAdStream>() {
        @Override
        public HorizontalAdStream createFromParcel(Parcel in) {
            return new HorizontalAdStream(in);
        }

        @Override
        public HorizontalAdStream[] newArray(int size) {
            return new HorizontalAdStream[size];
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
        parcel.writeString(xstream);
        parcel.writeString(codeMode);
        parcel.writeString(full);
    }
}
