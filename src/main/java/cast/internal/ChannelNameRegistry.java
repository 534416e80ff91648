/*
 * Keeps a two-way mapping between keys and values plus an integer code per key, filled by chained
 * register calls and queried in either direction.
 */
package cast.internal;

import java.util.HashMap;
import java.util.Map;

public final class ChannelNameRegistry {

    public final Map<String, String> valueByKey = new HashMap();

    public final Map<String, String> keyByValue = new HashMap();

    public final Map<String, Integer> codeByKey = new HashMap();

    public final int getCode(String key) {
        Integer num = this.codeByKey.get(key);
        // An unregistered key yields 0, the same as a key registered with code 0.
        return num != null ? num.intValue() : 0;
    }

    /**
     * Writes all three maps, replacing any entry already stored under the same key or value, and
     * returns this for chaining.
     */
    public final ChannelNameRegistry register(String key, String value, int code) {
        this.valueByKey.put(key, value);
        this.keyByValue.put(value, key);
        this.codeByKey.put(key, Integer.valueOf(code));
        return this;
    }

    @androidx.annotation.Nullable
    public final String getValue(String key) {
        return this.valueByKey.get(key);
    }

    @androidx.annotation.Nullable
    public final String getKey(String value) {
        return this.keyByValue.get(value);
    }
}
