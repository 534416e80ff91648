/*
 * Top-level wrapper that Gson fills from the JSON key "ads". It holds one AdsConfig and is
 * parcelable so the whole response can travel as one object.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdsResponse implements Parcelable {

    @SerializedName("ads")
    public AdsConfig ads;

    public AdsResponse(Parcel in) {
        // Uses AdsConfig's class loader so the nested CREATOR can be found. A null ads written by
        // writeParcelable reads back as null.
        ads = in.readParcelable(AdsConfig.class.getClassLoader());
    }

    public static final Creator<AdsResponse> CREATOR = new Creator<AdsResponse>() {
        @Override
        public AdsResponse createFromParcel(Parcel in) {
            return new AdsResponse(in);
        }

        @Override
        public AdsResponse[] newArray(int size) {
            return new AdsResponse[size];
        }
    };

    public AdsConfig getAds() {
        return ads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(ads, i);
    }
}
