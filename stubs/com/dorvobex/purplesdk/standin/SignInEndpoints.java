// Stand-in for the app's own sign-in endpoints (the maker's account service), under /api/ on the app endpoint
// server: login code (answer Base64-encoded four times, as the app decodes it), code + app name (DNS login
// settings), QR register/login, MAC key, user id + PIN register/login and device activation. Plain: it keeps its
// registrations in memory and hands out the stand-in panel's playlists; unknown codes/keys/users are refused.
// The login-code answer is Base64-encoded four times over and sent as a JSON string.
package com.dorvobex.purplesdk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignInEndpoints {
    /** Login codes (code login, activation) and MAC keys that own the demo panel account. */
    public final Map<String, String> loginCodes = new ConcurrentHashMap<>();
    public final Map<String, String> activationCodes = new ConcurrentHashMap<>();
    public final Map<String, String> macKeys = new ConcurrentHashMap<>();
    /** Registered user ids and their PINs. */
    public final Map<String, String> userPins = new ConcurrentHashMap<>();
    /** QR codes handed out by register; each is linked to the panel account at once. */
    public final Map<String, Boolean> qrCodes = new ConcurrentHashMap<>();

    private final StandInServers servers;
    private final AtomicInteger qrSeq = new AtomicInteger(4100);

    SignInEndpoints(StandInServers servers) {
        this.servers = servers;
        loginCodes.put("123456", "Demo panel");
        activationCodes.put("ACT-2468", "Demo panel");
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = HttpParams.read(exchange);
        String path = exchange.getRequestURI().getPath();
        switch (path) {
            case "/api/code/login": codeLogin(exchange, p.get("code")); break;
            case "/api/code/dns": codeDns(exchange, p.get("code")); break;
            case "/api/qr/register": qrRegister(exchange, p.get("mac_address")); break;
            case "/api/qr/login": qrLogin(exchange, p.get("code")); break;
            case "/api/mac/login": playlists(exchange, p.get("mac_address"), macKeys.get(norm(p.get("mac_address")))); break;
            case "/api/activate": {
                String code = p.get("code");
                String name = code == null ? null : activationCodes.get(code);
                // Activating links the device's MAC key to the playlist, so a later MAC-key login finds it.
                if (name != null && p.get("mac_address") != null) macKeys.put(norm(p.get("mac_address")), name);
                playlists(exchange, p.get("mac_address"), name);
                break;
            }
            case "/api/userpin/register": userPinRegister(exchange, p.get("userid"), p.get("pin")); break;
            case "/api/userpin/login": userPinLogin(exchange, p.get("userid"), p.get("pin")); break;
            default: HttpParams.send(exchange, 404, "text/plain", "not found");
        }
    }

    private static String norm(String mac) {
        return mac == null ? "" : mac.trim().toUpperCase();
    }

    /** The panel's live server as the code-login answer describes it. */
    private JsonObject serverInfo(String name) {
        PanelCatalogue.Account account = servers.panel.catalogue.accounts.get("demo");
        JsonObject live = new JsonObject();
        live.addProperty("type", "PORTAL");
        live.addProperty("name", name);
        live.addProperty("url", servers.panel.url());
        live.addProperty("username", account.username);
        live.addProperty("password", account.password);
        live.addProperty("epgurl", servers.panel.url() + "/xmltv.php?username=" + account.username + "&password=" + account.password);
        JsonObject info = new JsonObject();
        info.add("livetv", live);
        return info;
    }

    private void codeLogin(HttpExchange exchange, String code) throws IOException {
        String name = code == null ? null : loginCodes.get(code);
        JsonObject root = new JsonObject();
        root.addProperty("status", name != null);
        if (name != null) {
            root.addProperty("code", code);
            root.add("serverInfo", serverInfo(name));
        } else {
            root.addProperty("message", "Invalid code");
        }
        String encoded = root.toString();
        for (int i = 0; i < 4; i++) {
            encoded = Base64.getEncoder().encodeToString(encoded.getBytes(StandardCharsets.UTF_8));
        }
        // Sent as one JSON string, the form the app's Gson-based client reads.
        HttpParams.send(exchange, name != null ? 200 : 401, "application/json", "\"" + encoded + "\"");
    }

    private void codeDns(HttpExchange exchange, String code) throws IOException {
        String name = code == null ? null : loginCodes.get(code);
        if (name == null) {
            error(exchange, 401, "Invalid code");
            return;
        }
        JsonObject root = new JsonObject();
        root.addProperty("status", true);
        root.addProperty("code", code);
        JsonArray dns = new JsonArray();
        JsonObject entry = new JsonObject();
        entry.addProperty("title", name);
        entry.addProperty("url", servers.panel.url());
        dns.add(entry);
        root.add("dns", dns);
        root.addProperty("playlist_name", true);
        root.addProperty("dns_selection", true);
        HttpParams.send(exchange, 200, "application/json", root.toString());
    }

    private void qrRegister(HttpExchange exchange, String mac) throws IOException {
        if (mac == null || mac.isEmpty()) {
            error(exchange, 400, "mac_address required");
            return;
        }
        String code = "QR" + qrSeq.incrementAndGet();
        qrCodes.put(code, Boolean.TRUE);
        JsonObject root = new JsonObject();
        root.addProperty("url", servers.endpointBase() + "/qr/" + code);
        root.addProperty("code", code);
        HttpParams.send(exchange, 200, "application/json", root.toString());
    }

    private void qrLogin(HttpExchange exchange, String code) throws IOException {
        if (code == null || !qrCodes.containsKey(code)) {
            error(exchange, 404, "Unknown QR code");
            return;
        }
        HttpParams.send(exchange, 200, "application/json", linkedPlaylists(code).toString());
    }

    /** {"xstream":[...],"m3u":[...]}: the demo panel account as an Xtream login and as an M3U playlist. */
    private JsonObject linkedPlaylists(String owner) {
        PanelCatalogue.Account account = servers.panel.catalogue.accounts.get("demo");
        JsonObject x = new JsonObject();
        x.addProperty("_id", owner + "-x");
        x.addProperty("name", "Panel (" + owner + ")");
        x.addProperty("username", account.username);
        x.addProperty("pwd", account.password);
        x.addProperty("url", servers.panel.url());
        x.addProperty("userAgent", "");
        x.addProperty("epg", "");
        JsonObject m = new JsonObject();
        m.addProperty("_id", owner + "-m");
        m.addProperty("name", "Playlist (" + owner + ")");
        m.addProperty("url", playlistUrl(account));
        m.addProperty("userAgent", "");
        m.addProperty("epg", servers.panel.url() + "/xmltv.php?username=" + account.username + "&password=" + account.password);
        JsonArray xs = new JsonArray();
        xs.add(x);
        JsonArray ms = new JsonArray();
        ms.add(m);
        JsonObject root = new JsonObject();
        root.add("xstream", xs);
        root.add("m3u", ms);
        return root;
    }

    private String playlistUrl(PanelCatalogue.Account account) {
        return servers.panel.url() + "/get.php?username=" + account.username + "&password=" + account.password
                + "&type=m3u_plus&output=ts";
    }

    /** {"data":[{id, playlist_name, mac_address, date, url}]}; an unknown key gets an empty list. */
    private void playlists(HttpExchange exchange, String mac, String name) throws IOException {
        JsonArray data = new JsonArray();
        if (name != null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", "1");
            o.addProperty("playlist_name", name);
            o.addProperty("mac_address", norm(mac));
            o.addProperty("date", String.valueOf(System.currentTimeMillis() / 1000L));
            o.addProperty("url", playlistUrl(servers.panel.catalogue.accounts.get("demo")));
            data.add(o);
        }
        JsonObject root = new JsonObject();
        root.add("data", data);
        HttpParams.send(exchange, 200, "application/json", root.toString());
    }

    private void userPinRegister(HttpExchange exchange, String userId, String pin) throws IOException {
        JsonObject root = new JsonObject();
        if (userId == null || userId.isEmpty() || pin == null || !pin.matches("\\d{4,8}")) {
            JsonObject detail = new JsonObject();
            detail.addProperty("message", "userid and a 4 to 8 digit pin are required");
            root.add("detail", detail);
            HttpParams.send(exchange, 422, "application/json", root.toString());
        } else if (userPins.putIfAbsent(userId, pin) != null) {
            JsonObject detail = new JsonObject();
            detail.addProperty("message", "Userid already taken");
            root.add("detail", detail);
            HttpParams.send(exchange, 409, "application/json", root.toString());
        } else {
            root.addProperty("http_code", "200");
            root.addProperty("status", true);
            HttpParams.send(exchange, 200, "application/json", root.toString());
        }
    }

    private void userPinLogin(HttpExchange exchange, String userId, String pin) throws IOException {
        if (userId == null || pin == null || !pin.equals(userPins.get(userId))) {
            JsonObject detail = new JsonObject();
            detail.addProperty("message", "Invalid userid or pin");
            JsonObject root = new JsonObject();
            root.add("detail", detail);
            HttpParams.send(exchange, 401, "application/json", root.toString());
            return;
        }
        HttpParams.send(exchange, 200, "application/json", linkedPlaylists(userId).toString());
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        HttpParams.send(exchange, status, "application/json", o.toString());
    }
}
