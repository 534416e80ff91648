package link;

/**
 * Told when this app's link to the platform comes up or goes down.
 */
public interface ConnectionCallbacks {

    void onConnected();

    void onDisconnected();

    void onDisconnectFailed(int failureCode);

    void onConnectFailed(int failureCode);
}
