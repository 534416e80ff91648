/*
 * Holds ad settings that Gson fills from JSON: a delay range, a status, a list of VAST items, and
 * horizontal and vertical stream entries. It can also be passed between Android components as a
 * Parcel. Unparcelling restores only the fields that writeToParcel writes: the delay range, the
 * status and the VAST list, in that order.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsConfig implements Parcelable {

    @SerializedName("delay_range")
    public String delayRange = "";

    @SerializedName("ads_status")
    public String adsStatus = "";

    @SerializedName("ads_vast")
    public List<AdsVastItem> vastItems;

    @SerializedName("ads_h")
    public HorizontalAdStream horizontalAd;

    @SerializedName("ads_v")
    public VerticalAdStream verticalAd;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field on
     * one side without the other shifts every later read.
     */
    public AdsConfig(Parcel in) {
        delayRange = in.readString();
        adsStatus = in.readString();
        vastItems = in.createTypedArrayList(AdsVastItem.CREATOR);
    }

    public HorizontalAdStream getHorizontalAd() {
        return horizontalAd;
    }

    public String getAdsStatus() {
        return adsStatus;
    }

    public VerticalAdStream getVerticalAd() {
        return verticalAd;
    }

    public static final Creator<AdsConfig> CREATOR = new Creator<AdsConfig>() {
        @Override
        public AdsConfig createFromParcel(Parcel in) {
            return new AdsConfig(in);
        }

        @Override
        public AdsConfig[] newArray(int size) {
            return new AdsConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AdsVastItem> getVastItems() {
        return vastItems;
    }

    public String getDelayRange() {
        return delayRange;
    }

    public void setHorizontalAd(HorizontalAdStream horizontalAd) {
        this.horizontalAd = horizontalAd;
    }

    public void setVerticalAd(VerticalAdStream verticalAd) {
        this.verticalAd = verticalAd;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(delayRange);
        parcel.writeString(adsStatus);
        // writeTypedList pairs with createTypedArrayList in the constructor, and each item is
        // written through AdsVastItem.writeToParcel.
        parcel.writeTypedList(vastItems);
    }
}
