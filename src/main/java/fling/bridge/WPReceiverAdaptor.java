/*
 * Holds the static state that ties a player to a running service host: init stores the context and
 * listener and registers forwarder with ServiceRegistry, configure supplies the service name and
 * player, and startService builds a ProxyPlayerService from those fields inside a new host. The
 * shared executor runs the player service's tasks on the stored host and refuses them when none is
 * stored. Registry events are relayed to the caller's listener, and onStarted also starts a host
 * when none is stored. Hosts are started and stopped off the calling thread.
 */
package fling.bridge;

import app.connection.ThreadUtil;
import app.connection.DeviceUtil2;

import android.content.Context;

import app.media.events.PlayerEvents;

import org.apache.thrift.transport.TTransportException;

import registry.ServiceListener;
import registry.ServiceRegistry;

import service.base.Service;
import service.base.ServiceBase;
import service.base.ServiceHost;

public class WPReceiverAdaptor {

    /**
     * Pool size handed to createServer for each new host.
     */
    public static final int POOL_SIZE = 8;

    public static final String TAG = "WPReceiverAdaptor";
    public static String serviceName;
    public static PlayerEvents player;
    public static Context context;
    public static ServiceHost service;
    public static ServiceListener listener;
    public static final ServiceListener forwarder = new ServiceListener() {
        @Override
        public void onStarted() {
            if (getListener() != null) {
                listener.onStarted();
            }
            // A start event with no stored host starts one.
            if (service == null) {
                startService();
            }
        }
        @Override
        public void onStopped() {
            if (getListener() != null) {
                listener.onStopped();
            }
        }
        @Override
        public void onError(final int code) {
            if (getListener() != null) {
                listener.onError(code);
            }
        }
        @Override
        public void onReconnected(final int code) {
            if (getListener() != null) {
                listener.onReconnected(code);
            }
        }
    };

    /**
     * Runs commands on the stored host and throws TTransportException when none is stored, which
     * dispatchToDevice catches. shutdown only clears the stored reference and does not stop the
     * host.
     */
    public static ServiceBase.LegacyExecutor executor = new ServiceBase.LegacyExecutor() {
        @Override
        public void execute(Runnable command) throws TTransportException {
            if (getService() == null) {
                throw new TTransportException("Service not started!");
            }
            service.execute(command);
        }
        @Override
        public void shutdown() {
            if (getService() != null) {
                service = null;
            }
        }
    };

    public static ServiceListener getListener() {
        return listener;
    }

    public static ServiceHost getService() {
        return service;
    }

    public static ServiceHost setService(ServiceHost service) {
        WPReceiverAdaptor.service = service;
        return service;
    }

    public static void restart() {
        startService();
    }

    /**
     * Each call builds a new server from the current fields and replaces the stored reference,
     * stopping the previously stored server.
     */
    public static final void startService() {
        // Built from serviceName, player and context as they are now, so init and configure are
        // expected to have run first.
        final ProxyPlayerService playerService = new ProxyPlayerService(context, serviceName, player);
        if (playerService instanceof ServiceBase) {
            ((ServiceBase)playerService).setLegacyExecutor(executor);
        }
        // Kept so the old host can be stopped on the background thread before the new one starts.
        final ServiceHost previous = service;
        final ServiceHost host = DeviceUtil2.createServer(null, new Service[] { playerService}, POOL_SIZE, null);
        service = host;
        // The server is started asynchronously through ConnectionUtil, and a failure while
        // starting clears the stored reference.
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                if (previous != null) {
                    previous.stop();
                }
                try {
                    host.start();
                } catch (final Exception e) {
                    // Compares with the stored reference so a failing start does not clear a newer
                    // host stored by a later startService.
                    if (service == host) {
                        service = null;
                    }
                }
            }
        });
    }

    public static void stopService() {
        final ServiceHost host = service;
        if (host == null) {
            return;
        }
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                host.stop();
                // Cleared only if no newer host has been stored meanwhile.
                if (service == host) {
                    service = null;
                }
            }
        });
    }

    /**
     * Records the listener and context before registering, so forwarder can relay the first event.
     */
    public static final void init(final Context context, final ServiceListener listener) {
        WPReceiverAdaptor.listener = listener;
        WPReceiverAdaptor.context = context;
        ServiceRegistry.register(context, forwarder);
    }

    public static final void configure(final String service, final PlayerEvents player) {
        serviceName = service;
        WPReceiverAdaptor.player = player;
    }

    public static final void shutdown2() {
        stopService();
        ServiceRegistry.unregister(forwarder);
    }



}
