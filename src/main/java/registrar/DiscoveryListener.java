package registrar;

import app.description.Description;
import app.description.Device;

/**
 * Takes in what an explorer found: devices seen or lost, and the services each one offers.
 */
public interface DiscoveryListener {
    /** Records the device (new routes included); true when the device was not known before. */
    boolean updateDevice(DiscoveryContext context, Device device);

    void removeDevice(DiscoveryContext context, Device device);

    void addService(DiscoveryContext context, Description service, Device device);

    void removeService(DiscoveryContext context, Description service, Device device);
}
