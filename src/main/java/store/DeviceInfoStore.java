package store;

import java.util.HashMap;
import java.util.Map;

/**
 * What the fling receiver last learned about the sending device (manufacturer, model, OS version,
 * package, SDK version, uuid), kept for the life of the process.
 */
public final class DeviceInfoStore {
    private static final Map<String, String> values = new HashMap<>();

    private DeviceInfoStore() {
    }

    public static synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public static synchronized String get(String key) {
        return values.get(key);
    }
}
