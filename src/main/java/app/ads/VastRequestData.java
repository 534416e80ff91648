/*
 * Carries the device and app details attached to a VAST item: device model, id and OS; IP and ISP;
 * user agent; consent and limit-ad-tracking values; app name, bundle, id and store URL; a URL; a
 * description; and a width and height. Gson fills each field from its annotated JSON key.
 * Parcelable support copies all sixteen strings so the data can ride inside an AdsVastItem parcel.
 * Every value, including the size, is kept as a string.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VastRequestData implements Parcelable {

    @SerializedName("device_model")
    public String deviceModel = "";

    @SerializedName("device_id")
    public String deviceId = "";

    @SerializedName("ip")
    public String ip = "";

    @SerializedName("isp")
    public String isp = "";

    @SerializedName("description")
    public String description = "";

    @SerializedName("consent")
    public String consent = "";

    @SerializedName("app_user_agent")
    public String appUserAgent = "";

    @SerializedName("device_os")
    public String deviceOs = "";

    @SerializedName("url")
    public String url = "";

    @SerializedName("app_name")
    public String appName = "";

    /**
     * The JSON key "lmt" feeds limitAdTracking, and its value is kept as text rather than a
     * boolean.
     */
    @SerializedName("lmt")
    public String limitAdTracking = "";

    @SerializedName("app_bundle")
    public String appBundle = "";

    /**
     * Width and the height below are strings, so any numeric use needs parsing by the caller.
     */
    @SerializedName("width")
    public String width = "";

    /**
     * The JSON key here is "hight", not the field's name; Gson matches only the annotated key.
     */
    @SerializedName("hight")
    public String height = "";

    @SerializedName("app_store_url")
    public String appStoreUrl = "";

    @SerializedName("app_id")
    public String appId = "";

    /**
     * Reads the sixteen strings in the order writeToParcel writes them, from deviceModel through
     * appId. Adding a field means inserting it at matching positions in both methods; otherwise
     * every later field shifts by one.
     */
    public VastRequestData(Parcel in) {
        deviceModel = in.readString();
        deviceId = in.readString();
        ip = in.readString();
        isp = in.readString();
        description = in.readString();
        consent = in.readString();
        appUserAgent = in.readString();
        deviceOs = in.readString();
        url = in.readString();
        appName = in.readString();
        limitAdTracking = in.readString();
        appBundle = in.readString();
        width = in.readString();
        height = in.readString();
        appStoreUrl = in.readString();
        appId = in.readString();
    }

    /**
     * AdsVastItem's constructor rebuilds this object through this CREATOR via readParcelable with
     * this class's loader.
     */
    public static final Creator<VastRequestData> CREATOR = new Creator<VastRequestData>() {
        @Override
        public VastRequestData createFromParcel(Parcel in) {
            return new VastRequestData(in);
        }

        @Override
        public VastRequestData[] newArray(int size) {
            return new VastRequestData[size];
        }
    };

    public String getAppBundle() {
        return appBundle;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppStoreUrl() {
        return appStoreUrl;
    }

    public String getAppUserAgent() {
        return appUserAgent;
    }

    public String getConsent() {
        return consent;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getHeight() {
        return height;
    }

    public String getIp() {
        return ip;
    }

    public String getIsp() {
        return isp;
    }

    public String getLimitAdTracking() {
        return limitAdTracking;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(deviceModel);
        parcel.writeString(deviceId);
        parcel.writeString(ip);
        parcel.writeString(isp);
        parcel.writeString(description);
        parcel.writeString(consent);
        parcel.writeString(appUserAgent);
        parcel.writeString(deviceOs);
        parcel.writeString(url);
        parcel.writeString(appName);
        parcel.writeString(limitAdTracking);
        parcel.writeString(appBundle);
        parcel.writeString(width);
        parcel.writeString(height);
        parcel.writeString(appStoreUrl);
        parcel.writeString(appId);
    }

    public String getWidth() {
        return width;
    }
}
