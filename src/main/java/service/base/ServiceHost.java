package service.base;

import app.connection.AppLog;
import app.connection.Connection;
import app.connection.TaskExecutor;
import app.connection.DeviceUtil2;
import app.description.Description;
import app.description.Device;
import app.description.DeviceCallback;
import app.description.DiscoveryService;
import app.description.Route;
import app.transport.ForwardingServer;
import app.transport.ForwardingStream;
import app.transport.InMemoryTransport;
import app.transport.TransportManager;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import auxiliary.AuxiliaryChannelFactory;
import platform.PlatformManager;
import registrar.RegistrarService;
import registrar.ThreadPoolServiceRouter;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hosts a set of services on this device: start serves each service's processor on its own
 * loopback port, gives each InfoHolder the callback (this device plus the service's route) that
 * reaches it, shares each service's implementation on the in-memory ("cache") channel under its
 * sid and callback name, registers each DescriptionUpdater with this device's registrar, and
 * starts the service; stop undoes that. Jobs of the hosted services run on the host's pool.
 */
public class ServiceHost {

    public static final String TAG = "ServiceHost";

    /** The route name under which a hosted service's port is published. */
    public static final String ROUTE_INET = "inet";

    /** Threads of the router: one a connection being set up plus two a bridged connection. */
    public static final int ROUTER_THREADS = 10;

    public static final AtomicInteger callbackCount = new AtomicInteger();

    /** The internal channels a hosted service is registered on (the one it is served on). */
    public static final List<String> EXPLORERS = Collections.singletonList(AuxiliaryChannelFactory.NAME);

    public final String name;
    public final List<Service> services;
    public final int poolSize;
    public final List<TServerSocket> sockets = new ArrayList<TServerSocket>();
    public ExecutorService pool;
    /** The registrar's router on the platform's inet channel; null when this host has none. */
    public ThreadPoolServiceRouter router;
    public volatile boolean running;

    public ServiceHost(String name, Service[] services, int poolSize) {
        this.name = name == null ? TAG : name;
        this.services = new ArrayList<Service>(Arrays.asList(services));
        this.poolSize = poolSize;
    }

    public ServiceHost(Builder builder) {
        this(builder.name, builder.services.toArray(new Service[0]), builder.maxThreads);
    }

    /**
     * The services to host, the host's name (TAG when none) and the size of its worker pool.
     */
    public static class Builder {
        public final List<Service> services;
        public String name;
        public int maxThreads = 1;

        public Builder(List<Service> services) {
            this.services = services;
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * The hosted service of the given class; null when none is hosted.
     */
    public Service getService(Class<?> serviceClass) {
        for (Service service : services) {
            if (serviceClass.isInstance(service)) {
                return service;
            }
        }
        return null;
    }

    public synchronized void start() throws TTransportException {
        if (running) {
            return;
        }
        // One acceptor a service, the router's, plus at least one worker.
        pool = Executors.newFixedThreadPool(Math.max(poolSize, 1) + services.size() + 1);
        running = true;
        for (final Service service : services) {
            final TServerTransport server = serverSocketFor(service);
            final TServerSocket socket = (TServerSocket) (server instanceof ForwardingServer
                    ? ((ForwardingServer) server).getDelegate() : server);
            server.listen();
            sockets.add(socket);
            if (service instanceof InfoHolder) {
                ((InfoHolder) service).setInfo(createCallback(service, socket.getServerSocket().getLocalPort()));
            }
            Object implementation = service.getImplementation();
            for (String sharedName : sharedNames(service)) {
                if (implementation != null) {
                    InMemoryTransport.putShared(sharedName, implementation);
                }
            }
            if (service instanceof DescriptionUpdater) {
                register((DescriptionUpdater) service);
            }
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    accept(server, service.getProcessor());
                }
            });
            service.start();
        }
        if (router != null) {
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        router.serve();
                    } catch (TTransportException e) {
                        // Closed by stop.
                    }
                }
            });
        }
        AppLog.info2(TAG, name + ": hosting " + services.size() + " services");
    }

    /**
     * The registrar routes this device's server on the platform's "inet" channel: its router
     * listens on the channel's server transport, so the inet route this device advertises carries
     * its port and a client that reads the route from discovery reaches the service it names
     * there. The registrar itself listens on a loopback port. A service registered with the
     * registrar on a started platform is served on the internal channel of EXPLORERS under its
     * sid (TransportManager.createServerTransport), where the registrar's router reaches it. Other
     * services listen on a loopback port of their own.
     */
    public TServerTransport serverSocketFor(Service service) throws TTransportException {
        PlatformManager platform = PlatformManager.peekInstance();
        Description description = service.getDescription();
        if (description != null && DeviceUtil2.REGISTRAR_SID.equals(description.sid) && platform != null
                && platform.isStarted()) {
            TaskExecutor executor = new TaskExecutor(name + "_router");
            executor.initialize(ROUTER_THREADS);
            router = new ThreadPoolServiceRouter(TransportManager.InstanceHolder.getInstance()
                    .getExternalServerTransport(ROUTE_INET, false), (RegistrarService) service, false, executor, ROUTE_INET);
        } else if (service instanceof DescriptionUpdater && platform != null && platform.isStarted()) {
            TransportManager transports = TransportManager.InstanceHolder.getInstance();
            return transports.createServerTransport(description, transports.getInternalFactory(EXPLORERS.get(0)), 0);
        }
        return new TServerSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    }

    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        if (router != null) {
            router.stop2();
            router = null;
        }
        for (Service service : services) {
            if (service instanceof DescriptionUpdater) {
                deregister(service);
            }
            for (String sharedName : sharedNames(service)) {
                InMemoryTransport.removeShared(sharedName);
            }
            try {
                service.stop();
            } catch (Exception e) {
                AppLog.warning2(TAG, name + ": could not stop " + service + ": " + e.getMessage());
            }
        }
        for (TServerSocket socket : sockets) {
            socket.close();
        }
        sockets.clear();
        pool.shutdownNow();
    }

    /**
     * The names the service is shared under on the in-memory channel, so that local connections
     * reach its implementation directly: its sid, and an InfoHolder's callback name.
     */
    public List<String> sharedNames(Service service) {
        List<String> names = new ArrayList<String>();
        Description description = service.getDescription();
        if (description != null && description.sid != null) {
            names.add(description.sid);
        }
        if (service instanceof InfoHolder) {
            names.add(((InfoHolder) service).getInfo().callbackService.sid);
        }
        return names;
    }

    /**
     * Registers the service with this device's registrar on EXPLORERS; a registrar that is not
     * reached or refuses it is logged.
     */
    public void register(DescriptionUpdater service) {
        Connection<DiscoveryService.Iface, DiscoveryService.Client> connection = DeviceUtil2.getRegistrarConnection(false);
        try {
            service.updateDescription(connection.connect(), EXPLORERS);
        } catch (Exception e) {
            AppLog.warning2(TAG, name + ": could not register " + service + ": " + e.getMessage());
        } finally {
            connection.close();
        }
    }

    public void deregister(Service service) {
        Connection<DiscoveryService.Iface, DiscoveryService.Client> connection = DeviceUtil2.getRegistrarConnection(false);
        try {
            connection.connect().deregisterService(service.getDescription());
        } catch (Exception e) {
            AppLog.warning2(TAG, name + ": could not deregister " + service + ": " + e.getMessage());
        } finally {
            connection.close();
        }
    }

    /**
     * Runs a job of a hosted service on the host's pool.
     */
    public void execute(Runnable job) throws TTransportException {
        if (!running) {
            throw new TTransportException(TTransportException.NOT_OPEN, name + " is not running");
        }
        pool.execute(job);
    }

    /**
     * This device, reached on the given port, with the service's description; the sid is a
     * callback name when the service has none of its own.
     */
    public DeviceCallback createCallback(Service service, int port) {
        Device local = DeviceUtil2.getLocalDevice(true);
        Device device = local == null ? new Device(name, null, 0) : new Device(local);
        Route route = new Route();
        route.ipv4 = InetAddress.getLoopbackAddress().getHostAddress();
        route.setUnsecurePort(port);
        device.putToRoutes(ROUTE_INET, route);
        Description description = new Description(service.getDescription());
        if (description.sid == null) {
            description.sid = "wlink_cb_" + callbackCount.incrementAndGet() + CallbackRegistry.APP_SEPARATOR + name;
        }
        DeviceCallback callback = new DeviceCallback();
        callback.device = device;
        callback.callbackService = description;
        return callback;
    }

    public void accept(TServerTransport socket, final TProcessor processor) {
        while (running) {
            final TTransport peer;
            try {
                peer = socket.accept();
                // A WhisperLink caller waits for the accept response before it sends its calls.
                peer.flush();
            } catch (TTransportException e) {
                // Closed by stop, or a caller refused by the channel's handshake.
                continue;
            }
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    TProtocol protocol = new TBinaryProtocol(peer);
                    // Calls may ask which client is calling; a plain socket carries no caller.
                    TransportContext.setCurrentTransport(peer instanceof ForwardingStream ? peer : null);
                    try {
                        while (running && processor.process(protocol, protocol)) {
                        }
                    } catch (TException e) {
                        // The peer hung up.
                    } finally {
                        TransportContext.clear();
                        peer.close();
                    }
                }
            });
        }
    }
}
