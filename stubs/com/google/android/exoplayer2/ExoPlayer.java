// Stand-in for ExoPlayer (com.google.android.exoplayer2:exoplayer, not served here), whose decoders
// can't run on this machine. It takes the media item, goes IDLE -> BUFFERING -> READY on prepare()
// (ENDED when it has no item), keeps play-when-ready, volume, repeat and scaling modes and the position
// on a clock, and reports state changes to its listeners. It decodes nothing; the duration stays unknown
// (TIME_UNSET).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayer implements Player {

    public static final class Builder {
        private final Context context;
        private DefaultMediaSourceFactory mediaSourceFactory;
        private DefaultTrackSelector trackSelector;

        /**
         * The context and renderers factory are ignored here; the library builds the player's
         * renderers from them.
         */
        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
        }

        public Builder setMediaSourceFactory(DefaultMediaSourceFactory factory) {
            this.mediaSourceFactory = factory;
            return this;
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        /**
         * Only the track selector reaches the player; the media source factory set above is not
         * used by it, unlike in the library.
         */
        public ExoPlayer build() {
            return new ExoPlayer(this);
        }
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final DefaultTrackSelector trackSelector;
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean released;
    private float volume = 1f;
    private int repeatMode = REPEAT_MODE_OFF;
    private int videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private long offset;
    private long startedAt;
    private AudioAttributes audioAttributes = AudioAttributes.DEFAULT;

    private ExoPlayer(Builder b) {
        this.trackSelector = b.trackSelector;
    }

    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    @Override
    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * handleAudioFocus is ignored and no audio focus is ever requested, whereas the library
     * manages focus when it is true.
     */
    public void setAudioAttributes(AudioAttributes attributes, boolean handleAudioFocus) {
        this.audioAttributes = attributes;
    }

    public void setMediaItem(MediaItem item, boolean resetPosition) {
        mediaItem = item;
        if (resetPosition) offset = 0;
        setState(STATE_IDLE);
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public void prepare() {
        if (released) return;
        // As the library: an empty playlist has nothing to load, so the player ends without an error.
        if (mediaItem == null) {
            setState(STATE_ENDED);
            return;
        }
        if (mediaItem.uri == null || mediaItem.uri.getScheme() == null) {
            PlaybackException error = new PlaybackException("no playable media item",
                    PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
            setState(STATE_IDLE);
            for (Listener l : listeners) l.onPlayerError(error);
            return;
        }
        setState(STATE_BUFFERING);
        startedAt = SystemClock.elapsedRealtime();
        // READY reaches listeners synchronously inside prepare(); the library reports it later,
        // once media has loaded.
        setState(STATE_READY);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        boolean wasPlaying = isPlaying();
        if (wasPlaying && !playWhenReady) offset = getCurrentPosition();
        if (!wasPlaying && playWhenReady) startedAt = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        if (wasPlaying != isPlaying()) for (Listener l : listeners) l.onIsPlayingChanged(isPlaying());
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    /** true while the item is being loaded (buffering). */
    public boolean isLoading() {
        return state == STATE_BUFFERING;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    public void stop() {
        offset = getCurrentPosition();
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        released = true;
        listeners.clear();
    }

    public void seekTo(long positionMs) {
        offset = Math.max(0, positionMs);
        startedAt = SystemClock.elapsedRealtime();
    }

    public long getCurrentPosition() {
        return isPlaying() ? offset + SystemClock.elapsedRealtime() - startedAt : offset;
    }

    public long getDuration() {
        return C.TIME_UNSET;
    }

    public void setVolume(float volume) {
        // The volume is kept as given, unclamped, while the library constrains it to the range 0
        // to 1.
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setVideoScalingMode(int mode) {
        this.videoScalingMode = mode;
    }

    public int getVideoScalingMode() {
        return videoScalingMode;
    }

    private void setState(int newState) {
        if (state == newState) return;
        boolean wasPlaying = isPlaying();
        if (wasPlaying) offset = getCurrentPosition();
        state = newState;
        if (isPlaying()) startedAt = SystemClock.elapsedRealtime();
        for (Listener l : listeners) l.onPlaybackStateChanged(newState);
        if (wasPlaying != isPlaying()) for (Listener l : listeners) l.onIsPlayingChanged(isPlaying());
    }
}
