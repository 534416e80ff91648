// Stands for the public speed-test servers the speed test measures against (host list, download
// files, upload sink): one HTTP server on this machine's loopback, on a free port. start() sets the
// system property "purple.speedtest.base" that speedtest.SpeedTest reads, so the app's speed test
// goes to this server. The host list names this one server; the client's position is the server's
// own (given to the constructor), as a geolocation lookup can't be had here.
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public final class SpeedTestServer {
    public static final String PROPERTY = "purple.speedtest.base";
    private static final int MAX_SIZE = 16 * 1024 * 1024;

    private final HttpServer server;
    private final double lat;
    private final double lon;
    private volatile long bytesReceived;
    /** How fast the upload sink reads, in bytes a second (a slow link); 0 reads as fast as it can. */
    public volatile long uploadBytesPerSecond;

    public SpeedTestServer(double lat, double lon) throws IOException {
        this.lat = lat;
        this.lon = lon;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/speedtest/servers", this::servers);
        server.createContext("/speedtest/random", this::random);
        server.createContext("/speedtest/upload", this::upload);
    }

    public SpeedTestServer start() {
        server.start();
        System.setProperty(PROPERTY, base());
        return this;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(PROPERTY);
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Bytes the upload sink has read so far. */
    public long bytesReceived() {
        return bytesReceived;
    }

    private void servers(HttpExchange exchange) throws IOException {
        String host = "127.0.0.1:" + server.getAddress().getPort();
        String json = "{\"client\":{\"lat\":\"" + lat + "\",\"lon\":\"" + lon + "\"},\"servers\":[{"
                + "\"url\":\"" + base() + "/speedtest/upload\",\"lat\":\"" + lat + "\",\"lon\":\"" + lon + "\","
                + "\"name\":\"Loopback\",\"country\":\"Local\",\"sponsor\":\"This machine\",\"id\":\"1\","
                + "\"host\":\"" + host + "\"}]}";
        send(exchange, json.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private void random(HttpExchange exchange) throws IOException {
        int size = 1024 * 1024;
        String query = exchange.getRequestURI().getQuery();
        if (query != null && query.startsWith("size=")) {
            try {
                size = Math.min(MAX_SIZE, Math.max(0, Integer.parseInt(query.substring(5))));
            } catch (NumberFormatException ignored) {
            }
        }
        byte[] body = new byte[size];
        new Random().nextBytes(body);
        send(exchange, body, "application/octet-stream");
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] buffer = new byte[16 * 1024];
        long total = 0;
        try (InputStream in = exchange.getRequestBody()) {
            int n;
            long start = System.nanoTime();
            while ((n = in.read(buffer)) >= 0) {
                total += n;
                long rate = uploadBytesPerSecond;
                long wait = rate <= 0 ? 0 : (start + total * 1_000_000_000L / rate - System.nanoTime()) / 1_000_000L;
                if (wait > 0) {
                    try {
                        Thread.sleep(wait);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        bytesReceived += total;
        send(exchange, ("size=" + total).getBytes(StandardCharsets.UTF_8), "text/plain");
    }

    private static void send(HttpExchange exchange, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
