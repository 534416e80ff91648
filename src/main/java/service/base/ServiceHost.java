package service.base;

import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.description.Description;
import app.description.Device;
import app.description.DeviceCallback;
import app.description.DiscoveryService;
import app.description.Route;
import app.transport.InMemoryTransport;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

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
 * reaches it, and starts the service; a service with a sid is then offered on the memory channel
 * (callers on this device get its handler) and registered with this device's registrar; stop
 * undoes that. Jobs of the hosted services run on the host's pool.
 */
public class ServiceHost {

    public static final String TAG = "ServiceHost";

    /** The route name under which a hosted service's port is published. */
    public static final String ROUTE_INET = "inet";

    public static final AtomicInteger callbackCount = new AtomicInteger();

    public final String name;
    public final List<Service> services;
    public final int poolSize;
    public final List<TServerSocket> sockets = new ArrayList<TServerSocket>();
    public ExecutorService pool;
    public volatile boolean running;

    public ServiceHost(String name, Service[] services, int poolSize) {
        this.name = name == null ? TAG : name;
        this.services = new ArrayList<Service>(Arrays.asList(services));
        this.poolSize = poolSize;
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
        // One acceptor a service plus at least one worker.
        pool = Executors.newFixedThreadPool(Math.max(poolSize, 1) + services.size());
        running = true;
        for (final Service service : services) {
            final TServerSocket socket = new TServerSocket(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            socket.listen();
            sockets.add(socket);
            if (service instanceof InfoHolder) {
                DeviceCallback callback = createCallback(service, socket.getServerSocket().getLocalPort());
                ((InfoHolder) service).setInfo(callback);
                InMemoryTransport.putShared(callback.callbackService.sid, service.getImplementation());
            }
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    accept(socket, service.getProcessor());
                }
            });
            service.start();
            Description description = service.getDescription();
            if (description != null && description.sid != null) {
                // The memory channel hands out the service's own handler to callers on this device.
                InMemoryTransport.putShared(description.sid, service.getImplementation());
                if (service instanceof DescriptionUpdater) {
                    updateRegistrar((DescriptionUpdater) service, description, true);
                }
            }
        }
        AppLog.info2(TAG, name + ": hosting " + services.size() + " services");
    }

    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        for (Service service : services) {
            Description description = service.getDescription();
            if (description != null && description.sid != null) {
                if (service instanceof DescriptionUpdater) {
                    updateRegistrar(null, description, false);
                }
                InMemoryTransport.removeShared(description.sid);
            }
            if (service instanceof InfoHolder) {
                InMemoryTransport.removeShared(((InfoHolder) service).getInfo().callbackService.sid);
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
     * Registers a started service with this device's registrar under the host's route, or
     * deregisters a stopping one; a registrar that refuses or can't be reached is only logged.
     */
    public void updateRegistrar(DescriptionUpdater service, Description description, boolean register) {
        try {
            Connection<DiscoveryService.Iface, DiscoveryService.Client> connection = DeviceUtil2.connectDiscovery(false);
            try {
                if (register) {
                    service.updateDescription(connection.connect(), Collections.singletonList(ROUTE_INET));
                } else {
                    connection.connect().deregisterService(description);
                }
            } finally {
                connection.close();
            }
        } catch (Exception e) {
            AppLog.warning2(TAG, name + ": registrar did not take " + description.sid + ": " + e.getMessage());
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

    public void accept(TServerSocket socket, final TProcessor processor) {
        while (running) {
            final TTransport peer;
            try {
                peer = socket.accept();
            } catch (TTransportException e) {
                // Closed by stop.
                return;
            }
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    TProtocol protocol = new TBinaryProtocol(peer);
                    try {
                        while (running && processor.process(protocol, protocol)) {
                        }
                    } catch (TException e) {
                        // The peer hung up.
                    } finally {
                        peer.close();
                    }
                }
            });
        }
    }
}
