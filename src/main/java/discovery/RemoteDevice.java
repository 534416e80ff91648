package discovery;

/**
 * A device discovery found (DiscoveryHandle.getDiscoveredDevices).
 */
public interface RemoteDevice {
    String getSerialNumber();
}
