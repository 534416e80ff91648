/*
 * Listens for media status events and passes only four playback changes (started, stopped, ended
 * and paused) to the matching static notifier for the held controller. Metadata, queue, item,
 * preload, track and error events are received but do nothing.
 */
package cast.internal;

import com.google.android.gms.cast.MediaError;

import castapi.MediaStatusListener;

import java.util.List;

public final class MediaControllerForwarder implements MediaStatusListener {

    /**
     * This controller is passed to every notify call and is not checked for null here.
     */
    public final CastClient controller;

    public MediaControllerForwarder(CastClient controller) {
        this.controller = controller;
    }

    /**
     * This body is empty, so metadata changes never reach the controller; the queue, item, preload
     * and track handlers below work the same way.
     */
    @Override
    public final void onMetadataChanged() {

    }

    @Override
    public final void onQueueChanged(List<Integer> list, List<Integer> list2, int i) {

    }

    @Override
    public final void onItemsInserted(int[] items, int index) {

    }

    @Override
    public final void onItemsUpdated(int[] items) {

    }

    @Override
    public final void onItemsRemoved(int[] items) {

    }

    @Override
    public final void onPreloadChanged() {

    }

    @Override
    public final void onTracksChanged(TrackEntry[] tracks) {

    }

    @Override
    public final void onPlaybackStarted() {
        CastClient.notifyPlaybackStarted(controller);
    }

    @Override
    public final void onPlaybackStopped() {
        CastClient.notifyPlaybackStopped(controller);
    }

    @Override
    public final void onPlaybackEnded() {
        CastClient.notifyPlaybackEnded(controller);
    }

    @Override
    public final void onPlaybackPaused() {
        CastClient.notifyPlaybackPaused(controller);
    }

    /**
     * Media errors are not passed on, because the body is empty.
     */
    @Override
    public final void onError(MediaError error) {

    }

    @Override
    public final void onItemsChanged(int[] items) {

    }
}
