package registrar;

import app.connection.DeviceUtil2;
import app.description.Description;
import app.description.Device;
import app.description.DeviceServices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The registrar's record of the devices it knows and the services each offers, keyed by device
 * uuid and then by service id.
 */
public class ServiceDatabase {

    public final Map<String, Device> devices = new LinkedHashMap<String, Device>();
    public final Map<String, Map<String, Description>> services =
            new LinkedHashMap<String, Map<String, Description>>();

    /** The services that this device may reach on the given device (those it can access). */
    public static List<Description> filterByDevice(List<Description> services, Device device) {
        List<Description> accessible = new ArrayList<Description>();
        String deviceKey = DeviceUtil2.toDeviceKey(device);
        for (Description service : services) {
            if (DeviceUtil2.isServiceAccessible(service, deviceKey)) {
                accessible.add(service);
            }
        }
        return accessible;
    }

    /** Orders services by sid, so lists taken at different times compare entry by entry. */
    public static void sortServices(List<Description> services) {
        Collections.sort(services, new Comparator<Description>() {
            @Override
            public int compare(Description a, Description b) {
                return String.valueOf(a.getSid()).compareTo(String.valueOf(b.getSid()));
            }
        });
    }

    public synchronized void putService(Description description, Device device) {
        if (description == null || device == null || device.getUuid() == null) {
            return;
        }
        devices.put(device.getUuid(), device);
        Map<String, Description> onDevice = services.get(device.getUuid());
        if (onDevice == null) {
            onDevice = new LinkedHashMap<String, Description>();
            services.put(device.getUuid(), onDevice);
        }
        onDevice.put(description.getSid(), description);
    }

    public synchronized void removeService(String uuid, String sid) {
        Map<String, Description> onDevice = services.get(uuid);
        if (onDevice != null) {
            onDevice.remove(sid);
        }
    }

    /** Null when the device or the service on it is unknown. */
    public synchronized Description getService(String uuid, String sid) {
        Map<String, Description> onDevice = services.get(uuid);
        return onDevice == null ? null : onDevice.get(sid);
    }

    /** A fresh list, so callers may add to it. */
    public synchronized List<Description> getServicesByUuid(String uuid) {
        Map<String, Description> onDevice = services.get(uuid);
        return onDevice == null ? new ArrayList<Description>()
                : new ArrayList<Description>(onDevice.values());
    }

    /**
     * The device as known; with withRoutes false, a copy without its routes. Null when unknown.
     */
    public synchronized Device getDevice(String uuid, boolean withRoutes) {
        Device device = devices.get(uuid);
        if (device == null || withRoutes) {
            return device;
        }
        Device bare = new Device(device);
        bare.setRoutes(null);
        return bare;
    }

    /** Every known device with all its routes. */
    public synchronized List<Device> getDevices() {
        return new ArrayList<Device>(devices.values());
    }

    /**
     * Devices offering the service sid (any service when sid is null); devices with no service
     * left count only when includeUnavailable.
     */
    public synchronized List<Device> getDevices(String sid, boolean includeUnavailable) {
        List<Device> found = new ArrayList<Device>();
        for (Map.Entry<String, Device> entry : devices.entrySet()) {
            Map<String, Description> onDevice = services.get(entry.getKey());
            boolean offers = onDevice != null && (sid == null ? !onDevice.isEmpty()
                    : onDevice.containsKey(sid));
            if (offers || (includeUnavailable && sid == null)) {
                found.add(entry.getValue());
            }
        }
        return found;
    }

    /** The services registered on this device. */
    public List<Description> getLocalServiceList() {
        return getServicesByUuid(DeviceUtil2.getLocalUuid());
    }

    /** Every known device with its services. */
    public synchronized List<DeviceServices> getServiceInfos() {
        List<DeviceServices> infos = new ArrayList<DeviceServices>();
        for (Map.Entry<String, Device> entry : devices.entrySet()) {
            infos.add(new DeviceServices(entry.getValue(), getServicesByUuid(entry.getKey())));
        }
        return infos;
    }

    /** This device with its services. */
    public List<DeviceServices> getDeviceServices() {
        List<DeviceServices> local = new ArrayList<DeviceServices>();
        String uuid = DeviceUtil2.getLocalUuid();
        Device device = getDevice(uuid, true);
        if (device != null) {
            local.add(new DeviceServices(device, getServicesByUuid(uuid)));
        }
        return local;
    }

    /** A hash of the sids registered on this device; changes whenever that set changes. */
    public String getServicesHash() {
        return hashOf(getLocalServiceList());
    }

    /** The hash of a service set: of its sids, in sid order. */
    public static String hashOf(List<Description> services) {
        List<Description> sorted = new ArrayList<Description>(services);
        sortServices(sorted);
        StringBuilder sids = new StringBuilder();
        for (Description service : sorted) {
            sids.append(service.getSid()).append(',');
        }
        return DeviceUtil2.hash(sids.toString());
    }

    /** The services, in sid order, of a known device whose service set has this hash; empty when none. */
    public synchronized List<Description> getServicesByHash(String hash) {
        for (String uuid : services.keySet()) {
            List<Description> onDevice = getServicesByUuid(uuid);
            if (!onDevice.isEmpty() && hashOf(onDevice).equals(hash)) {
                sortServices(onDevice);
                return onDevice;
            }
        }
        return new ArrayList<Description>();
    }

    /** Replaces what the store knows of the device's services. */
    public synchronized void putServices(String uuid, List<Description> found) {
        Map<String, Description> onDevice = new LinkedHashMap<String, Description>();
        for (Description service : found) {
            onDevice.put(service.getSid(), service);
        }
        services.put(uuid, onDevice);
    }

    public synchronized void removeDevice(String uuid) {
        devices.remove(uuid);
        services.remove(uuid);
    }

    public synchronized void clear() {
        devices.clear();
        services.clear();
    }
}
