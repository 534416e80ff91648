package service.base;

import app.connection.DeviceUtil2;
import app.description.AccessLevels;
import app.description.Description;

/**
 * What a router checks of a service before it bridges an incoming connection to it, read from the
 * service's description.
 */
public class ServiceDetails {

    public final Description description;

    public ServiceDetails(Description description) {
        this.description = description;
    }

    public String getName() {
        return description.getSid();
    }

    /** The service is reached only by devices that this device has discovered. */
    public boolean requiresSymmetricDiscovery() {
        return (description.getAccessLevel() & AccessLevels.requireDevice.getValue()) != 0;
    }

    /** The service may be reached from this device only. */
    public boolean isLocal() {
        return (description.getAccessLevel() & AccessLevels.LOCAL.getValue()) != 0;
    }

    /** The service is reached over a secure socket only. */
    public boolean isSecure() {
        return DeviceUtil2.usesSocket(description.getSecurity());
    }
}
