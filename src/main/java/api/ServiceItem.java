package api;

import java.util.HashMap;
import java.util.Map;

/**
 * A service as a discovery listing shows it: its id, by which items are matched across listings,
 * and the properties it advertises, compared key by key between listings.
 */
public class ServiceItem {

    public final String id;
    public final Properties properties;

    public ServiceItem(String id, Map<String, String> values) {
        this.id = id;
        this.properties = new Properties(values);
    }

    public String getId() {
        return id;
    }

    public Properties getProperties() {
        return properties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServiceItem && id != null && id.equals(((ServiceItem) other).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public static class Properties {
        public final Map<String, String> values;

        public Properties(Map<String, String> values) {
            this.values = values == null ? new HashMap<String, String>() : new HashMap<String, String>(values);
        }

        /** Null when the key is not advertised. */
        public String getValue(String key) {
            return values.get(key);
        }
    }
}
