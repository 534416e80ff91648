/*
 * Typed key-value preference storage: put and get for String, Boolean, Integer, Long and Double,
 * plus getAll and remove.
 */
package app.storage;

import java.util.Map;

public interface PreferenceStore {
    /**
     * Interface constant, implicitly public static final, so every implementation shares it.
     */
    String SEPARATOR = "_";

    void putDouble(String model, Double value);

    void putLong(String attribute, Long foreignKey);

    Boolean getBoolean(String foreignModel);

    Long getLong(String foreignModel);

    Integer getInteger(String foreignModel);

    Map<String, Object> getAll();

    void putInteger(String key, Integer value);

    String getString(String key);

    Double getDouble(String key);

    void putString(String model, String value);

    void putBoolean(String key, Boolean boolValue);

    Object remove(String symbol);
}
