// Stand-in for Google Play services' media control channel (com.google.android.gms.cast.internal
// MediaControlChannel) under the package name castinternal: it speaks the receiver's media namespace in JSON
// (LOAD, QUEUE_UPDATE, QUEUE_REORDER, QUEUE_REMOVE, SET_VOLUME, STOP), keeps each request until the receiver's
// answer with its requestId arrives, reads MEDIA_STATUS into a PlaybackStatus and tells its listener when
// playback starts, pauses, stops or ends. Several callers name the same queue update and reorder differently.
package castinternal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cast2.ChannelRequest;
import app.cast2.MediaControlChannel2;
import app.cast2.RequestCallback;
import cast.internal.MediaLoadData;
import cast.internal.MediaQueueItem;
import cast.internal.PlaybackStatus;
import cast.internal.SetMediaVolumeRequest;
import castapi.MediaStatusListener;

/**
 * The listener hears only player-state changes worked out from MEDIA_STATUS (started, paused,
 * stopped or ended). Play services' media control channel also reports metadata, queue and preload
 * changes from that same message, but this stub never calls the listener's metadata, queue, item,
 * preload or track callbacks.
 */
public class CastProtocolClient extends MediaControlChannel2 {

    public static final String NAMESPACE = "urn:x-cast:com.google.cast.media";
    public static final int STATUS_FAILED = 2100;
    public static final int STATUS_CANCELED = 2101;
    private static final String[] REPEAT_MODES = {"REPEAT_OFF", "REPEAT_ALL", "REPEAT_SINGLE", "REPEAT_ALL_AND_SHUFFLE"};

    private volatile PlaybackStatus status;
    private MediaStatusListener listener;

    public CastProtocolClient() {
        super(NAMESPACE, "MediaControlChannel", null);
    }

    public void setListener(MediaStatusListener listener) {
        this.listener = listener;
    }

    public PlaybackStatus getPlaybackStatus() {
        return status;
    }

    public long load(RequestCallback callback, MediaLoadData loadData) {
        JSONObject json = loadData.toJson();
        return send(callback, "LOAD", json, false);
    }

    /** QUEUE_UPDATE: go to an item and/or position, jump by some items, set shuffle and repeat. */
    public long jumpToItem(RequestCallback callback, int currentItemId, long currentTimeMs, MediaQueueItem[] items, int jump,
                           boolean shuffle, Integer repeatMode, JSONObject customData) {
        JSONObject json = new JSONObject();
        try {
            if (currentItemId != 0) json.put("currentItemId", currentItemId);
            if (currentTimeMs != -1) json.put("currentTime", currentTimeMs / 1000.0);
            if (items != null) {
                JSONArray array = new JSONArray();
                for (MediaQueueItem item : items) array.put(item.toJson());
                json.put("items", array);
            }
            if (jump != 0) json.put("jump", jump);
            if (shuffle) json.put("shuffle", true);
            if (repeatMode != null) json.put("repeatMode", REPEAT_MODES[repeatMode]);
            if (customData != null) json.put("customData", customData);
        } catch (JSONException | ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Invalid queue update", e);
        }
        return send(callback, "QUEUE_UPDATE", json, true);
    }

    public long sendJsonRequest(RequestCallback callback, int currentItemId, long currentTimeMs, MediaQueueItem[] items, int jump,
                                boolean shuffle, Integer repeatMode, JSONObject customData) {
        return jumpToItem(callback, currentItemId, currentTimeMs, items, jump, shuffle, repeatMode, customData);
    }

    public long sendRequest(RequestCallback callback, int currentItemId, long currentTimeMs, MediaQueueItem[] items, int jump,
                            boolean shuffle, Integer repeatMode, JSONObject customData) {
        return jumpToItem(callback, currentItemId, currentTimeMs, items, jump, shuffle, repeatMode, customData);
    }

    /** QUEUE_REORDER: moves the items before insertBefore (0: to the end). */
    public long queueReorderItems(RequestCallback callback, int[] itemIds, int insertBefore, JSONObject customData) {
        JSONObject json = new JSONObject();
        try {
            json.put("itemIds", ids(itemIds));
            if (insertBefore != 0) json.put("insertBefore", insertBefore);
            if (customData != null) json.put("customData", customData);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return send(callback, "QUEUE_REORDER", json, true);
    }

    public long sendArrayRequest(RequestCallback callback, int[] itemIds, int insertBefore, JSONObject customData) {
        return queueReorderItems(callback, itemIds, insertBefore, customData);
    }

    public long queueRemoveItems(RequestCallback callback, int[] itemIds, JSONObject customData) {
        JSONObject json = new JSONObject();
        try {
            json.put("itemIds", ids(itemIds));
            if (customData != null) json.put("customData", customData);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return send(callback, "QUEUE_REMOVE", json, true);
    }

    public long setVolume(RequestCallback callback, double level, JSONObject customData) {
        if (Double.isInfinite(level) || Double.isNaN(level)) {
            throw new IllegalArgumentException("Volume cannot be " + level);
        }
        return send(callback, "SET_VOLUME", volume("level", level, customData), true);
    }

    public long setMute(RequestCallback callback, boolean muted, JSONObject customData) {
        return send(callback, "SET_VOLUME", volume("muted", muted, customData), true);
    }

    public long setMediaVolume(RequestCallback callback, SetMediaVolumeRequest request) {
        return send(callback, "SET_VOLUME", volume("level", request.volume / 100.0, request.customData), true);
    }

    /** GET_STATUS: asks the receiver for its media status. */
    public long requestStatus(RequestCallback callback) {
        return send(callback, "GET_STATUS", new JSONObject(), false);
    }

    public long stop(RequestCallback callback) {
        return send(callback, "STOP", new JSONObject(), true);
    }

    /** Ends the request with the status when its message could not go out. */
    public void failRequest(long requestId, int statusCode) {
        ChannelRequest request = take(requestId);
        if (request != null) request.notifyFailure(statusCode);
    }

    @Override
    public void onSinkDisconnected() {
        cancelAll();
        pendingRequests.clear();
    }

    /** A message from the receiver: MEDIA_STATUS updates the status; each answer ends its request. */
    public void onMessageReceived(String message) {
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            logger.logWarning("Message is malformed (%s); ignoring: %s", e.getMessage(), message);
            return;
        }
        String type = json.optString("type");
        long requestId = json.optLong("requestId", -1);
        if ("MEDIA_STATUS".equals(type)) {
            JSONArray array = json.optJSONArray("status");
            PlaybackStatus previous = status;
            status = array != null && array.length() > 0 ? new PlaybackStatus(array.optJSONObject(0)) : null;
            notifyPlayerState(previous, status);
            ChannelRequest request = take(requestId);
            if (request != null) request.notifyResult(0, json.optJSONObject("customData"));
        } else {
            ChannelRequest request = take(requestId);
            if (request != null) request.notifyResult("LOAD_CANCELLED".equals(type) ? STATUS_CANCELED : STATUS_FAILED, json.optJSONObject("customData"));
        }
    }

    private void notifyPlayerState(PlaybackStatus previous, PlaybackStatus current) {
        if (listener == null) return;
        String before = previous == null ? "IDLE" : previous.playerState;
        String after = current == null ? "IDLE" : current.playerState;
        if (before.equals(after)) return;
        if ("PLAYING".equals(after)) listener.onPlaybackStarted();
        else if ("PAUSED".equals(after)) listener.onPlaybackPaused();
        else if ("IDLE".equals(after)) {
            if (current != null && "FINISHED".equals(current.idleReason)) listener.onPlaybackEnded();
            else listener.onPlaybackStopped();
        }
    }

    private long send(RequestCallback callback, String type, JSONObject json, boolean needsSession) {
        PlaybackStatus current = status;
        if (needsSession && current == null) {
            throw new IllegalStateException("No current media session");
        }
        long requestId = nextRequestId();
        try {
            json.put("type", type);
            json.put("requestId", requestId);
            if (needsSession) json.put("mediaSessionId", current.mediaSessionId);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        addRequest(new ChannelRequest(requestId, callback));
        sendTextMessage(json.toString(), requestId, null);
        return requestId;
    }

    private ChannelRequest take(long requestId) {
        synchronized (pendingRequests) {
            for (ChannelRequest request : pendingRequests) {
                if (request.matches(requestId)) {
                    pendingRequests.remove(request);
                    return request;
                }
            }
        }
        return null;
    }

    private static JSONArray ids(int[] itemIds) {
        JSONArray array = new JSONArray();
        for (int id : itemIds) array.put(id);
        return array;
    }

    private static JSONObject volume(String key, Object value, JSONObject customData) {
        JSONObject json = new JSONObject();
        try {
            json.put("volume", new JSONObject().put(key, value));
            if (customData != null) json.put("customData", customData);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
