// Stand-in for the app's own sign-in endpoints (the maker's account service), under /api/ on the app endpoint
// server: login code (answer Base64-encoded four times, as the app decodes it), code + app name (DNS login
// settings), QR register/login, MAC key, user id + PIN register/login and device activation. Plain: it keeps its
// registrations in memory. A login code, activation code, MAC + device key, registered user id or QR code is linked
// to one of the stand-in panel's accounts by /api/link (what the maker's web page does: the panel user name and
// password, and the code to link); each sign-in answers that account's playlists, an unlinked one is refused.
// The login-code answer is Base64-encoded four times over and sent as a JSON string.
package com.dorvobex.purplesdk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignInEndpoints {
    /** Login codes, activation codes, "MAC|device key" pairs and user ids, each with the panel account linked to it. */
    public final Map<String, String> loginCodes = new ConcurrentHashMap<>();
    public final Map<String, String> activationCodes = new ConcurrentHashMap<>();
    public final Map<String, String> macKeys = new ConcurrentHashMap<>();
    public final Map<String, String> userLinks = new ConcurrentHashMap<>();
    /** Registered user ids and their PINs. */
    public final Map<String, String> userPins = new ConcurrentHashMap<>();
    /** QR codes handed out by register, with the panel account linked to each ("" until linked). */
    public final Map<String, String> qrCodes = new ConcurrentHashMap<>();

    private final StandInServers servers;
    private final AtomicInteger qrSeq = new AtomicInteger(4100);

    SignInEndpoints(StandInServers servers) {
        this.servers = servers;
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = HttpParams.read(exchange);
        String path = exchange.getRequestURI().getPath();
        switch (path) {
            case "/api/code/login": codeLogin(exchange, p.get("code")); break;
            case "/api/code/dns": codeDns(exchange, p.get("code")); break;
            case "/api/qr/register": qrRegister(exchange, p.get("mac_address")); break;
            case "/api/qr/login": qrLogin(exchange, p.get("code")); break;
            case "/api/mac/login":
                playlists(exchange, p.get("mac_address"), macKeys.get(norm(p.get("mac_address")) + "|" + p.get("device_key")));
                break;
            case "/api/activate": playlists(exchange, p.get("mac_address"), linked(activationCodes, p.get("code"))); break;
            case "/api/userpin/register": userPinRegister(exchange, p.get("userid"), p.get("pin")); break;
            case "/api/userpin/login": userPinLogin(exchange, p.get("userid"), p.get("pin")); break;
            case "/api/link": link(exchange, p); break;
            default: HttpParams.send(exchange, 404, "text/plain", "not found");
        }
    }

    private static String norm(String mac) {
        return mac == null ? "" : mac.trim().toUpperCase();
    }

    private static String linked(Map<String, String> records, String key) {
        return key == null ? null : records.get(key);
    }

    /**
     * Links what the app signs in with to a panel account: username + password of the account, and one of code
     * (login code), activation, mac + key, userid (registered) or qr (registered). The QR image carries this
     * call's address for its code, as the maker's page would open from a phone.
     */
    private void link(HttpExchange exchange, Map<String, String> p) throws IOException {
        PanelCatalogue.Account account = servers.panel.catalogue.authenticate(p.get("username"), p.get("password"));
        if (account == null) {
            error(exchange, 401, "Unknown panel account");
            return;
        }
        String qr = p.get("qr"), userId = p.get("userid");
        if (p.get("code") != null) loginCodes.put(p.get("code"), account.username);
        else if (p.get("activation") != null) activationCodes.put(p.get("activation"), account.username);
        else if (p.get("mac") != null && p.get("key") != null) macKeys.put(norm(p.get("mac")) + "|" + p.get("key"), account.username);
        else if (userId != null && userPins.containsKey(userId)) userLinks.put(userId, account.username);
        else if (qr != null && qrCodes.containsKey(qr)) qrCodes.put(qr, account.username);
        else {
            error(exchange, 404, "Nothing to link: code, activation, mac + key, or a registered userid or qr");
            return;
        }
        JsonObject root = new JsonObject();
        root.addProperty("status", true);
        root.addProperty("message", "Linked to " + account.username);
        HttpParams.send(exchange, 200, "application/json", root.toString());
    }

    /** The panel's live server as the code-login answer describes it. */
    private JsonObject serverInfo(String name) {
        PanelCatalogue.Account account = servers.panel.catalogue.accounts.get(name);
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
        String name = linked(loginCodes, code);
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
        String name = linked(loginCodes, code);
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
        qrCodes.put(code, "");
        JsonObject root = new JsonObject();
        // The app shows url + code as the QR image: the link call for this code.
        root.addProperty("url", servers.endpointBase() + "/api/link?qr=");
        root.addProperty("code", code);
        HttpParams.send(exchange, 200, "application/json", root.toString());
    }

    private void qrLogin(HttpExchange exchange, String code) throws IOException {
        String name = linked(qrCodes, code);
        if (name == null || name.isEmpty()) {
            error(exchange, 404, name == null ? "Unknown QR code" : "QR code not linked yet");
            return;
        }
        HttpParams.send(exchange, 200, "application/json", linkedPlaylists(code, name).toString());
    }

    /** {"xstream":[...],"m3u":[...]}: the linked panel account as an Xtream login and as an M3U playlist. */
    private JsonObject linkedPlaylists(String owner, String name) {
        JsonArray xs = new JsonArray();
        JsonArray ms = new JsonArray();
        JsonObject root = new JsonObject();
        root.add("xstream", xs);
        root.add("m3u", ms);
        PanelCatalogue.Account account = name == null ? null : servers.panel.catalogue.accounts.get(name);
        if (account == null) return root;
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
        xs.add(x);
        ms.add(m);
        return root;
    }

    private String playlistUrl(PanelCatalogue.Account account) {
        return servers.panel.url() + "/get.php?username=" + account.username + "&password=" + account.password
                + "&type=m3u_plus&output=ts";
    }

    /** {"data":[{id, playlist_name, mac_address, date, url}]}; an unlinked key gets an empty list. */
    private void playlists(HttpExchange exchange, String mac, String name) throws IOException {
        JsonArray data = new JsonArray();
        PanelCatalogue.Account account = name == null ? null : servers.panel.catalogue.accounts.get(name);
        if (account != null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", "1");
            o.addProperty("playlist_name", name);
            o.addProperty("mac_address", norm(mac));
            o.addProperty("date", String.valueOf(System.currentTimeMillis() / 1000L));
            o.addProperty("url", playlistUrl(account));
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
        // A registered user id with no account linked gets empty lists (the app's "no playlist found").
        HttpParams.send(exchange, 200, "application/json", linkedPlaylists(userId, userLinks.get(userId)).toString());
    }

    /**
     * The QR image the QR screen asks for (/v1/create-qr-code/?size=WxH&data=...): a plain generated PNG of the
     * asked size whose squares follow the data (not a scannable code; the data is the link call for the code).
     */
    void qrImage(HttpExchange exchange) throws IOException {
        Map<String, String> p = HttpParams.read(exchange);
        String size = p.getOrDefault("size", "250x250");
        int side = size.matches("\\d{1,4}(x\\d{1,4})?") ? Math.max(25, Integer.parseInt(size.split("x")[0])) : 250;
        Random squares = new Random(String.valueOf(p.get("data")).hashCode());
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_BYTE_BINARY);
        int cell = side / 25;
        for (int y = 0; y < 25; y++) {
            for (int x = 0; x < 25; x++) {
                int rgb = squares.nextBoolean() ? 0x000000 : 0xFFFFFF;
                for (int dy = 0; dy < cell; dy++) for (int dx = 0; dx < cell; dx++) image.setRGB(x * cell + dx, y * cell + dy, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        HttpParams.send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        HttpParams.send(exchange, status, "application/json", o.toString());
    }
}
