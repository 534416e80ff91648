package cast.internal;

/**
 * Receives what happens to the receiver application and the device: status and volume changes, the
 * application disconnecting, and a stopped or failed channel.
 */
public abstract class CastListener {

    public void onApplicationStatusChanged() {}

    public void onApplicationMetadataChanged(ApplicationMetadata applicationMetadata) {}

    public void onApplicationDisconnected(int statusCode) {}

    public void onVolumeChanged() {}

    public void onStopped() {}

    public void onFailed(int statusCode) {}
}
