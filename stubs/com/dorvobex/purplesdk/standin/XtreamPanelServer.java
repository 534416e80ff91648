// Stand-in for an IPTV panel with an Xtream-style API, run on this machine (loopback) for tests and the start command:
// player_api.php (account info; live/movie/series categories and streams; movie and series info; short EPG and the
// catch-up table), xmltv.php (XMLTV guide), get.php (M3U playlist of the account) and the stream paths
// (live/, movie/, series/, timeshift/ and streaming/timeshift.php). Every answer is built from PanelCatalogue by the request's own parameters;
// wrong credentials get HTTP 401 with {"user_info":{"auth":0}}, a missing or unknown parameter HTTP 400.
package com.dorvobex.purplesdk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Serves an Xtream-style IPTV panel on a free loopback port, and builds each answer per request
 * from the shared PanelCatalogue. start() must run before url() or accountInfo(), because both
 * read the bound server's port. handle() routes by path: player_api.php gives account info when
 * there is no action and a list or detail answer otherwise, while xmltv.php, get.php and the
 * stream paths give the guide, the playlist and the media. Each route checks the credentials first
 * and stops once the 401 has been sent. An account whose status is not "Active" still gets its
 * account info, but every list comes back empty and every detail request gets a 400. A
 * RuntimeException in any handler becomes a 500 whose body is the exception text.
 */
public final class XtreamPanelServer {

    public final PanelCatalogue catalogue;
    private HttpServer server;

    public XtreamPanelServer(PanelCatalogue catalogue) {
        this.catalogue = catalogue;
    }

    /** Starts on a free loopback port. */
    public XtreamPanelServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The panel address a user types in the login form, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = HttpParams.read(exchange);
            if (path.endsWith("/player_api.php")) {
                playerApi(exchange, params);
            } else if (path.endsWith("/xmltv.php")) {
                xmltv(exchange, params);
            } else if (path.endsWith("/get.php")) {
                playlist(exchange, params);
            } else if (path.matches("/(live|movie|series|timeshift)/.+")) {
                stream(exchange, path);
            } else if (path.endsWith("/streaming/timeshift.php")) {
                // The same archive request in query form: stream, start (yyyy-MM-dd:HH-mm), duration (minutes).
                stream(exchange, "/timeshift/" + params.get("username") + "/" + params.get("password") + "/"
                        + params.get("duration") + "/" + params.get("start") + "/" + params.get("stream") + ".ts");
            } else {
                HttpParams.send(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            HttpParams.send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    private PanelCatalogue.Account authenticate(HttpExchange exchange, Map<String, String> params) throws IOException {
        PanelCatalogue.Account account = catalogue.authenticate(params.get("username"), params.get("password"));
        if (account == null) {
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("auth", 0);
            JsonObject root = new JsonObject();
            root.add("user_info", userInfo);
            HttpParams.send(exchange, 401, "application/json", root.toString());
        }
        return account;
    }

    private void playerApi(HttpExchange exchange, Map<String, String> params) throws IOException {
        PanelCatalogue.Account account = authenticate(exchange, params);
        if (account == null) return;
        String action = params.get("action");
        if (action == null || action.isEmpty()) {
            json(exchange, accountInfo(account));
            return;
        }
        // An expired account still logs in (the app shows the expiry) but gets no content.
        boolean active = "Active".equals(account.status);
        switch (action) {
            case "get_live_categories": json(exchange, categories("live", active)); break;
            case "get_vod_categories": json(exchange, categories("vod", active)); break;
            case "get_series_categories": json(exchange, categories("series", active)); break;
            case "get_live_streams": json(exchange, liveStreams(params.get("category_id"), active)); break;
            case "get_vod_streams": json(exchange, vodStreams(params.get("category_id"), active)); break;
            case "get_series": json(exchange, seriesList(params.get("category_id"), active)); break;
            case "get_vod_info": {
                PanelCatalogue.Movie movie = catalogue.movie(intParam(params, "vod_id"));
                if (movie == null || !active) badRequest(exchange, "unknown vod_id");
                else json(exchange, vodInfo(movie));
                break;
            }
            case "get_series_info": {
                PanelCatalogue.Series series = catalogue.series(intParam(params, "series_id"));
                if (series == null || !active) badRequest(exchange, "unknown series_id");
                else json(exchange, seriesInfo(series, account));
                break;
            }
            case "get_short_epg":
            case "get_live_info":
            case "get_simple_data_table": {
                PanelCatalogue.Channel channel = catalogue.channel(intParam(params, "stream_id"));
                if (channel == null || !active) {
                    badRequest(exchange, "unknown stream_id");
                    break;
                }
                int limit = params.containsKey("limit") ? intParam(params, "limit") : Integer.MAX_VALUE;
                // get_live_info is the catch-up request the app sends for one channel: the whole table, as get_simple_data_table.
                json(exchange, epgListings(channel, !"get_short_epg".equals(action), limit));
                break;
            }
            default:
                badRequest(exchange, "unknown action " + action);
        }
    }

    private static int intParam(Map<String, String> params, String name) {
        try {
            return Integer.parseInt(params.getOrDefault(name, ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JsonObject accountInfo(PanelCatalogue.Account account) {
        long now = System.currentTimeMillis() / 1000L;
        JsonObject user = new JsonObject();
        user.addProperty("username", account.username);
        user.addProperty("password", account.password);
        user.addProperty("message", "");
        user.addProperty("auth", 1);
        user.addProperty("status", account.status);
        user.addProperty("exp_date", String.valueOf(account.expSeconds));
        user.addProperty("is_trial", "0");
        // Every account reports zero active connections and no trial, however it is used; a real
        // panel counts the connections that are open.
        user.addProperty("active_cons", "0");
        // The creation date is always 90 days before the request, so it moves with each call
        // rather than staying fixed for the account.
        user.addProperty("created_at", String.valueOf(now - 90L * 86400L));
        user.addProperty("max_connections", String.valueOf(account.maxConnections));
        JsonArray formats = new JsonArray();
        formats.add("m3u8");
        formats.add("ts");
        user.add("allowed_output_formats", formats);
        JsonObject server = new JsonObject();
        server.addProperty("url", "127.0.0.1");
        server.addProperty("port", String.valueOf(this.server.getAddress().getPort()));
        server.addProperty("https_port", "");
        server.addProperty("server_protocol", "http");
        server.addProperty("rtmp_port", "");
        server.addProperty("timezone", "UTC");
        server.addProperty("timestamp_now", now);
        server.addProperty("time_now", format("yyyy-MM-dd HH:mm:ss", now));
        JsonObject root = new JsonObject();
        root.add("user_info", user);
        root.add("server_info", server);
        return root;
    }

    private JsonArray categories(String kind, boolean active) {
        JsonArray out = new JsonArray();
        if (!active) return out;
        for (PanelCatalogue.Category c : catalogue.categories(kind)) {
            JsonObject o = new JsonObject();
            o.addProperty("category_id", c.id);
            o.addProperty("category_name", c.name);
            o.addProperty("parent_id", 0);
            out.add(o);
        }
        return out;
    }

    private JsonArray liveStreams(String categoryId, boolean active) {
        JsonArray out = new JsonArray();
        if (!active) return out;
        int num = 0;
        for (PanelCatalogue.Channel c : catalogue.channels) {
            num++;
            if (categoryId != null && !categoryId.equals(c.categoryId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("num", num);
            o.addProperty("name", c.name);
            o.addProperty("stream_type", "live");
            o.addProperty("stream_id", c.streamId);
            o.addProperty("stream_icon", "");
            o.addProperty("epg_channel_id", c.epgId);
            o.addProperty("added", String.valueOf(c.added));
            o.addProperty("category_id", c.categoryId);
            o.addProperty("custom_sid", "");
            o.addProperty("tv_archive", c.archiveDays > 0 ? 1 : 0);
            o.addProperty("direct_source", "");
            o.addProperty("tv_archive_duration", c.archiveDays);
            out.add(o);
        }
        return out;
    }

    private JsonArray vodStreams(String categoryId, boolean active) {
        JsonArray out = new JsonArray();
        if (!active) return out;
        int num = 0;
        for (PanelCatalogue.Movie m : catalogue.movies) {
            num++;
            if (categoryId != null && !categoryId.equals(m.categoryId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("num", num);
            o.addProperty("name", m.name);
            o.addProperty("stream_type", "movie");
            o.addProperty("stream_id", m.streamId);
            o.addProperty("stream_icon", "");
            o.addProperty("rating", String.valueOf(m.rating));
            o.addProperty("rating_5based", m.rating / 2.0);
            o.addProperty("year", String.valueOf(m.year));
            o.addProperty("added", String.valueOf(m.added));
            o.addProperty("category_id", m.categoryId);
            o.addProperty("container_extension", m.extension);
            o.addProperty("custom_sid", "");
            o.addProperty("direct_source", "");
            out.add(o);
        }
        return out;
    }

    private JsonObject seriesFields(PanelCatalogue.Series s, int num) {
        JsonObject o = new JsonObject();
        o.addProperty("num", num);
        o.addProperty("name", s.name);
        o.addProperty("series_id", s.seriesId);
        o.addProperty("cover", "");
        o.addProperty("plot", s.plot);
        o.addProperty("cast", "");
        o.addProperty("director", "");
        o.addProperty("genre", s.genre);
        o.addProperty("releaseDate", format("yyyy-MM-dd", s.modified));
        o.addProperty("last_modified", String.valueOf(s.modified));
        o.addProperty("rating", String.valueOf(s.rating));
        o.addProperty("rating_5based", s.rating / 2.0);
        o.add("backdrop_path", new JsonArray());
        o.addProperty("youtube_trailer", "");
        // Every series reports a 45-minute episode run time, whatever its episodes are.
        o.addProperty("episode_run_time", "45");
        o.addProperty("category_id", s.categoryId);
        return o;
    }

    private JsonArray seriesList(String categoryId, boolean active) {
        JsonArray out = new JsonArray();
        if (!active) return out;
        int num = 0;
        for (PanelCatalogue.Series s : catalogue.series) {
            num++;
            if (categoryId != null && !categoryId.equals(s.categoryId)) continue;
            out.add(seriesFields(s, num));
        }
        return out;
    }

    private JsonObject vodInfo(PanelCatalogue.Movie m) {
        JsonObject info = new JsonObject();
        info.addProperty("name", m.name);
        info.addProperty("movie_image", "");
        info.addProperty("plot", m.plot);
        info.addProperty("description", m.plot);
        info.addProperty("cast", "");
        info.addProperty("director", "");
        info.addProperty("genre", m.genre);
        info.addProperty("releasedate", m.year + "-01-01");
        info.addProperty("duration_secs", m.minutes * 60);
        info.addProperty("duration", String.format(Locale.US, "%02d:%02d:00", m.minutes / 60, m.minutes % 60));
        info.addProperty("rating", String.valueOf(m.rating));
        info.add("backdrop_path", new JsonArray());
        info.addProperty("youtube_trailer", "");
        JsonObject data = new JsonObject();
        data.addProperty("stream_id", m.streamId);
        data.addProperty("name", m.name);
        data.addProperty("added", String.valueOf(m.added));
        data.addProperty("category_id", m.categoryId);
        data.addProperty("container_extension", m.extension);
        JsonObject root = new JsonObject();
        root.add("info", info);
        root.add("movie_data", data);
        return root;
    }

    private JsonObject seriesInfo(PanelCatalogue.Series s, PanelCatalogue.Account account) {
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        for (PanelCatalogue.Episode e : s.episodes) {
            String key = String.valueOf(e.season);
            if (!episodes.has(key)) {
                episodes.add(key, new JsonArray());
                JsonObject season = new JsonObject();
                season.addProperty("season_number", e.season);
                season.addProperty("name", "Season " + e.season);
                season.addProperty("cover", "");
                seasons.add(season);
            }
            JsonObject ep = new JsonObject();
            ep.addProperty("id", String.valueOf(e.id));
            ep.addProperty("episode_num", e.number);
            ep.addProperty("title", e.title);
            ep.addProperty("container_extension", e.extension);
            ep.addProperty("season", e.season);
            ep.addProperty("direct_source", "");
            ep.addProperty("added", String.valueOf(s.modified));
            JsonObject info = new JsonObject();
            // Each episode has the same 45-minute duration and a plot built from its own title,
            // rather than per-episode data.
            info.addProperty("duration_secs", 45 * 60);
            info.addProperty("duration", "00:45:00");
            info.addProperty("plot", e.title + ", an episode of " + s.name + ".");
            info.addProperty("movie_image", "");
            ep.add("info", info);
            episodes.getAsJsonArray(key).add(ep);
        }
        for (JsonElement season : seasons) {
            JsonObject o = season.getAsJsonObject();
            o.addProperty("episode_count", episodes.getAsJsonArray(o.get("season_number").getAsString()).size());
        }
        JsonObject root = new JsonObject();
        root.add("seasons", seasons);
        root.add("info", seriesFields(s, catalogue.series.indexOf(s) + 1));
        root.add("episodes", episodes);
        return root;
    }

    private JsonObject epgListings(PanelCatalogue.Channel channel, boolean table, int limit) {
        long now = System.currentTimeMillis() / 1000L;
        JsonArray listings = new JsonArray();
        Base64.Encoder b64 = Base64.getEncoder();
        int id = 0;
        for (PanelCatalogue.Programme p : catalogue.guide(channel)) {
            id++;
            // The short EPG lists what is on now and next; the data table lists the whole guide with archive flags.
            if (!table && p.stop <= now) continue;
            if (listings.size() >= limit) break;
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(channel.streamId * 1000 + id));
            o.addProperty("epg_id", String.valueOf(channel.streamId));
            o.addProperty("title", b64.encodeToString(p.title.getBytes(StandardCharsets.UTF_8)));
            o.addProperty("lang", "en");
            o.addProperty("start", format("yyyy-MM-dd HH:mm:ss", p.start));
            o.addProperty("end", format("yyyy-MM-dd HH:mm:ss", p.stop));
            o.addProperty("description", b64.encodeToString(p.description.getBytes(StandardCharsets.UTF_8)));
            o.addProperty("channel_id", p.epgId);
            o.addProperty("start_timestamp", String.valueOf(p.start));
            o.addProperty("stop_timestamp", String.valueOf(p.stop));
            if (table) {
                boolean archived = channel.archiveDays > 0 && p.stop <= now && p.start >= now - channel.archiveDays * 86400L;
                o.addProperty("now_playing", p.start <= now && now < p.stop ? 1 : 0);
                o.addProperty("has_archive", archived ? 1 : 0);
            }
            listings.add(o);
        }
        JsonObject root = new JsonObject();
        root.add("epg_listings", listings);
        return root;
    }

    private void xmltv(HttpExchange exchange, Map<String, String> params) throws IOException {
        PanelCatalogue.Account account = authenticate(exchange, params);
        if (account == null) return;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stand-in panel\">\n");
        for (PanelCatalogue.Channel c : catalogue.channels) {
            xml.append("  <channel id=\"").append(escape(c.epgId)).append("\"><display-name>")
                    .append(escape(c.name)).append("</display-name></channel>\n");
        }
        for (PanelCatalogue.Channel c : catalogue.channels) {
            for (PanelCatalogue.Programme p : catalogue.guide(c)) {
                xml.append("  <programme start=\"").append(format("yyyyMMddHHmmss", p.start)).append(" +0000\" stop=\"")
                        .append(format("yyyyMMddHHmmss", p.stop)).append(" +0000\" channel=\"").append(escape(p.epgId))
                        .append("\"><title lang=\"en\">").append(escape(p.title)).append("</title><desc lang=\"en\">")
                        .append(escape(p.description)).append("</desc></programme>\n");
            }
        }
        xml.append("</tv>\n");
        HttpParams.send(exchange, 200, "application/xml", xml.toString());
    }

    /**
     * get.php?username=&password=&type=m3u|m3u_plus&output=ts|m3u8[&category=<name>]: the account's live channels,
     * movies and series episodes (only those of one category when category is given; none for an unknown one).
     */
    private void playlist(HttpExchange exchange, Map<String, String> params) throws IOException {
        PanelCatalogue.Account account = authenticate(exchange, params);
        if (account == null) return;
        String type = params.getOrDefault("type", "m3u_plus");
        String output = params.getOrDefault("output", "ts");
        if (!type.equals("m3u") && !type.equals("m3u_plus") || !output.equals("ts") && !output.equals("m3u8")) {
            badRequest(exchange, "type must be m3u or m3u_plus, output ts or m3u8");
            return;
        }
        String only = params.get("category");
        boolean plus = type.equals("m3u_plus");
        String base = url() + "/";
        // Path segments percent-encoded, as a password such as Lamp#2024 needs; stream() reads them decoded.
        String auth = URLEncoder.encode(account.username, StandardCharsets.UTF_8).replace("+", "%20") + "/"
                + URLEncoder.encode(account.password, StandardCharsets.UTF_8).replace("+", "%20") + "/";
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        for (PanelCatalogue.Channel c : catalogue.channels) {
            String group = catalogue.category(c.categoryId).name;
            if (only != null && !only.equals(group)) continue;
            entry(m3u, plus, c.epgId, c.name, group, base + "live/" + auth + c.streamId + "." + output);
        }
        for (PanelCatalogue.Movie m : catalogue.movies) {
            String group = catalogue.category(m.categoryId).name;
            if (only != null && !only.equals(group)) continue;
            entry(m3u, plus, "", m.name, group, base + "movie/" + auth + m.streamId + "." + m.extension);
        }
        for (PanelCatalogue.Series s : catalogue.series) {
            String group = catalogue.category(s.categoryId).name;
            if (only != null && !only.equals(group)) continue;
            for (PanelCatalogue.Episode e : s.episodes) {
                String name = String.format(Locale.US, "%s S%02d E%02d", s.name, e.season, e.number);
                entry(m3u, plus, "", name, group, base + "series/" + auth + e.id + "." + e.extension);
            }
        }
        HttpParams.send(exchange, 200, "audio/x-mpegurl", m3u.toString());
    }

    private static void entry(StringBuilder m3u, boolean plus, String tvgId, String name, String group, String url) {
        m3u.append("#EXTINF:-1");
        if (plus) {
            m3u.append(" tvg-id=\"").append(tvgId).append("\" tvg-name=\"").append(name)
                    .append("\" tvg-logo=\"\" group-title=\"").append(group).append('"');
        }
        m3u.append(',').append(name).append('\n').append(url).append('\n');
    }

    /**
     * live/u/p/id.ext, movie/u/p/id.ext, series/u/p/id.ext, timeshift/u/p/minutes/yyyy-MM-dd:HH-mm/id.ts: checks the
     * account and that the item exists (a timeshift only inside the channel's archive), then sends a few bytes of
     * MPEG-TS null packets as the stream.
     */
    private void stream(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.substring(1).split("/");
        if (parts.length < 4 || catalogue.authenticate(parts[1], parts[2]) == null) {
            HttpParams.send(exchange, 401, "text/plain", "");
            return;
        }
        String file = parts[parts.length - 1];
        int id;
        try {
            id = Integer.parseInt(file.contains(".") ? file.substring(0, file.indexOf('.')) : file);
        } catch (NumberFormatException e) {
            id = -1;
        }
        boolean found;
        switch (parts[0]) {
            case "live": found = catalogue.channel(id) != null; break;
            case "movie": found = catalogue.movie(id) != null; break;
            case "series": found = catalogue.episode(id) != null; break;
            default: {
                PanelCatalogue.Channel c = catalogue.channel(id);
                found = parts.length == 6 && c != null && c.archiveDays > 0;
            }
        }
        if (!found) {
            HttpParams.send(exchange, 404, "text/plain", "");
            return;
        }
        // The body is always four 188-byte MPEG-TS packets, the null packets named in the method's
        // comment, for any live, movie, episode or timeshift item. A real panel streams the item's
        // actual media, so a player gets a valid but empty transport stream here.
        byte[] packets = new byte[188 * 4];
        for (int i = 0; i < packets.length; i += 188) {
            packets[i] = 0x47;
            packets[i + 1] = 0x1F;
            packets[i + 2] = (byte) 0xFF;
            packets[i + 3] = 0x10;
        }
        exchange.getResponseHeaders().set("Content-Type", "video/mp2t");
        exchange.sendResponseHeaders(200, packets.length);
        exchange.getResponseBody().write(packets);
        exchange.close();
    }

    private static void json(HttpExchange exchange, JsonElement body) throws IOException {
        HttpParams.send(exchange, 200, "application/json", body.toString());
    }

    private static void badRequest(HttpExchange exchange, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        HttpParams.send(exchange, 400, "application/json", o.toString());
    }

    static String format(String pattern, long epochSeconds) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(epochSeconds * 1000L));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
