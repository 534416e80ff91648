package app.adapter;

import java.util.Map;

import o.m0_2;

/**
 * Used to get the map of keys to {@link AdapterStatus}.
 */
public interface AdapterStatusMapProvider {

    /**
     * Returns the map of keys to {@link AdapterStatus}.
     */
    @m0_2
    Map<String, AdapterStatus> getAdapterStatusMap();
}
