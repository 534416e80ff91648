package cast.internal;

/**
 * Told how the connection to the cast device goes: connected, failed, suspended or disconnected,
 * with the status code.
 */
public abstract class CastConnectionListener {

    public abstract void onConnected();

    public abstract void onConnectionFailed(int statusCode);

    public abstract void onConnectionSuspended(int cause);

    public abstract void onDisconnected(int statusCode);
}
