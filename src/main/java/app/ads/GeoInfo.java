/*
 * Plain Gson model holding a country and an IP address from the JSON keys "country" and "ip", with
 * getters and setters; it is not parcelable.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class GeoInfo {

    @SerializedName("country")
    public String country = "";

    @SerializedName("ip")
    public String ip = "";

    public String getCountry() {
        return country;
    }

    public String getIp() {
        return ip;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
