/*
 * Keeps the list of devices the picker shows by listening to the registrar. start registers a
 * hosted callback with the registrar, starts a search and loads the devices already known through
 * onServiceAdded. onServiceAdded and onServiceRemoved keep a set of wanted service ids for each
 * device and list or drop the device as that set fills or empties. stop unregisters the callback.
 * Listeners are told outside the object's lock after each change.
 */
package devicepicker;

import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.TaskExecutor;
import app.description.Description;
import app.description.Device;
import app.description.DiscoveryService;
import org.apache.thrift.TException;
import service.base.Service;
import service.base.ServiceHost;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The picker's default source: the devices the registrar reports, through its
 * {@link RegistrarCallback}, as offering one of the wanted service ids over one of the wanted
 * transports (explorers). A device stays listed while it offers at least one wanted service.
 */
public class DeviceDataSource implements DataSource {
    public static final String TAG = "DeviceDataSource";

    /**
     * Copy-on-write, so the notify loops, which run outside the lock, see a fixed snapshot even if
     * a listener adds or removes itself during a callback.
     */
    public final List<DataSourceListener> listeners = new CopyOnWriteArrayList<>();
    /** Devices by uuid, with the wanted services each one offers. */
    public final Map<String, Device> devices = new LinkedHashMap<>();
    /**
     * Holds, per uuid, the sids that keep the device listed; a uuid is in devices exactly when it
     * has a non-empty set here.
     */
    public final Map<String, Set<String>> servicesByDevice = new LinkedHashMap<>();
    public List<String> serviceIds = new ArrayList<>();
    public Set<String> transports;
    public boolean multipleSelect;
    /**
     * Volatile because refresh reads it outside the lock; onServiceAdded ignores reports while it
     * is false.
     */
    public volatile boolean started;
    /** Hosts the RegistrarCallback the registrar reports to; null until start. */
    public ServiceHost callbackHost;

    public DeviceDataSource(List<String> serviceIds) {
        setServiceIds(serviceIds);
    }

    @Override
    public void addListener(DataSourceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(DataSourceListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized List<Device> getDevices() {
        return new ArrayList<>(devices.values());
    }

    public synchronized void setServiceIds(List<String> serviceIds) {
        this.serviceIds = serviceIds == null ? new ArrayList<String>() : new ArrayList<>(serviceIds);
    }

    public synchronized boolean hasSameServiceIds(List<String> other) {
        // A null list never matches; otherwise order and repeats are ignored, so [a, a] matches
        // ids [a].
        return other != null && new HashSet<>(other).equals(new HashSet<>(serviceIds));
    }

    public synchronized void setTransports(Set<String> transports) {
        this.transports = transports;
    }

    public synchronized void setMultipleSelect(boolean multipleSelect) {
        this.multipleSelect = multipleSelect;
    }

    /**
     * From now on the registrar's callbacks are taken into the list: hosts the RegistrarCallback,
     * adds it as registrar listener, searches, and takes in the devices the registrar already knows.
     */
    public synchronized void start() {
        // Set first so the onServiceAdded calls below are accepted. A second start while hosting
        // only sets the flag again.
        started = true;
        if (callbackHost != null) {
            return;
        }
        RegistrarCallback callback = new RegistrarCallback(this);
        callbackHost = DeviceUtil2.createServer(TAG, new Service[] {callback}, 1, null);
        Connection<DiscoveryService.Iface, DiscoveryService.Client> registrar = DeviceUtil2.getRegistrarConnection(false);
        try {
            callbackHost.start();
            DiscoveryService.Iface client = registrar.connect();
            // The listener is added before the search and before the known devices are read, so a
            // device the search finds in between is still reported to the callback.
            client.addRegistrarListener(callback.getInfo());
            client.searchAll(null, client.getServices(), false);
            for (Device device : client.getKnownDevices(null)) {
                for (Description service : client.getServicesByDevice(device)) {
                    // Each service is offered once per route key, and wanted drops keys outside
                    // the chosen transports. Later calls for the same device only add sids, so
                    // listeners hear of it once.
                    for (String explorer : device.getRoutes().keySet()) {
                        onServiceAdded(device, service, explorer);
                    }
                }
            }
        } catch (TException e) {
            AppLog.warning2(TAG, "Could not listen to the registrar: " + e.getMessage());
            // On failure the host is stopped and cleared, so a later start builds a new callback
            // and tries again.
            callbackHost.stop();
            callbackHost = null;
        } finally {
            registrar.close();
        }
    }

    /** Takes the RegistrarCallback off the registrar's listeners and stops hosting it. */
    public synchronized void stop() {
        started = false;
        if (callbackHost == null) {
            return;
        }
        Connection<DiscoveryService.Iface, DiscoveryService.Client> registrar = DeviceUtil2.getRegistrarConnection(false);
        try {
            // The callback is the only service the host was created with, so index 0 is it.
            registrar.connect().removeRegistrarListener(((RegistrarCallback) callbackHost.services.get(0)).getInfo());
        } catch (TException e) {
            AppLog.warning2(TAG, "Could not leave the registrar: " + e.getMessage());
        } finally {
            registrar.close();
        }
        // The host stops even when the registrar could not be reached.
        callbackHost.stop();
        callbackHost = null;
    }

    /**
     * Forgets the devices found so far; while started, a search that the registrar tells its
     * listeners of (off the caller's thread) fills the list again.
     */
    public void refresh() {
        synchronized (this) {
            // Cleared under the lock but announced after it, so listeners that call getDevices see
            // the empty list.
            devices.clear();
            servicesByDevice.clear();
        }
        for (DataSourceListener listener : listeners) {
            listener.onDataSourceChanged(this);
        }
        if (!started) {
            return;
        }
        // The search runs on the task executor, so refresh returns at once. Devices come back only
        // through later onServiceAdded reports, never from this call itself.
        TaskExecutor.submit("DeviceDataSource_refresh", new Runnable() {
            @Override
            public void run() {
                Connection<DiscoveryService.Iface, DiscoveryService.Client> registrar = DeviceUtil2.getRegistrarConnection(false);
                try {
                    DiscoveryService.Iface client = registrar.connect();
                    client.searchAll(null, client.getServices(), true);
                } catch (TException e) {
                    AppLog.warning2(TAG, "Could not search again: " + e.getMessage());
                } finally {
                    registrar.close();
                }
            }
        });
    }

    /** The friendly name of the listed device with this uuid, or null. */
    public synchronized String resolveName(String uuid) {
        Device device = devices.get(uuid);
        return device == null ? null : device.getFriendlyName();
    }

    private boolean wanted(Description service, String explorer) {
        // With ids [a] and transports null or empty, any explorer counts. With transports {x}, a
        // service a seen over explorer y is not wanted.
        return service != null && serviceIds.contains(service.getSid())
                && (transports == null || transports.isEmpty() || transports.contains(explorer));
    }

    public void onServiceAdded(Device device, Description service, String explorer) {
        boolean added;
        synchronized (this) {
            if (!started || device == null || !wanted(service, explorer)) {
                return;
            }
            Set<String> services = servicesByDevice.get(device.getUuid());
            if (services == null) {
                services = new HashSet<>();
                servicesByDevice.put(device.getUuid(), services);
            }
            services.add(service.getSid());
            // A device already listed is not announced again, but its stored Device is replaced by
            // the newest one reported.
            added = !devices.containsKey(device.getUuid());
            devices.put(device.getUuid(), device);
        }
        if (added) {
            AppLog.fine2(TAG, "device added: " + device.getUuid());
            for (DataSourceListener listener : listeners) {
                listener.onDeviceAdded(this, device);
            }
        }
    }

    public void onServiceRemoved(Device device, Description service, String explorer) {
        Device removed = null;
        synchronized (this) {
            // Removals are taken even when stopped and whatever the explorer. The set stores a sid
            // once, so a service offered over two explorers goes as soon as either reports it
            // gone.
            if (device == null || service == null) {
                return;
            }
            Set<String> services = servicesByDevice.get(device.getUuid());
            if (services == null || !services.remove(service.getSid())) {
                return;
            }
            // Example: with sids {a, b}, removing a keeps the device; removing b then empties the
            // set and drops it, telling listeners once.
            if (services.isEmpty()) {
                servicesByDevice.remove(device.getUuid());
                removed = devices.remove(device.getUuid());
            }
        }
        if (removed != null) {
            AppLog.fine2(TAG, "device removed: " + removed.getUuid());
            for (DataSourceListener listener : listeners) {
                listener.onDeviceRemoved(this, removed);
            }
        }
    }

    /**
     * Reported as a whole-list change, so listeners read getDevices again.
     */
    public void onSearchComplete() {
        for (DataSourceListener listener : listeners) {
            listener.onDataSourceChanged(this);
        }
    }
}
