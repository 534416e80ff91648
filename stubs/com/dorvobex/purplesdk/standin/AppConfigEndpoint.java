// Stand-in for the app's remote config endpoint (the mobile.json that AuthViewModel.loadConfig() asks through
// PurpleSDK.getConfigFromAPI): answers the fields the app's config model reads (version check and update, privacy
// page, ads switches, QR and DNS-login settings). Values come from this object's fields, which a test or the start
// command may change (e.g. a newer versionCode/versionName and a versionUrl page to exercise the update path, or a
// versionApk name to offer the update APK). It also serves the pages it names: the privacy page and, under
// /apk/<versionApk>, a small placeholder file as the update APK (a zip, not an installable build).
package com.dorvobex.purplesdk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class AppConfigEndpoint {
    public volatile long versionCode = 1;
    public volatile String versionName = "1.0";
    public volatile boolean versionCheckOn = true;
    public volatile boolean forceUpdate = false;
    public volatile String versionMessage = "";
    public volatile String versionUrl = "";
    /** The update APK's file name; "" names none (version_url_apk ""). */
    public volatile String versionApk = "";
    public volatile boolean adsEnabled = false;

    private final StandInServers servers;

    AppConfigEndpoint(StandInServers servers) {
        this.servers = servers;
    }

    void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) && !"POST".equals(exchange.getRequestMethod())) {
            HttpParams.send(exchange, 405, "text/plain", "");
            return;
        }
        String base = servers.endpointBase();
        JsonObject config = new JsonObject();
        config.addProperty("version_code", versionCode);
        config.addProperty("version_name", versionName);
        config.addProperty("is_version_check_on", versionCheckOn);
        config.addProperty("version_force_update", forceUpdate);
        config.addProperty("version_message", versionMessage);
        // An update is offered only when this config names a newer build than the app's own.
        config.addProperty("version_url", versionUrl);
        config.addProperty("version_url_apk", versionApk.isEmpty() ? "" : base + "/apk/" + versionApk);
        config.addProperty("web_privacy_policy", base + "/privacy.html");
        config.addProperty("ads_native_button", "");
        config.addProperty("isAdsEnabled", adsEnabled);
        // Which ad kind fills a list slot, drawn at random (0 native, else banner).
        JsonArray listLogic = new JsonArray();
        listLogic.add(0);
        listLogic.add(1);
        config.add("ads_list_logic", listLogic);
        // Ad unit ids: the ad SDK stand-ins (sg, eh, ug, tg) answer every unit with no fill.
        config.addProperty("ads_interstitial", "local-interstitial");
        config.addProperty("ads_native", "local-native");
        config.addProperty("app_tv_banner_mobile", "local-banner");
        config.addProperty("ads_app_open", "local-app-open");
        // Live TV's VAST pre-roll: this endpoint's /vast answers with no ad (no fill).
        config.addProperty("app_vast_ads_s_status_live_tv", "1");
        config.addProperty("app_vast_ads_s_live_tv", base + "/vast");
        config.addProperty("legal_msg", "By signing in you accept the terms of use and the privacy policy.");
        config.addProperty("login_activate", true);
        config.addProperty("login_id_pin", true);
        config.addProperty("login_mac_key", true);
        config.addProperty("activation_step", "Open the activation page, enter the code shown here, then pick a playlist.");
        config.addProperty("qr_step", "Scan the code with your phone, then pick a playlist.");
        config.addProperty("qrUrl", "");
        config.addProperty("qrCode", "");
        JsonArray dns = new JsonArray();
        JsonObject panel = new JsonObject();
        panel.addProperty("mDnsTitle", "Local panel");
        panel.addProperty("mDnsUrl", servers.panel.url());
        dns.add(panel);
        config.add("dnsArray", dns);
        HttpParams.send(exchange, 200, "application/json", config.toString());
    }

    /** Answers the privacy page and the named APK; false for any other path. */
    boolean servePage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/privacy.html")) {
            HttpParams.send(exchange, 200, "text/html; charset=utf-8", "<html><head><title>Privacy Policy</title></head>"
                    + "<body><h1>Privacy Policy</h1><p>The player keeps your playlists and settings on this device. It sends"
                    + " your sign-in details only to the servers you add.</p></body></html>");
        } else if (!versionApk.isEmpty() && path.equals("/apk/" + versionApk)) {
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                zip.putNextEntry(new ZipEntry("placeholder.txt"));
                zip.write(("Placeholder for update " + versionName + " (" + versionCode + ")\n").getBytes(StandardCharsets.UTF_8));
            }
            HttpParams.send(exchange, 200, "application/vnd.android.package-archive", apk.toByteArray());
        } else {
            return false;
        }
        return true;
    }
}
