/*
 * Wraps one private SharedPreferences file that stores the device country, the device IP and the
 * raw ads response string. One Editor is created in the constructor and reused by every setter.
 * Each setter writes a single key and commits at once.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class VastAdsPreferences {

    public static final String PREFS_NAME = "VastAds_settings";
    public static final String RESPONSE_KEY = "vast_ads_response";
    public static final String IP_KEY = "deviceip";
    public static final String COUNTRY_KEY = "devicecountry";

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public Context context;
    public String tag = VastAdsPreferences.class.getSimpleName();
    public int count = 0;

    public VastAdsPreferences(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getDeviceCountry() {
        return prefs.getString(COUNTRY_KEY, "");
    }

    public String getDeviceIp() {
        return prefs.getString(IP_KEY, "");
    }

    public String getVastAdsResponse() {
        // Returns null when no response has been saved, unlike the country and IP getters, which
        // fall back to an empty string.
        return prefs.getString(RESPONSE_KEY, null);
    }

    public void setDeviceCountry(String country) {
        editor.putString(COUNTRY_KEY, country);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    public void setDeviceIp(String ip) {
        editor.putString(IP_KEY, ip);
        editor.commit();
    }

    public void setVastAdsResponse(String response) {
        editor.putString(RESPONSE_KEY, response);
        editor.commit();
    }
}
