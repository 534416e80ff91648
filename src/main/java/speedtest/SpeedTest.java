package speedtest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the speed-test configuration (where this client is) and the list of test servers, on its own
 * thread. The servers come from the speed-test base the setting names (system property
 * "speedtest.base", a server on this machine by default).
 * <p>
 * mHostList maps a server number to its upload URL; mHostDetails maps it to
 * [lat, lon, name, country, sponsor, id, host].
 */
public class SpeedTest extends Thread {
    public static final String BASE_PROPERTY = "speedtest.base";
    private static final String DEFAULT_BASE = "http://127.0.0.1:8767";

    public final HashMap<Integer, String> mHostList = new HashMap<>();
    public final HashMap<Integer, List<String>> mHostDetails = new HashMap<>();
    public String latitude = "0";
    public String longitude = "0";
    public volatile boolean isFinished = false;

    public static String base() {
        String base = System.getProperty(BASE_PROPERTY, DEFAULT_BASE);
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    @Override
    public void run() {
        try {
            String config = read(base() + "/speedtest-config.php");
            Matcher client = Pattern.compile("<client[^>]*\\blat=\"([^\"]*)\"[^>]*\\blon=\"([^\"]*)\"").matcher(config);
            if (client.find()) {
                latitude = client.group(1);
                longitude = client.group(2);
            }
            String servers = read(base() + "/speedtest-servers-static.php");
            Matcher server = Pattern.compile("<server\\s([^>]*)/?>").matcher(servers);
            int index = 0;
            while (server.find()) {
                String attrs = server.group(1);
                String url = attr(attrs, "url");
                if (url == null) continue;
                mHostList.put(index, url);
                mHostDetails.put(index, Arrays.asList(attr(attrs, "lat"), attr(attrs, "lon"), attr(attrs, "name"),
                        attr(attrs, "country"), attr(attrs, "sponsor"), attr(attrs, "id"), attr(attrs, "host")));
                index++;
            }
            isFinished = true;
        } catch (IOException e) {
            // Not finished: the caller times out and reports that there is no connection.
        }
    }

    private static String attr(String attrs, String name) {
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(attrs);
        return m.find() ? m.group(1) : null;
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
