/*
 * Player declares a media player whose operations, apart from getSource and getName, return a
 * Promise rather than a plain value. Promise extends Future, so a caller can either block on get
 * or register a PromiseListener through addCompletionListener, whose onComplete is handed the
 * Future. Status callbacks and time listeners are registered the same way, and each registration
 * also returns a Promise.
 */
package player;

import java.util.concurrent.Future;

import app.media.events.MediaInfo2;
import app.media.events.PlayerEvents;
import app.media.events.PlayerStatus;

public interface Player {
    public Promise<Void> addTimeListener(PlayerEvents.TrackListener listener, long timeMillis);
    public String getSource();
    public Promise<Void> configure(final String url, final String folderPath, final boolean use_native, final boolean useFP);
    public Promise<Void> addStatusCallback(final PlayerEvents.StatusCallback callback);
    public Promise<Void> removeStatusCallback(final PlayerEvents.StatusCallback callback);
    public Promise<MediaInfo2> getMediaInfo();
    public Promise<Void> setLooping(boolean looping);
    public Promise<Void> play();
    public Promise<Void> pause();
    public Promise<Void> stop();
    public Promise<Void> load(final String entry);
    public Promise<Boolean> isPlaying();
    public Promise<Void> seekTo(long position);
    public Promise<Void> setVolume(double volume);
    public Promise<Double> getVolume();
    public Promise<Long> getDuration();
    public Promise<Long> getPosition();
    public String getName();
    public Promise<PlayerStatus> getStatus();
    public Promise<Boolean> isAvailable(String url);

    public Promise<Void> setDataSource(String source);

    interface Promise<T> extends Future<T> {
        public void addCompletionListener(PromiseListener<T> pl);
    }

    interface PromiseListener<V> {
        public void onComplete(Future<V> promise);
    }
}
