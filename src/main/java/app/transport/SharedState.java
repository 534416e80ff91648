/*
 * Holds one static key-to-object map shared by every caller; put replaces any earlier value for a
 * key.
 */
package app.transport;

import java.util.HashMap;

public class SharedState {

    public static HashMap<String, Object> values;


    public static void put(String key, Object v) {
        values.put(key, v);
    }

    public static Object get(String key) {
        return values.get(key);
    }

}
