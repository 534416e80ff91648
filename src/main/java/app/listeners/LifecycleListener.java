package app.listeners;

/**
 * Told when the platform starts and stops.
 */
public interface LifecycleListener extends EventListener2 {

    void onStart();

    void onStop();
}
