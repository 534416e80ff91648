package devicepicker;

import androidx.annotation.NonNull;
import app.description.Device;

/**
 * Device filter
 */
public interface DeviceFilter {
    /**
     * return true if the device should be added to the device list.
     */
    boolean accept(@NonNull Device device);
}
