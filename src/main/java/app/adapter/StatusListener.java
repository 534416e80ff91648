package app.adapter;

import o.m0_2;

public interface StatusListener {

    /**
     * Receives the provider rather than the map, so the status map is fetched from it when needed.
     */
    void onStatusMap(@m0_2 AdapterStatusMapProvider adapterStatusMapProvider);
}
