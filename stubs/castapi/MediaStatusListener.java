// Stand-in for Google Play services' media-status listener of the media control channel (package castapi):
// told about metadata, queue, preload and track changes, playback state changes and media errors.
package castapi;

import com.google.android.gms.cast.MediaError;

import java.util.List;

import cast.internal.TrackEntry;

public interface MediaStatusListener {
    void onMetadataChanged();
    void onQueueChanged(List<Integer> itemIds, List<Integer> previousItemIds, int currentItemId);
    void onItemsInserted(int[] itemIds, int insertBefore);
    void onItemsUpdated(int[] itemIds);
    void onItemsRemoved(int[] itemIds);
    void onPreloadChanged();
    void onTracksChanged(TrackEntry[] tracks);
    void onPlaybackStarted();
    void onPlaybackStopped();
    void onPlaybackEnded();
    void onPlaybackPaused();
    void onError(MediaError error);
    void onItemsChanged(int[] itemIds);
}
