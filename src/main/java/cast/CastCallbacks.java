package cast;

/**
 * What the cast helper tells the screen that casts: a TV became ready, the media started on it,
 * the connection ended, a connection or playback failed, and messages of the cast session.
 */
public interface CastCallbacks {
    void onDeviceReady(Object device);

    void onDeviceUpdated(Object device);

    void onConnectionFailed(Object error);

    void onCastMessage(String message);

    /** The TV was let go (or there was none to cast to). */
    void onDeviceDisconnected(Object device);
}
