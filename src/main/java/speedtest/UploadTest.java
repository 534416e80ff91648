package speedtest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Measures upload speed: posts blocks of random bytes to the server's upload URL and reports
 * megabits per second, the current rate while running and the average once done.
 */
public class UploadTest extends Thread {
    private static final int BLOCK = 256 * 1024;
    private static final int ROUNDS = 8;
    private final String uploadUrl;
    private volatile double currentRate = 0;
    private volatile double finalRate = 0;
    public volatile boolean finished = false;

    public UploadTest(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public double currentRate() {
        return currentRate;
    }

    public double averageRate() {
        return finished ? finalRate : currentRate;
    }

    @Override
    public void run() {
        byte[] block = new byte[BLOCK];
        new Random().nextBytes(block);
        long bytes = 0;
        long start = System.nanoTime();
        for (int i = 0; i < ROUNDS; i++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setFixedLengthStreamingMode(block.length);
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(block);
                }
                connection.getResponseCode();
                bytes += block.length;
                currentRate = DownloadTest.mbps(bytes, System.nanoTime() - start);
            } catch (IOException e) {
                break;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
        finalRate = DownloadTest.mbps(bytes, System.nanoTime() - start);
        finished = true;
    }
}
