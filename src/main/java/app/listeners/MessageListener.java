package app.listeners;

import app.connection.NetworkState;

/**
 * Told of a network state change.
 */
public interface MessageListener extends EventListener2 {

    void onMessage(NetworkState state);
}
