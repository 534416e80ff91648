package devicepicker;

import app.description.Device;

/**
 * Told by a {@link DataSource} when its devices change.
 */
public interface DataSourceListener {
    /** The whole device list may have changed; read it again with getDevices. */
    void onDataSourceChanged(DataSource dataSource);

    void onDeviceAdded(DataSource dataSource, Device device);

    void onDeviceRemoved(DataSource dataSource, Device device);
}
