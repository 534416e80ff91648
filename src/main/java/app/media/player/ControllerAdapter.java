/*
 * Keeps the shared static state that connects device discovery to Player objects. init stores the
 * listener, app id, package name and route filter, clears the device map, and registers
 * discoveryCallback with ServiceRegistry. onStarted then builds and starts a ServiceHost that
 * serves RegistrarEventHandler and StatusEventHandler, runs discoverDevices, and sets ready. Later
 * serviceAdded and serviceRemoved events come back through notifyDeviceAdded and
 * notifyDeviceRemoved, and status events reach the right MediaDeviceImpl through dispatchStatus
 * and devicesById. teardown undoes this: it clears the listener, deregisters and stops the host,
 * unregisters from the registry, and clears ready.
 */
package app.media.player;

import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.RouteDescriptors;
import app.connection.ThreadUtil;

import app.description.Dictionary;
import app.description.DescriptionFilter;
import app.description.Device;
import app.description.DeviceCallback;
import app.description.DiscoveryService;
import app.description.ExtendedInfo;
import app.description.Route;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import player.PlayerWrapper;

import player2.MediaPlayerService.MediaPlayer2;
import player2.MediaPlayerService.Client;
import player2.SimplePlayerStatus;

import registry.ServiceListener;
import registry.ServiceRegistry;

import service.base.ServiceHost;
import service.base.InfoHolder;
import service.base.Service;

import org.apache.thrift.TException;

/**
 * Discovers player devices through the discovery service and opens
 * connections to their MediaPlayer service.
 */
public class ControllerAdapter {

    public static final String TAG = "WPControllerAdapter";

    /**
     * Passed unchanged as the flags argument when onStarted builds the host with
     * DeviceUtil2.createServer.
     */
    public static final int CONNECTION_FLAGS = 12;

    /**
     * Set by init to a NamedRoute for appId, and passed to getKnownDevices by discoverDevices.
     */
    public static DescriptionFilter discoveryFilter;

    /**
     * Null before init and after teardown. notifyDeviceAdded, notifyDeviceRemoved and
     * onReconnected check it and return quietly when it is null.
     */
    public static PlayerWrapper.Listener statusListener;

    public static String appId;
    /**
     * The host serving RegistrarEventHandler and StatusEventHandler. It is null until onStarted
     * sets it, and null again after shutdownClient or a start that fails.
     */
    public static ServiceHost thriftClient;

    /**
     * Keyed by device UUID. MediaDeviceImpl.addStatusCallback adds entries from its command
     * executor. notifyDeviceRemoved and removeDevice remove them, and init clears the map. It is
     * reached from discovery callbacks, status events and executors, hence the synchronized
     * wrapper.
     */
    public static Map<String, MediaDeviceImpl> devicesById =
        Collections.synchronizedMap(new HashMap<String,MediaDeviceImpl>());

    /**
     * Serializes registering the registrar callback in discoverDevices with deregistering it in
     * updateRegistration.
     */
    public static Object clientLock = new Object();
    /**
     * ready turns true once the service host is started and discoverDevices has returned, or once startup fails;
     * configureDeviceInfo waits on readyLock until then. It is volatile because teardown clears it
     * outside the lock.
     */
    public static Object readyLock = new Object();
    public static volatile boolean ready = false;

    public static String packageName;

    public static ServiceHost getClient() {
        return thriftClient;
    }

    public static ServiceHost setClient(final ServiceHost client) {
        thriftClient = client;

        return thriftClient;
    }

    public static String getAppId() {
        return appId;
    }


    /**
     * Runs a full discoverDevices pass again, so each known device is reported to onPlayerAdded
     * once more as a new MediaDeviceImpl.
     */
    public static void rediscover() {
        discoverDevices();
    }

    public static Object getReadyLock() {
        return readyLock;
    }

    /**
     * Does not notify waiters. Only the finally block in onStarted wakes configureDeviceInfo, and
     * it assigns through this method while holding readyLock.
     */
    public static boolean setReady(boolean value) {
        ready = value;

        return value;
    }

    public static PlayerWrapper.Listener getStatusListener() {
        return statusListener;
    }


    /**
     * Deregisters first, because updateRegistration reads the RegistrarEventHandler info from
     * getClient(). Needs a non-null host, since stop is called unconditionally.
     */
    public static void releaseClient() {
        //De-Register from the Discovery Service
        updateRegistration();

        //Stop the thriftClient service we started
        thriftClient.stop();
    }

    /**
     * Registered by init and unregistered by teardown. onStarted hands the whole startup sequence
     * to ThreadUtil.runAsync.
     */
    public static final ServiceListener discoveryCallback = new ServiceListener() {
        public void onStarted() {
            ThreadUtil.runAsync(new Runnable() {
                public void run() {
                    // The host is set and started before discoverDevices, which skips registration
                    // while getClient() is null. If any step throws, ready is still set so callers
                    // of configureDeviceInfo stop waiting.
                    boolean hostStarted = false;
                    try {
                        //Create the service host with our event handlers
                        ControllerAdapter.setClient(
                            DeviceUtil2.createServer(null,
                                new Service[] {
                                    new RegistrarEventHandler(getAppId()),
                                    new StatusEventHandler()},
                                CONNECTION_FLAGS, null));
                        getClient().start();
                        hostStarted = true;

                        // Runs only after start has succeeded, so the registrar listener it
                        // registers belongs to a host that is serving.
                        discoverDevices();
                    } catch (Exception e) {
                        // A host that did not start is stopped and dropped, so configureDeviceInfo
                        // returns null rather than the callback info of a host that never serves.
                        if (!hostStarted && getClient() != null) {
                            getClient().stop();
                            setClient(null);
                        }
                    } finally {
                        synchronized (getReadyLock()) {
                            // Set under the lock before notifyAll. A woken waiter re-checks ready
                            // and leaves its loop, and a caller that arrives later sees true and
                            // never waits.
                            ready = setReady(true);
                            getReadyLock().notifyAll();
                        }
                    }
                }
            });
        }

        public void onStopped() {
        }

        public void onError(int arg0) {
        }

        // Forwards to the listener's onReady. Any exception from the listener is swallowed here
        // and not passed back to the registry.
        public void onReconnected(int arg0) {
            if (getStatusListener() == null) {
                return;
            }
            try {
               statusListener.onReady();
            } catch (Exception e) {
            }
        }
    };

    /**
     * Reached from RegistrarEventHandler.serviceAdded. It reuses the mapped instance so the
     * listener gets the object that already holds callbacks. It does not insert new instances;
     * only addStatusCallback puts entries in the map.
     */
    public static final void notifyDeviceAdded(Device device) {
        if (statusListener == null) {
            return;
        }

        try {
            MediaDeviceImpl playerDevice = devicesById.get(device.getUuid());
            // Reuse the known instance if there is one
            if (playerDevice == null) {
                playerDevice = new MediaDeviceImpl(device);
            }
            statusListener.onPlayerAdded(playerDevice);
        } catch (Exception e) {
        }
    }

    /**
     * Removing the entry means dispatchStatus drops later status events for this UUID. An unknown
     * device still gets a throwaway instance so the listener hears of the removal.
     */
    public static final void notifyDeviceRemoved(Device device) {
        if (statusListener == null) {
            return;
        }

        try {
            MediaDeviceImpl playerDevice = devicesById.remove(device.getUuid());
            if (playerDevice == null) {
                playerDevice = new MediaDeviceImpl(device);
            }
            statusListener.onPlayerRemoved(playerDevice);
        } catch (Exception e) {
        }
    }

    public static String getPackageName(){
        return packageName;
    }

    /**
     * Builds a new connection on each call, from a route made of appId and the device and resolved
     * by DeviceUtil2. The caller must close it, as executeCommand does in its finally block.
     */
    public static final Connection<MediaPlayer2, Client> openConnection(Device device) {
        RouteDescriptors.TypedRoute route = new RouteDescriptors.TypedRoute(getAppId(), device);
        Connection<MediaPlayer2, Client> conn =
            new Connection<MediaPlayer2, Client>(
                device, DeviceUtil2.resolveRoute(route), new Client.ClientFactory());
        return conn;
    }

    /**
     * Blocks until ready, then returns null if no host is set. Otherwise it takes the
     * StatusEventHandler's callback info and stamps it with the local manufacturer, model and an
     * SDK version capability. The IsSet calls mark these Thrift fields as present.
     */
    public static final DeviceCallback configureDeviceInfo(){
           synchronized (getReadyLock()) {
                   // The loop covers spurious wakeups. An interrupt is caught and waiting
                   // continues, so the method leaves only once ready is true.
                   while (!ready) {
                       try {
                           getReadyLock().wait();
                       } catch (InterruptedException e) {
                           StringBuilder strBuilder = new StringBuilder();
                           strBuilder.append("Starting server error: ");
                           strBuilder.append(e.toString());
                       }
                   }
           }
           // Read after leaving the lock. It may be null if the start failed or teardown has since
           // run.
           ServiceHost playerClient = getClient();

           if (playerClient != null) {
                   final DeviceCallback deviceCallback = ((InfoHolder)playerClient
                           .getService(StatusEventHandler.class)).getInfo();
                   //Host side Status Listener
                   if (deviceCallback.device.getExInfo() == null) {
                           // Creating the missing extended info keeps the setters below from
                           // acting on null.
                           deviceCallback.device.setExInfo(new ExtendedInfo());
                   }
                   deviceCallback.device.exInfo.setManufacturer(Build.MANUFACTURER);
                   deviceCallback.device.exInfo.setModel(Build.MODEL);
                   deviceCallback.device.exInfo.setManufacturerIsSet(true);
                   deviceCallback.device.exInfo.setModelIsSet(true);

                   final String VERSION_KEY = "FlingSDKVersion";
                           Dictionary capabilities = new Dictionary();
                   Map<String, String> strMap = new HashMap<String, String>();
                   // Existing capability entries are kept and only the version key is overwritten.
                   // For example, {a=b} becomes {a=b, FlingSDKVersion=1.3.5}, and repeated calls
                   // still leave one version entry.
                   if (deviceCallback.device.exInfo.getCapabilities() != null) {
                       capabilities=deviceCallback.device.exInfo.getCapabilities();
                       if (capabilities.getEntries() != null) {
                           strMap = capabilities.getEntries();
                       }
                   }
                   strMap.put(VERSION_KEY, VersionInfo.VERSION);
                   capabilities.setEntries(strMap);
                   capabilities.setEntriesIsSet(true);
                   deviceCallback.device.exInfo.setCapabilities(capabilities);
                   deviceCallback.device.exInfo.setCapabilitiesIsSet(true);

                   return deviceCallback;
           }
           return null;
    }

    /**
     * Asks the discovery service for known devices that match the filter, and keeps those that
     * isExcludedDevice does not reject. A TException from the service call propagates to the
     * caller.
     */
    public static List<Device> filterDevices(final DiscoveryService.Iface client,
                                          DescriptionFilter filter) throws TException {
        List <Device> devices = client.getKnownDevices(filter);
        List<Device> filteredDevices = new ArrayList<Device>();
        for(Device device : devices){
           if(!isExcludedDevice(device)){
               filteredDevices.add(device);
           }
        }
        return filteredDevices;
    }
    public static final Map<String, MediaDeviceImpl> getDeviceMap() {
        return devicesById;
    }
    /**
     * Opens a discovery connection and, only when a host exists, registers its registrar listener,
     * searches, and reports the filtered devices. With no host it just connects and closes.
     * TExceptions are swallowed, and the finally block closes the connection on every path.
     */
    public static final void discoverDevices() {
        Connection<DiscoveryService.Iface, DiscoveryService.Client> conn = null;
        try {
            conn = DeviceUtil2.connectDiscovery(true);
            final DiscoveryService.Iface client = conn.connect();

            if (getClient() != null) {
                synchronized (clientLock) {
                    // Register our registrar listener.
                    final DeviceCallback discoveryListener =
                        ((InfoHolder) getClient().getService(RegistrarEventHandler.class)).getInfo();
                    client.addRegistrarListener(discoveryListener);

                    List<String> explorers =
                    client.getServices();
                    // The search goes to every reported service except "tcomm". A null list
                    // becomes an empty one before searchAll.
                    if (null != explorers) {
                        // explore without tcomm
                        explorers.remove("tcomm");
                    } else {
                        explorers = new ArrayList<String>();
                    }
                    // Execute search on explorer.
                    client.searchAll(null, explorers, false);

                    List<Device> devices = filterDevices(client, discoveryFilter);
                    if (devices != null) {
                        for (Device device : devices) {
                            try {
                                // Each device is reported as a new instance, not the one in
                                // devicesById. A listener exception here skips only that device.
                                statusListener.onPlayerAdded(new MediaDeviceImpl(device));
                            } catch (Exception e) {
                            }
                        }
                    }
                    StringBuilder strBuilderDbg = new StringBuilder();
                    strBuilderDbg.append("TTS got ");
                    strBuilderDbg.append(null != devices ? devices.size() : 0);
                }
            }
        } catch( TException ex ) {
        } finally {
            if ( null != conn ) {
                conn.close();
            }
        }
    }

    /**
     * Every field is set and the map cleared before registering, because onStarted reads appId and
     * later discovery reads the filter once the registry starts the service.
     */
    public static final void init(Context context, String appId, PlayerWrapper.Listener listener) {
        statusListener = listener;
        ControllerAdapter.appId = appId;
        packageName = context.getPackageName();
        discoveryFilter = new RouteDescriptors.NamedRoute(appId);
        devicesById.clear();
        ServiceRegistry.register(context, discoveryCallback);
    }

    /**
     * Calls init with a fixed app id.
     */
    public static final void initDefault(Context context, PlayerWrapper.Listener listener) {
        init(context, "amzn.thin.pl", listener);
    }

    /**
     * A device is kept only if it has at least one route whose key is not "cloud". For example,
     * {cloud} is excluded, {cloud, inet} and {inet} are kept, and a device with no routes or an
     * empty route map is excluded.
     */
    public static boolean isExcludedDevice(Device device) {

        if(device.isSetRoutes()) {

            final Map<String, Route> strMap = device.getRoutes();
            StringBuilder strBuilderDbg = new StringBuilder();
            strBuilderDbg.append("Adding device route size: ");
            strBuilderDbg.append(strMap.size());
            strBuilderDbg.append("device ID : ");
            strBuilderDbg.append(device.getUuid());
            strBuilderDbg.append("keys : ");
            strBuilderDbg.append(strMap.keySet().toString());

            if (strMap.size()>0){
                if(!strMap.containsKey("cloud")){
                    return false;
                }
                if (strMap.size()!=1){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns null when the UUID is already mapped, meaning the remote status callback is already
     * registered. Otherwise it may block in configureDeviceInfo, which also returns null when
     * there is no host.
     */
    public static final DeviceCallback getDeviceInfoIfNew(Device device) {
        //returns null, if Media player for same device id exists already.
        if (devicesById.containsKey(device.getUuid())) {
            return null;
        } else {
            return configureDeviceInfo();
        }
    }

    /**
     * Deregisters the host's registrar callback from the discovery service. Every exception,
     * including a failed connect, is swallowed so shutdown keeps going, and the inner finally
     * closes the connection even if deregistering throws.
     */
    public static void updateRegistration(){
        try {
            Connection<DiscoveryService.Iface, DiscoveryService.Client> clientConn = DeviceUtil2.connectDiscovery(true);
            // Remove ourselves from the registrar list.
            try {
                DiscoveryService.Iface client = clientConn.connect();
                if (getClient() != null) {
                    synchronized (clientLock) {
                        final DeviceCallback listener =
                        ((InfoHolder)getClient().getService(RegistrarEventHandler.class)).getInfo();
                        client.deregisterCallback(listener);
                    }
                }

            } finally {
                clientConn.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing without a host. Setting the host to null afterwards makes configureDeviceInfo
     * return null and makes discoverDevices skip registration.
     */
    public static void shutdownClient() {
        if (getClient() != null) {
            releaseClient();
            getClient().stop();
            setClient(null);
        }
    }

    /**
     * Called by StatusEventHandler.onStatusChanged. Only UUIDs whose addStatusCallback registered
     * an instance get events; all others are dropped.
     */
    public static final void dispatchStatus(String uuid, SimplePlayerStatus ss, long timestamp) {
        MediaDeviceImpl playerDevice = devicesById.get(uuid);
        if (playerDevice != null) {
            playerDevice.notifyListeners(ss, timestamp);
        }
    }

    /**
     * The listener is cleared first so discovery callbacks arriving during shutdown return early.
     * ready is reset last, and devicesById is left for init to clear.
     */
    public static final void teardown() {
        statusListener = null;

        shutdownClient();
        ServiceRegistry.unregister(discoveryCallback);
        ready = false;
    }

    /**
     * Used by removeStatusCallback when the last callback goes, so the next addStatusCallback
     * registers with the remote player again.
     */
    public static final void removeDevice(Device device) {
        devicesById.remove(device.getUuid());
    }
}
