package registrar;

import app.connection.AppLog;
import app.connection.DeviceUtil2;
import app.connection.NetworkState;
import app.description.Description;
import app.description.Device;
import app.description.Route;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


import discovery.ChannelDiscovery;
import service.base.ServiceHost;

/**
 * The registrar's discovery manager: keeps the devices its explorers found in the registrar's
 * service store, tells the registrar of services found and lost, and holds what this device
 * announces. The explorer here is the network channel ("inet") as this machine reaches it.
 */
public class DeviceRegistry implements DiscoveryListener {

    public static final String TAG = "DeviceRegistry";
    public static final int CONNECT_TIMEOUT_MS = 2000;

    public final RegistrarService registrar;
    public final EventDispatcher dispatcher;
    public final DiscoveryContext explorer = new ChannelDiscovery(ServiceHost.ROUTE_INET);

    public boolean started;
    public boolean discoveryEnabled;
    public final Set<String> discoverable = new HashSet<String>();
    public final Set<String> searching = new HashSet<String>();
    public final List<String> announced = new ArrayList<String>();

    public DeviceRegistry(RegistrarService registrar, EventDispatcher dispatcher) {
        this.registrar = registrar;
        this.dispatcher = dispatcher;
    }

    public synchronized void start() {
        started = true;
        discoveryEnabled = true;
        updateLocalDevice();
    }

    /** Records this device as the platform now describes it (its routes included). */
    public void updateLocalDevice() {
        Device local = DeviceUtil2.getLocalDevice(true);
        if (local != null) {
            updateDevice(explorer, local);
        }
    }

    public void onNetworkState(NetworkState state) {
        if (state.isAvailable(explorer.getName())) {
            updateLocalDevice();
        }
    }

    public Device getDevice(String uuid) {
        return registrar.getServiceStore().getDevice(uuid, true);
    }

    /** Device lookups of the registrar go through this registry. */
    public DeviceRegistry getDeviceManager() {
        return this;
    }

    /**
     * Takes this device's registered services as what it announces; the pending changes are then
     * carried and the queue is emptied.
     */
    public synchronized void announce(boolean force) {
        if (!discoveryEnabled && !force) {
            return;
        }
        announced.clear();
        for (Description service : registrar.getServiceStore().getLocalServiceList()) {
            announced.add(service.getSid());
        }
        registrar.getRemovalQueue().clear();
        AppLog.fine2(TAG, "announced services=" + announced);
    }

    public synchronized void setDiscoveryEnabled(boolean enabled) {
        discoveryEnabled = enabled;
    }

    /** The sids this device announces. */
    public synchronized List<String> getServices() {
        return new ArrayList<String>(announced);
    }

    public void checkExplorers(List<String> explorers) {
        if (explorers == null) {
            return;
        }
        for (String name : explorers) {
            if (!explorer.getName().equals(name)) {
                throw new IllegalStateException("No explorer named " + name);
            }
        }
    }

    /**
     * Reports every service known on the explorers; with notify, the registrar's listeners hear
     * each one and then that discovery finished.
     */
    public void searchAll(Description explorers, List<String> activeExplorers, boolean notify) {
        if (!started) {
            throw new IllegalStateException("Discovery not started");
        }
        checkExplorers(activeExplorers);
        updateLocalDevice();
        // The explorer also reaches this device: the services registered here are found on it, and
        // the ones the registrar no longer routes are gone from it.
        Device local = DeviceUtil2.getLocalDevice(true);
        ServiceDatabase store = registrar.getServiceStore();
        for (Description service : store.getLocalServiceList()) {
            if (!registrar.routes.containsKey(service.getSid())) {
                store.removeService(DeviceUtil2.getLocalUuid(), service.getSid());
            }
        }
        for (Description service : registrar.registeredServices.values()) {
            store.putService(service, local);
        }
        synchronized (this) {
            searching.add(explorer.getName());
        }
        registrar.notifyDiscoveryStarted(explorer);
        if (notify) {
            for (Device device : store.getDevices()) {
                for (Description service : store.getServicesByUuid(device.getUuid())) {
                    registrar.notifyServiceAdded(explorer, service, device);
                }
            }
        }
        synchronized (this) {
            searching.remove(explorer.getName());
        }
        dispatcher.onDiscoveryFinished(explorer);
    }

    public synchronized void cancelSearch(List<String> explorers) {
        checkExplorers(explorers);
        searching.clear();
    }

    public synchronized void enableDiscoverable(int timeout, List<String> explorers) {
        checkExplorers(explorers);
        if (explorers == null) {
            discoverable.add(explorer.getName());
        } else {
            discoverable.addAll(explorers);
        }
    }

    public synchronized void disableDiscoverable(List<String> explorers) {
        checkExplorers(explorers);
        if (explorers == null) {
            discoverable.clear();
        } else {
            discoverable.removeAll(explorers);
        }
    }

    /** Drops the service from the device, or the whole device when sid is null. */
    public void removeDevice(Device device, String sid) {
        ServiceDatabase store = registrar.getServiceStore();
        if (sid == null) {
            removeDevice(explorer, device);
            return;
        }
        Description service = store.getService(device.getUuid(), sid);
        if (service != null) {
            removeService(explorer, service, device);
        }
    }

    /** Forgets every device but this one. */
    public void clearCache() {
        ServiceDatabase store = registrar.getServiceStore();
        for (Device device : store.getDevices()) {
            if (!DeviceUtil2.isLocal(device)) {
                store.removeDevice(device.getUuid());
            }
        }
    }

    /** Devices none of whose routes answer a connection are dropped as lost. */
    public void verifyConnectivity(List<Device> devices) {
        for (Device device : devices) {
            if (DeviceUtil2.isLocal(device) || isReachable(device)) {
                continue;
            }
            AppLog.info2(TAG, "device unreachable, removing: " + device.getUuid());
            removeDevice(explorer, device);
        }
    }

    public boolean isReachable(Device device) {
        Map<String, Route> routes = device.getRoutes();
        if (routes == null) {
            return false;
        }
        for (Route route : routes.values()) {
            if (route.ipv4 == null || route.unsecurePort <= 0) {
                continue;
            }
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(route.ipv4, route.unsecurePort), CONNECT_TIMEOUT_MS);
                return true;
            } catch (Exception e) {
                AppLog.fine2(TAG, "route unreachable: " + route.ipv4 + ":" + route.unsecurePort);
            } finally {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
        }
        return false;
    }

    @Override
    public boolean updateDevice(DiscoveryContext context, Device device) {
        ServiceDatabase store = registrar.getServiceStore();
        synchronized (store) {
            boolean known = store.devices.containsKey(device.getUuid());
            store.devices.put(device.getUuid(), device);
            return !known;
        }
    }

    @Override
    public void removeDevice(DiscoveryContext context, Device device) {
        ServiceDatabase store = registrar.getServiceStore();
        List<Description> services = store.getServicesByUuid(device.getUuid());
        store.removeDevice(device.getUuid());
        for (Description service : services) {
            registrar.notifyServiceLost(context, service, device);
        }
    }

    @Override
    public void addService(DiscoveryContext context, Description service, Device device) {
        registrar.getServiceStore().putService(service, device);
        registrar.notifyServiceAdded(context, service, device);
    }

    @Override
    public void removeService(DiscoveryContext context, Description service, Device device) {
        registrar.getServiceStore().removeService(device.getUuid(), service.getSid());
        registrar.notifyServiceLost(context, service, device);
    }
}
