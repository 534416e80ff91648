package cast.internal;

import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import app.cast2.CastApiClient2;
import app.cast2.MessageListener;
import castinternal.CastProtocolClient;
import channel.CastMessageChannel;

/**
 * Remote control of the media on the receiver of a CastApiClient2: its media channel speaks the media
 * namespace over that client (this is the channel's sink), and the media requests (load, seek, queue
 * moves and removals, volume, mute, stop) run through execute.
 */
public class CastClient implements MessageListener, CastMessageChannel.MessageReceivedCallback {

    /** Told when playback starts, stops, ends or pauses on the receiver. */
    public interface Listener {
        void onPlaybackStarted();
        void onPlaybackStopped();
        void onPlaybackEnded();
        void onPlaybackPaused();
    }

    public final CastApiClient2 apiClient;
    public final CastProtocolClient mediaChannel = new CastProtocolClient();
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public final AtomicLong requestIds = new AtomicLong();

    public CastClient(CastApiClient2 apiClient) throws RemoteException {
        this.apiClient = apiClient;
        mediaChannel.setListener(new MediaControllerForwarder(this));
        mediaChannel.setSink(this);
        apiClient.setMessageReceivedCallbacks(mediaChannel.getNamespace(), this);
    }

    public static CastProtocolClient getClient(CastClient client) {
        return client.mediaChannel;
    }

    /** The position of the item in the receiver's queue, or -1 when it is not there or nothing plays. */
    public static int indexOfItem(CastClient client, int itemId) {
        PlaybackStatus status = client.getPlaybackStatus();
        return status == null ? -1 : status.indexOfItem(itemId);
    }

    public static void notifyPlaybackStarted(CastClient client) {
        for (Listener listener : client.listeners) listener.onPlaybackStarted();
    }

    public static void notifyPlaybackStopped(CastClient client) {
        for (Listener listener : client.listeners) listener.onPlaybackStopped();
    }

    public static void notifyPlaybackEnded(CastClient client) {
        for (Listener listener : client.listeners) listener.onPlaybackEnded();
    }

    public static void notifyPlaybackPaused(CastClient client) {
        for (Listener listener : client.listeners) listener.onPlaybackPaused();
    }

    /** The device connection is back: asks the receiver for its media status again. */
    public final void notifyConnected() {
        mediaChannel.requestStatus(null);
    }

    public final PlaybackStatus getPlaybackStatus() {
        return mediaChannel.getPlaybackStatus();
    }

    /** Runs the request on this client's connection; its result arrives when the receiver answers. */
    public final <T extends BaseRequest> T execute(T request) {
        request.run(apiClient);
        return request;
    }

    /** Loads the media (or queue) of the request on the receiver. */
    public final BaseRequest load(final MediaLoadData loadData) {
        return execute(new BaseRequest(this, null) {
            @Override
            public void execute(CastApiClient2 client) {
                mediaChannel.load(getCallback(), loadData);
            }
        });
    }

    @Override
    public final long getId() {
        return requestIds.incrementAndGet();
    }

    /** The media channel's outgoing message: sent on its namespace through the cast client. */
    @Override
    public final void onMessageReceived(String namespace, String message, long requestId, String unused) {
        try {
            apiClient.sendMessage(namespace, message, null, null);
        } catch (RemoteException | IllegalStateException | IllegalArgumentException e) {
            mediaChannel.failRequest(requestId, BaseRequest.STATUS_FAILED);
        }
    }

    /** A message from the receiver on the media namespace. */
    @Override
    public final void onMessageReceived(CastDevice castDevice, String namespace, String message) {
        mediaChannel.onMessageReceived(message);
    }
}
