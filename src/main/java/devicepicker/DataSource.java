package devicepicker;

import app.description.Device;

import java.util.List;

/**
 * A source of devices for the picker. Listeners hear of devices as they come and go.
 */
public interface DataSource {
    void addListener(DataSourceListener listener);

    void removeListener(DataSourceListener listener);

    /** The devices known now. */
    List<Device> getDevices();
}
