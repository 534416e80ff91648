/*
 * Every outgoing connection first passes through checkRoute, which rejects a missing config or a
 * route without an ipv4 address. connectDevice then opens a TSocket to the secure port and
 * openTransport one to the unsecure port, both with timeoutOf's timeout. createServerTransport
 * binds a system-chosen port and records it in serverPort, which getCurrentDevice reports while
 * the channel is running. start and stop only flip the running flag read by isRunning, isConnected
 * and getCurrentDevice; they open and close no sockets.
 */
package netchannel;

import android.content.Context;

import app.description.Route;
import app.settings.TimeoutProvider;
import app.transport.ConnectionConfig;
import app.transport.DeviceService;
import app.transport.TransportFeatures;
import app.transport.TransportService;
import app.connection.NetworkState;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * External channel "inet": Thrift over TCP to a device's route (ipv4 address, secure/unsecure
 * port). This device's own route is the address the platform serves on, which the
 * "whisperlink.inet.address" system property sets (loopback when unset).
 */
public class NetworkChannelFactory implements DeviceService {
    public static final String NAME = "inet";
    public static final String ADDRESS_PROPERTY = "whisperlink.inet.address";
    /**
     * Put on the features that getFeatures builds; compareTo orders channels by those features.
     */
    public static final int PRIORITY = 3;

    public final Context context;
    public final TimeoutProvider timeoutPolicy;
    /**
     * Null until the first getFeatures call, which builds it once under the object lock.
     */
    public TransportFeatures features;
    public volatile boolean running;
    /**
     * Holds the last state given to setEventListener.
     */
    public volatile NetworkState networkState;
    /**
     * Zero until createServerTransport runs, then the port the system chose for the server socket.
     */
    public volatile int serverPort;

    public NetworkChannelFactory(Context context, TimeoutProvider timeoutPolicy) {
        this.context = context;
        this.timeoutPolicy = timeoutPolicy;
    }

    public int getTimeout() {
        // Without a policy the default timeout applies.
        return timeoutPolicy != null ? timeoutPolicy.getTimeout() : TimeoutProvider.DEFAULT_TIMEOUT;
    }

    public String getLocalAddress() {
        String address = System.getProperty(ADDRESS_PROPERTY);
        return address != null ? address : InetAddress.getLoopbackAddress().getHostAddress();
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
        // The method is synchronized, so two first callers cannot each build a separate feature
        // object.
        if (features == null) {
            features = new TransportFeatures();
            features.setPriority(PRIORITY);
        }
        return features;
    }

    @Override
    public int compareTo(TransportService other) {
        // The order is whatever TransportFeatures.compareTo gives for the two feature sets; this
        // channel's carries PRIORITY.
        return getFeatures().compareTo(other.getFeatures());
    }

    @Override
    public boolean isConnected() {
        // Reports connected whenever the channel is started, without checking the network.
        return running;
    }

    @Override
    public void setEventListener(NetworkState state) {
        this.networkState = state;
    }

    public final Route checkRoute(ConnectionConfig config) throws TTransportException {
        if (config == null) {
            throw new TTransportException("No transport options specified");
        }
        Route route = config.getDeviceId();
        // A route with ports but no ipv4 cannot be dialled, so it fails here with a transport
        // error rather than inside TSocket.
        if (route == null || route.ipv4 == null) {
            throw new TTransportException("No connection info specified");
        }
        return route;
    }

    @Override
    public TTransport connectDevice(ConnectionConfig config) throws TTransportException {
        Route route = checkRoute(config);
        return new TSocket(route.ipv4, route.securePort, timeoutOf(config));
    }

    @Override
    public TTransport openTransport(ConnectionConfig config) throws TTransportException {
        Route route = checkRoute(config);
        return new TSocket(route.ipv4, route.unsecurePort, timeoutOf(config));
    }

    public final int timeoutOf(ConnectionConfig config) {
        // A config timeout of zero or below counts as unset. For example, 0 falls back to
        // getTimeout(), while 5000 is used as is.
        return config.getTimeoutMillis() > 0 ? config.getTimeoutMillis() : getTimeout();
    }

    @Override
    public void configureTransport(TTransport transport, ConnectionConfig config) {
        // Other transport kinds and a null config are left unchanged.
        if (transport instanceof TSocket && config != null) {
            ((TSocket) transport).setTimeout(timeoutOf(config));
        }
    }

    @Override
    public TServerTransport createServerTransport() throws TTransportException {
        // Port 0 lets the system pick a free port; it is read back at once so getCurrentDevice can
        // advertise it.
        TServerSocket server = new TServerSocket(new InetSocketAddress(getLocalAddress(), 0), getTimeout());
        serverPort = server.getServerSocket().getLocalPort();
        return server;
    }

    @Override
    public TServerTransport createClientTransport() throws TTransportException {
        // Also binds a system-chosen port but leaves serverPort alone, so only the server
        // transport's port is advertised.
        return new TServerSocket(new InetSocketAddress(getLocalAddress(), 0), getTimeout());
    }

    @Override
    public String readDeviceId(TServerTransport serverTransport, boolean discoveryOnly) throws TTransportException {
        if (!(serverTransport instanceof TServerSocket)) {
            throw new TTransportException("Not a socket server transport");
        }
        // The id is the bound port as text, e.g. a socket bound to 40123 gives "40123".
        return String.valueOf(((TServerSocket) serverTransport).getServerSocket().getLocalPort());
    }

    @Override
    public Route findDevice(String device, TTransport transport) {
        if (!(transport instanceof TSocket)) {
            return null;
        }
        Socket socket = ((TSocket) transport).getSocket();
        // A socket that never connected has no remote address, so no route can be built.
        if (socket == null || socket.getInetAddress() == null) {
            return null;
        }
        Route route = new Route();
        route.ipv4 = socket.getInetAddress().getHostAddress();
        // The peer's remote port becomes the unsecure port; the secure port is not set here.
        route.setUnsecurePort(socket.getPort());
        return route;
    }

    @Override
    public String readDeviceName(TTransport transport) throws TTransportException {
        // The name is the peer's address text, taken from the route findDevice builds.
        Route route = findDevice(null, transport);
        if (route == null) {
            throw new TTransportException("Transport is not a connected socket");
        }
        return route.ipv4;
    }

    @Override
    public Route lookupDevice(String name) throws TTransportException {
        try {
            Route route = new Route();
            route.ipv4 = InetAddress.getByName(name).getHostAddress();
            return route;
        } catch (UnknownHostException e) {
            throw new TTransportException("Unknown device " + name);
        }
    }

    @Override
    public String describeDevice(Route route) {
        return route == null ? null : route.ipv4 + ":" + route.unsecurePort;
    }

    @Override
    public Route getCurrentDevice() throws TTransportException {
        // Only a started channel reports its own route.
        if (!running) {
            throw new TTransportException("Route not available via this interface");
        }
        Route route = new Route();
        route.ipv4 = getLocalAddress();
        // Stays 0 if no server transport has been created yet.
        route.setUnsecurePort(serverPort);
        return route;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
