package registry;

/**
 * Told when the platform a caller registered with is started or stopped.
 */
public interface ServiceListener {

    void onStarted();

    void onStopped();

    void onError(int code);

    void onReconnected(int code);
}
