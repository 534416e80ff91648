package app.listeners;

/**
 * Told when services have started or stopped.
 */
public interface ServiceListener extends EventListener2 {

    void onStarted();

    void onStopped();
}
