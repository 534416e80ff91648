package service.base;

import app.description.DeviceCallback;

/**
 * A service that keeps the callback info of the device it serves.
 */
public interface InfoHolder {

    String getKey();

    DeviceCallback getInfo();

    void setInfo(DeviceCallback info);
}
