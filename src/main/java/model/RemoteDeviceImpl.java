package model;

import app.description.Device;
import discovery.RemoteDevice;

/**
 * A device the registrar knows; its serial number is not part of the device record, so it stays
 * empty until the device's auth daemon tells it.
 */
public class RemoteDeviceImpl implements RemoteDevice {
    public final Device device;
    public String serialNumber;

    public RemoteDeviceImpl(Device device) {
        this.device = device;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
