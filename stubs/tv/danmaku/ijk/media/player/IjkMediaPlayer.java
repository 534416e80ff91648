// Stand-in for IjkPlayer's IjkMediaPlayer, the native IJK/FFmpeg decoder that can't run on this machine.
// It takes the URL and headers, becomes prepared on the main looper after prepareAsync, keeps the
// position on a clock while started (a duration only once setDuration is told one; 0 = live),
// reports completion when the position reaches the duration, and decodes nothing.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> headers = new HashMap<>();
    private Uri uri;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private long offset;
    private long startedAt;
    private long duration;
    private float volume = 1f;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    /**
     * Nothing ever calls the info listener, so buffering start and end (701, 702) are never
     * reported, unlike the real player.
     */
    private OnInfoListener onInfo;
    private OnSeekCompleteListener onSeekComplete;
    // Nothing is decoded: the display is only held, and no buffering, size or timed-text event comes.
    private SurfaceHolder display;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private OnTimedTextListener onTimedText;

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers.clear();
        if (headers != null) this.headers.putAll(headers);
        prepared = false;
        offset = 0;
    }

    @Override
    public Uri getDataSource() {
        return uri;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public void prepareAsync() {
        if (released) return;
        // Only a null URI or one without a scheme fails, as an error posted to the main looper.
        // Any other URI becomes prepared without being opened, whereas the real player reports an
        // error for a source it can't open.
        if (uri == null || uri.getScheme() == null) {
            handler.post(() -> {
                if (onError != null) onError.onError(this, MEDIA_ERROR_UNKNOWN, 0);
            });
            return;
        }
        handler.post(() -> {
            if (released || uri == null) return;
            prepared = true;
            if (onPrepared != null) onPrepared.onPrepared(this);
        });
    }

    @Override
    public void start() {
        if (!prepared || playing) return;
        startedAt = SystemClock.elapsedRealtime();
        playing = true;
    }

    @Override
    public void pause() {
        if (!playing) return;
        offset = getCurrentPosition();
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
        offset = 0;
    }

    @Override
    public void reset() {
        stop();
        prepared = false;
        uri = null;
    }

    @Override
    public void release() {
        reset();
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void seekTo(long msec) {
        offset = Math.max(0, msec);
        startedAt = SystemClock.elapsedRealtime();
        // The seek takes effect at once and the listener is posted straight away, without waiting
        // for any data as the real player does.
        if (onSeekComplete != null) handler.post(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete(this);
        });
    }

    @Override
    public long getCurrentPosition() {
        long t = playing ? offset + SystemClock.elapsedRealtime() - startedAt : offset;
        // With no duration set (0), the position grows without end and completion never comes.
        // Otherwise completion is only detected when something reads the position. For example,
        // with duration 5000, offset 4000 and 1500 ms since start, t is 5500 and is clamped to
        // 5000; playback stops and onCompletion is posted once.
        if (duration > 0 && t >= duration) {
            t = duration;
            if (playing) {
                playing = false;
                offset = duration;
                handler.post(() -> {
                    if (onCompletion != null) onCompletion.onCompletion(this);
                });
            }
        }
        return t;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    /**
     * Not part of IjkPlayer's API: the duration a real player reads from the stream must be given
     * here, or getDuration stays 0.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setVolume(float left, float right) {
        volume = Math.max(left, right);
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChanged = listener;
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
        onTimedText = listener;
    }
}
