/*
 * One queue item that moves both across a Parcel and out as JSON. writeToParcel writes the eight
 * fields under ids 2 to 9, and MediaQueueItemCreator, the CREATOR, reads them back. toJson builds
 * the item's JSON object and leaves out values that are unset. PlaybackStatus also builds these
 * from status JSON, filling only the media, the item id and autoplay.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

/**
 * One item of a media queue: its media, its queue item id, whether it plays on its own, its start,
 * playback and preload times in seconds, its active track ids and custom data (JSON text). Fields 2
 * to 9 on the wire, read back by MediaQueueItemCreator.
 */
public final class MediaQueueItem extends AbstractSafeParcelable {

    public static final Parcelable.Creator<MediaQueueItem> CREATOR = new MediaQueueItemCreator();

    public final MediaInfo mediaInfo;
    public final int itemId;
    public final boolean autoplay;
    public final double startTime;
    public final double duration;
    public final double preloadTime;
    /**
     * Null means no ids were given, and toJson then writes no activeTrackIds key.
     */
    public final long[] trackIds;
    /**
     * Kept as JSON text and parsed again each time toJson runs.
     */
    public final String customData;

    public MediaQueueItem(MediaInfo mediaInfo, int itemId, boolean autoplay, double startTime, double duration,
                      double preloadTime, long[] trackIds, String customData) {
        this.mediaInfo = mediaInfo;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.duration = duration;
        this.preloadTime = preloadTime;
        this.trackIds = trackIds;
        this.customData = customData;
    }

    public final int queueItemId() {
        return itemId;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // Each put can throw JSONException, for example on a NaN startTime or on customData that
        // is not a JSON object; the catch then returns the keys put before the failure.
        try {
            if (mediaInfo != null) json.put("media", mediaInfo.toJson());
            // 0 stands for no item id, so the key is left out; an item with itemId 5 writes
            // "itemId": 5.
            if (itemId != 0) json.put("itemId", itemId);
            json.put("autoplay", autoplay);
            json.put("startTime", startTime);
            json.put("preloadTime", preloadTime);
            // 0 is the unset duration here; the receiver would not play an item of playbackDuration 0.
            if (duration != 0 && !Double.isInfinite(duration) && !Double.isNaN(duration)) json.put("playbackDuration", duration);
            if (trackIds != null) {
                JSONArray ids = new JSONArray();
                for (long id : trackIds) ids.put(id);
                json.put("activeTrackIds", ids);
            }
            // Parsing the text here nests customData as an object rather than as a string.
            if (customData != null) json.put("customData", new JSONObject(customData));
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaQueueItem)) return false;
        MediaQueueItem that = (MediaQueueItem) o;
        // trackIds are compared by contents through Arrays.equals, so two null arrays match.
        return castinternal.CastUtils.equal(mediaInfo, that.mediaInfo) && itemId == that.itemId && autoplay == that.autoplay
                && startTime == that.startTime && duration == that.duration && preloadTime == that.preloadTime
                && Arrays.equals(trackIds, that.trackIds) && castinternal.CastUtils.equal(customData, that.customData);
    }

    @Override
    public int hashCode() {
        // Leaving trackIds out of the hash still gives equal items equal hashes, since it only
        // drops one term.
        return Arrays.hashCode(new Object[]{mediaInfo, itemId, autoplay, startTime, duration, preloadTime, customData});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 2 to 9 must match the cases in MediaQueueItemCreator.
        SafeParcelWriter.writeParcelable(parcel, 2, mediaInfo, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, itemId);
        SafeParcelWriter.writeBoolean(parcel, 4, autoplay);
        SafeParcelWriter.writeDouble(parcel, 5, startTime);
        SafeParcelWriter.writeDouble(parcel, 6, duration);
        SafeParcelWriter.writeDouble(parcel, 7, preloadTime);
        SafeParcelWriter.writeLongArray(parcel, 8, trackIds, false);
        SafeParcelWriter.writeString(parcel, 9, customData, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
