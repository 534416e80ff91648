/*
 * Describes one VAST ad source as delivered in JSON: type, priority, status, URL, retry limit, id
 * and delay, all as strings, plus the request data sent with it. It also holds two playback-state
 * fields, a do-not-play-until time and a played-successfully flag, which are bound to JSON keys
 * like the others. Setters let callers change any field. Parcelable support lets an item travel
 * inside AdsConfig's typed list.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdsVastItem implements Parcelable {

    @SerializedName("vast_type")
    public String vastType = "";

    @SerializedName("vast_priority")
    public String vastPriority = "";

    @SerializedName("vast_status")
    public String vastStatus = "";

    @SerializedName("vast_url")
    public String vastUrl = "";

    @SerializedName("vast_max_retry")
    public String vastMaxRetry = "";

    @SerializedName("vast_id")
    public String vastId = "";

    @SerializedName("vast_delay")
    public String vastDelay = "";

    /**
     * Declared with -1 as its initial value; it is copied through the parcel as a long.
     */
    @SerializedName("doNotPlayUntil")
    public long doNotPlayUntil = -1;

    @SerializedName("isAdsPlayedSuccessfully")
    public boolean isAdsPlayedSuccessfully = false;

    @SerializedName("vast_data")
    public VastRequestData vastData;

    /**
     * Read order mirrors writeToParcel exactly: four strings, then vastData, then three strings,
     * then the long, and finally the flag as a byte.
     */
    public AdsVastItem(Parcel in) {
        vastType = in.readString();
        vastPriority = in.readString();
        vastStatus = in.readString();
        vastUrl = in.readString();
        // vastData sits between vastUrl and vastMaxRetry, so it must keep the same slot in
        // writeToParcel. VastRequestData's class loader lets its CREATOR be found.
        vastData = in.readParcelable(VastRequestData.class.getClassLoader());
        vastMaxRetry = in.readString();
        vastId = in.readString();
        vastDelay = in.readString();
        doNotPlayUntil = in.readLong();
        // The flag travels as one byte; any non-zero byte reads back as true, matching the 1 or 0
        // written by writeToParcel.
        isAdsPlayedSuccessfully = in.readByte() != 0;
    }

    /**
     * Static accessor that returns the same CREATOR instance declared below.
     */
    public static Parcelable.Creator<AdsVastItem> getCreator() {
        return CREATOR;
    }

    public void setVastPriority(String vastPriority) {
        this.vastPriority = vastPriority;
    }

    public void setVastStatus(String vastStatus) {
        this.vastStatus = vastStatus;
    }

    public void setVastType(String vastType) {
        this.vastType = vastType;
    }

    public void setVastUrl(String vastUrl) {
        this.vastUrl = vastUrl;
    }

    public long getDoNotPlayUntil() {
        return doNotPlayUntil;
    }

    public VastRequestData getVastData() {
        return vastData;
    }

    public static final Creator<AdsVastItem> CREATOR = new Creator<AdsVastItem>() {
        @Override
        public AdsVastItem createFromParcel(Parcel in) {
            return new AdsVastItem(in);
        }

        @Override
        public AdsVastItem[] newArray(int size) {
            return new AdsVastItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getVastDelay() {
        return vastDelay;
    }

    public String getVastId() {
        return vastId;
    }

    public String getVastMaxRetry() {
        return vastMaxRetry;
    }

    public String getVastPriority() {
        return vastPriority;
    }

    public String getVastStatus() {
        return vastStatus;
    }

    public String getVastType() {
        return vastType;
    }

    public String getVastUrl() {
        return vastUrl;
    }

    public boolean isAdsPlayedSuccessfully() {
        return isAdsPlayedSuccessfully;
    }

    public void setAdsPlayedSuccessfully(boolean adsPlayedSuccessfully) {
        isAdsPlayedSuccessfully = adsPlayedSuccessfully;
    }

    @Override
    public String toString() {
        // doNotPlayUntil is printed inside quotes like the string fields, even though it is a
        // long. vastData prints through VastRequestData.toString, which that class does not
        // override, so a non-null value appears in Object's default class-name-and-hash form.
        return "AdsVastItem{" +
                "vastType='" + vastType + '\'' +
                ", vastPriority='" + vastPriority + '\'' +
                ", vastStatus='" + vastStatus + '\'' +
                ", vastUrl='" + vastUrl + '\'' +
                ", vastData=" + vastData +
                ", vastMaxRetry='" + vastMaxRetry + '\'' +
                ", vastId='" + vastId + '\'' +
                ", vastDelay='" + vastDelay + '\'' +
                ", doNotPlayUntil='" + doNotPlayUntil + '\'' +
                ", isAdsPlayedSuccessfully=" + isAdsPlayedSuccessfully +
                '}';
    }

    public void setDoNotPlayUntil(long doNotPlayUntil) {
        this.doNotPlayUntil = doNotPlayUntil;
    }

    public void setVastData(VastRequestData vastData) {
        this.vastData = vastData;
    }

    public void setVastDelay(String vastDelay) {
        this.vastDelay = vastDelay;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(vastType);
        parcel.writeString(vastPriority);
        parcel.writeString(vastStatus);
        parcel.writeString(vastUrl);
        parcel.writeParcelable(vastData, i);
        parcel.writeString(vastMaxRetry);
        parcel.writeString(vastId);
        parcel.writeString(vastDelay);
        parcel.writeLong(doNotPlayUntil);
        // Writes true as 1 and false as 0, which the constructor reads back with a non-zero test.
        parcel.writeByte((byte) (isAdsPlayedSuccessfully ? 1 : 0));
    }

    public void setVastId(String vastId) {
        this.vastId = vastId;
    }

    public void setVastMaxRetry(String vastMaxRetry) {
        this.vastMaxRetry = vastMaxRetry;
    }
}
