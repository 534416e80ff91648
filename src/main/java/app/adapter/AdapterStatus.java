package app.adapter;

import o.m0_2;

/**
 * NOT_READY and READY are the only two states, so any state other than READY means initialization
 * is still pending.
 */
public interface AdapterStatus {

    enum InitializationState {
        /**
         * The adapter's initialization has not completed.
         */
        @m0_2 NOT_READY,

        /**
         * The adapter's initialization has completed.
         */
        @m0_2 READY;
    }

    /**
     * Returns the current initialization state of the adapter.
     */
    @m0_2
    InitializationState getInitializationState();

    /**
     * Returns the description of the adapter.
     */
    @m0_2
    String getDescription();

    /**
     * Returns the latency of the adapter.
     */
    int getLatency();
}
