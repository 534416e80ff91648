/*
 * Parses one media-status JSON object into fixed fields, filling a default for each missing key.
 * It then answers lookups on its item list by position or by item id. Each item carries only
 * media, item id and autoplay.
 */
package cast.internal;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The receiver's media status: the media session, player state, position, current item, volume and
 * the queue's items, as read from a MEDIA_STATUS message.
 */
public final class PlaybackStatus {

    public final long mediaSessionId;
    public final String playerState;
    public final String idleReason;
    public final double currentTime;
    public final int currentItemId;
    public final double volume;
    public final boolean muted;
    public final List<MediaQueueItem> items;

    public PlaybackStatus(JSONObject json) {
        mediaSessionId = json.optLong("mediaSessionId");
        // With no playerState key the state reads as "IDLE"; idleReason is null when it is absent.
        playerState = json.optString("playerState", "IDLE");
        idleReason = json.optString("idleReason", null);
        currentTime = json.optDouble("currentTime", 0);
        currentItemId = json.optInt("currentItemId");
        JSONObject volumeJson = json.optJSONObject("volume");
        // NaN marks an unknown level, both with no volume object and with no level inside it;
        // muted is then false.
        volume = volumeJson == null ? Double.NaN : volumeJson.optDouble("level", Double.NaN);
        muted = volumeJson != null && volumeJson.optBoolean("muted");
        items = new ArrayList<>();
        JSONArray array = json.optJSONArray("items");
        // A missing items array leaves the list empty.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            JSONObject media = item.optJSONObject("media");
            MediaInfo mediaInfo = media == null ? null : new MediaInfo(media.optString("contentId", null), MediaInfo.STREAM_TYPE_BUFFERED,
                    media.optString("contentType", null), -1);
            // autoplay is true unless the item says otherwise, and itemId is 0 when absent; the
            // times are 0, and trackIds and customData are null.
            items.add(new MediaQueueItem(mediaInfo, item.optInt("itemId"), item.optBoolean("autoplay", true), 0, 0, 0, null, null));
        }
    }

    /** The queue item at the position, or null past either end. */
    public final MediaQueueItem queueItemAt(int position) {
        // With 3 items, positions 0 to 2 return an item, while -1 and 3 return null.
        return position < 0 || position >= items.size() ? null : items.get(position);
    }

    /** The position of the item in the queue, or -1. */
    public final int indexOfItem(int itemId) {
        // Scans in order, so with duplicate ids the first match wins.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).queueItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public final List<Integer> itemIds() {
        List<Integer> ids = new ArrayList<>();
        // Ids come in queue order, so entry i matches queueItemAt(i).
        for (MediaQueueItem item : items) ids.add(item.queueItemId());
        return ids;
    }
}
