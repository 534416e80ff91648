package app.media.events;

/**
 * The local media player behind the fling receiver (ProxyPlayerService forwards every remote call
 * here). It reports state changes to the StatusCallbacks added with addListener.
 */
public interface PlayerEvents {
    /** Told of each player status change with the playback position at that moment. */
    interface StatusCallback {
        void onStatusChanged(PlayerStatus status, long position);
    }

    /** How a seek position is meant: from the start of the media or from the current position. */
    enum TrackListener {
        Absolute, Relative
    }

    void addListener(StatusCallback callback);

    void removeListener(StatusCallback callback);

    MediaInfo2 getMediaInfo();

    PlayerStatus getStatus();

    long getDuration();

    long getPosition();

    double getVolume();

    void setVolume(double volume);

    boolean isMute();

    void setMute(boolean mute);

    boolean isMimeTypeSupported(String mimeType);

    void setMediaSource(String source, String metadata, boolean autoPlay, boolean playInBackground);

    void setPlayerStyle(String styleJson);

    void setPositionUpdateInterval(long intervalMillis);

    void sendCommand(String command);

    void play();

    void pause();

    void stop();

    void seek(TrackListener mode, long positionMillis);
}
