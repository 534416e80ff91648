package app.listeners;

/**
 * Told when something was received.
 */
public interface ReceiveListener extends EventListener2 {

    void onReceived();
}
