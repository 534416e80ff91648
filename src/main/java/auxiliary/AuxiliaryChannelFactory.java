package auxiliary;

import app.transport.NetworkService;
import app.transport.TransportFeatures;
import app.transport.TransportService;
import java.net.InetSocketAddress;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Internal channel over plain TCP sockets at the address and port the caller gives (services on
 * this device reach each other through it when the memory channel can't carry a stream).
 */
public class AuxiliaryChannelFactory implements NetworkService {
    public static final String NAME = "aux";
    public static final int PRIORITY = 2;
    public TransportFeatures features;
    public volatile boolean running;

    @Override
    public TTransport connectClient(String address, int port) throws TTransportException {
        TSocket socket = new TSocket(address, port);
        socket.open();
        return socket;
    }

    @Override
    public TTransport connectSocket(String address, int port) throws TTransportException {
        return new TSocket(address, port);
    }

    @Override
    public TServerTransport openServerSocket(String address, int port) throws TTransportException {
        return new TServerSocket(new InetSocketAddress(address, port));
    }

    @Override
    public TServerTransport listenSocket(String address, int port) throws TTransportException {
        return openServerSocket(address, port);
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
