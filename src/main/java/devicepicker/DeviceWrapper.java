package devicepicker;

import app.description.Device;

/**
 * Wraps a Device object so that devices are compared by UUID only.
 */
public final class DeviceWrapper extends Device {
    private Device device; //delegation

    public DeviceWrapper(Device device) {
        super(device);
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    @Override
    public boolean equals(Object obj) {
        // Only another DeviceWrapper can be equal; a bare Device with the same UUID is not.
        if (obj == null || !(obj instanceof DeviceWrapper)) {
            return false;
        }
        return device.getUuid().equals(((DeviceWrapper)obj).device.getUuid());
    }

    @Override
    public int hashCode() {
        // Hashing the UUID alone keeps the hash consistent with equals.
        return device.getUuid().hashCode();
    }
}
