package speedtest;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Measures the round trip to a host: the time to open a TCP connection to its web port, [count]
 * times. currentPing is the last sample and averagePing the running average (milliseconds).
 */
public class PingTest extends Thread {
    private final String host;
    private final int count;
    private volatile double currentPing = 0;
    private volatile double averagePing = 0;
    public volatile boolean finished = false;

    public PingTest(String host, int count) {
        this.host = host;
        this.count = count;
    }

    public double getCurrentPing() {
        return currentPing;
    }

    public double getAveragePing() {
        return averagePing;
    }

    @Override
    public void run() {
        String name = host;
        int port = 80;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            name = host.substring(0, colon);
            try {
                port = Integer.parseInt(host.substring(colon + 1));
            } catch (NumberFormatException ignored) {
            }
        }
        double total = 0;
        int done = 0;
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(name, port), 3000);
                double ms = (System.nanoTime() - start) / 1_000_000.0;
                currentPing = ms;
                total += ms;
                done++;
                averagePing = total / done;
            } catch (IOException e) {
                break;
            }
        }
        finished = true;
    }
}
