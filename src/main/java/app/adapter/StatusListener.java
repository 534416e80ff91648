/*
 * Callback interface whose single method receives a provider of the adapter-status map.
 */
package app.adapter;

import androidx.annotation.NonNull;

public interface StatusListener {

    void onStatusMap(@NonNull AdapterStatusMapProvider adapterStatusMapProvider);
}
