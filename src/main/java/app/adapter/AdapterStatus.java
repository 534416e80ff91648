package app.adapter;

import androidx.annotation.NonNull;

/**
 * NOT_READY and READY are the only two states, so any state other than READY means initialization
 * is still pending.
 */
public interface AdapterStatus {

    enum InitializationState {
        /**
         * The adapter's initialization has not completed.
         */
        @NonNull NOT_READY,

        /**
         * The adapter's initialization has completed.
         */
        @NonNull READY;
    }

    /**
     * Returns the current initialization state of the adapter.
     */
    @NonNull
    InitializationState getInitializationState();

    /**
     * Returns the description of the adapter.
     */
    @NonNull
    String getDescription();

    /**
     * Returns the latency of the adapter.
     */
    int getLatency();
}
