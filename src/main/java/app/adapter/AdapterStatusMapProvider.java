package app.adapter;

import java.util.Map;

import androidx.annotation.NonNull;

/**
 * Used to get the map of keys to {@link AdapterStatus}.
 */
public interface AdapterStatusMapProvider {

    /**
     * Returns the map of keys to {@link AdapterStatus}.
     */
    @NonNull
    Map<String, AdapterStatus> getAdapterStatusMap();
}
