package collections;

import java.util.HashMap;

public class Maps {
    /**
     * A new mutable map holding one entry.
     */
    public static <K, V> HashMap<K, V> mapOf(K key, V value) {
        HashMap<K, V> map = new HashMap<K, V>();
        map.put(key, value);
        return map;
    }
}
