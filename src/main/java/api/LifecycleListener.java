package api;

/**
 * Told how the platform (WhisperPlay) a user registered with goes: created, ready to use, not ready
 * for now, and destroyed (with the reason when it failed).
 */
public interface LifecycleListener {
    void onCreate();

    void onReady();

    void onNotReady();

    void onDestroy(Exception reason);
}
