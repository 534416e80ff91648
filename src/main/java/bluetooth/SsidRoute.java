/*
 * Pairs a Route with a string built from it and the current Wi-Fi network's SSID. One constructor
 * builds that string through InetRouteUtil. The other takes such a string and parses the route
 * back from it.
 */
package bluetooth;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.connection.InetRouteUtil;
import app.description.Route;

public class SsidRoute {
    public final Route route;
    public final Context context;
    public final String ssid;

    public SsidRoute(Route route, Context context) {
        this.route = route;
        this.context = context;
        // Runs last, because readSsid needs context already set; a missing Wi-Fi connection passes
        // null.
        this.ssid = InetRouteUtil.buildInetUri(route, readSsid());
    }

    public Route getRoute() {
        return route;
    }

    public String readSsid() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo != null ? wifiInfo.getSSID() : null;
    }

    public String getSsid() {
        return ssid;
    }
    
    public SsidRoute(String uri, Context context) {
        this.ssid = uri;
        this.context = context;
        this.route = InetRouteUtil.parseUri(ssid);
    }
}
