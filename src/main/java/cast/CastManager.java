package cast;

import devices.CastDevice;

/**
 * Holds the TV the app is connected to for casting; null while none is.
 */
public final class CastManager {
    public static CastDevice connectedDevice;

    private CastManager() {
    }

    public static boolean isConnected() {
        return connectedDevice != null && connectedDevice.isConnected();
    }
}
