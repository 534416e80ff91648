package speedtest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures download speed: fetches the server's test images (random350x350.jpg ... random1500x1500.jpg)
 * from [fileUrl] and reports megabits per second, the current rate while running and the average
 * once done.
 */
public class DownloadTest extends Thread {
    private static final int[] SIZES = {350, 500, 750, 1000, 1500};
    private final String fileUrl;
    private volatile double currentRate = 0;
    private volatile double finalRate = 0;
    public volatile boolean finished = false;

    public DownloadTest(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public double getCurrentRate() {
        return currentRate;
    }

    public double averageRate() {
        return finished ? finalRate : currentRate;
    }

    @Override
    public void run() {
        long bytes = 0;
        long start = System.nanoTime();
        byte[] buffer = new byte[16384];
        for (int size : SIZES) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(fileUrl + "random" + size + "x" + size + ".jpg").openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes += n;
                        currentRate = mbps(bytes, System.nanoTime() - start);
                    }
                }
            } catch (IOException e) {
                break;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
        finalRate = mbps(bytes, System.nanoTime() - start);
        finished = true;
    }

    static double mbps(long bytes, long nanos) {
        if (nanos <= 0) return 0;
        return bytes * 8 / 1_000_000.0 / (nanos / 1_000_000_000.0);
    }
}
