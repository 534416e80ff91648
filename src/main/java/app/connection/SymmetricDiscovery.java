package app.connection;

import app.description.Device;

/**
 * A device that asks for symmetric discovery (HTTP 505 on connect) learns about this device through
 * discovery on the channel it was reached on; a retry is worth it only when the device has a route
 * on that channel.
 */
public final class SymmetricDiscovery {

    public static boolean isSupported(Device device, String channel) {
        return device != null && channel != null && device.getRoutes() != null
                && device.getRoutes().containsKey(channel);
    }
}
