package auxiliary;

import app.transport.NetworkService;
import app.transport.TransportFeatures;
import app.transport.TransportService;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Internal channel over plain TCP sockets on loopback, addressed by service id as its callers
 * (TransportManager.createServerTransport, RegistrarService.openChannel) pass it: a service listens
 * under its sid, and a connection to that sid reaches the port it listens on. The second argument
 * is the caller's retry count.
 */
public class AuxiliaryChannelFactory implements NetworkService {
    public static final String NAME = "aux";
    public static final int PRIORITY = 2;
    /** The loopback port each listening service id is served on. */
    public static final Map<String, Integer> ports = new ConcurrentHashMap<String, Integer>();
    public TransportFeatures features;
    public volatile boolean running;

    @Override
    public TTransport connectClient(String sid, int retryCount) throws TTransportException {
        TTransport socket = connectSocket(sid, retryCount);
        socket.open();
        return socket;
    }

    @Override
    public TTransport connectSocket(String sid, int retryCount) throws TTransportException {
        Integer port = ports.get(sid);
        if (port == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "No service listens on " + NAME + " for " + sid);
        }
        return new TSocket(InetAddress.getLoopbackAddress().getHostAddress(), port);
    }

    @Override
    public TServerTransport openServerSocket(String sid, int retryCount) throws TTransportException {
        TServerSocket socket = new TServerSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        ports.put(sid, socket.getServerSocket().getLocalPort());
        return socket;
    }

    @Override
    public TServerTransport listenSocket(String sid, int retryCount) throws TTransportException {
        return openServerSocket(sid, retryCount);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public synchronized TransportFeatures getFeatures() {
        if (features == null) {
            features = new TransportFeatures();
            features.setPriority(PRIORITY);
        }
        return features;
    }

    @Override
    public int compareTo(TransportService other) {
        return getFeatures().compareTo(other.getFeatures());
    }
}
