/*
 * Holds one media load request. It goes two ways: writeToParcel writes each field under ids 2 to
 * 13 for MediaLoadDataCreator to read, and toJson builds the LOAD message body. toJson adds only
 * the fields that are set, converts the start time from milliseconds to seconds and parses
 * customData as JSON.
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
 * A request to load media: the media or a queue, autoplay, the start position (ms), the playback
 * rate, the active tracks, credentials and custom data (JSON text) and the request id. Fields 2 to 13
 * on the wire, read back by MediaLoadDataCreator; toJson gives the receiver's LOAD message body.
 */
public final class MediaLoadData extends AbstractSafeParcelable {

    /**
     * The creator that rebuilds the object from a parcel.
     */
    public static final Parcelable.Creator<MediaLoadData> CREATOR = new MediaLoadDataCreator();

    public final MediaInfo mediaInfo;
    public final MediaQueueData queueData;
    public final Boolean autoplay;
    /**
     * The start position in milliseconds; -1 means no position is sent.
     */
    public final long currentTime;
    public final double playbackRate;
    public final long[] activeTrackIds;
    /**
     * Kept as JSON text; toJson parses it into an object.
     */
    public final String customData;
    public final String credentials;
    public final String credentialsType;
    public final String atvCredentials;
    public final String atvCredentialsType;
    public final long requestId;

    public MediaLoadData(MediaInfo mediaInfo, MediaQueueData queueData, Boolean autoplay, long currentTime, double playbackRate,
                         long[] activeTrackIds, String customData, String credentials, String credentialsType,
                         String atvCredentials, String atvCredentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.queueData = queueData;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
        this.credentials = credentials;
        this.credentialsType = credentialsType;
        this.atvCredentials = atvCredentials;
        this.atvCredentialsType = atvCredentialsType;
        this.requestId = requestId;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (mediaInfo != null) json.put("media", mediaInfo.toJson());
            // A queue without items adds no queueData key at all.
            if (queueData != null && queueData.paragraphs != null) {
                JSONArray items = new JSONArray();
                for (MediaQueueItem item : queueData.paragraphs) items.put(item.toJson());
                JSONObject queue = new JSONObject();
                queue.put("items", items);
                // The queue's type is sent as startIndex.
                queue.put("startIndex", queueData.type);
                json.put("queueData", queue);
            }
            if (autoplay != null) json.put("autoplay", autoplay);
            // Example: 2500 becomes a currentTime of 2.5 seconds. A value of -1 omits the key.
            if (currentTime != -1) json.put("currentTime", currentTime / 1000.0);
            // Always sent, unlike the optional keys around it.
            json.put("playbackRate", playbackRate);
            if (activeTrackIds != null) {
                JSONArray trackIds = new JSONArray();
                for (long trackId : activeTrackIds) trackIds.put(trackId);
                json.put("activeTrackIds", trackIds);
            }
            // Of the four credential fields, only credentials appears in the JSON.
            if (credentials != null) json.put("credentials", credentials);
            // If customData is not valid JSON, this throws, and only customData is left out, since
            // it is the last key added.
            if (customData != null) json.put("customData", new JSONObject(customData));
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaLoadData)) return false;
        MediaLoadData that = (MediaLoadData) o;
        // Compares every field; the track ids are compared by content.
        return castinternal.CastUtils.equal(mediaInfo, that.mediaInfo) && castinternal.CastUtils.equal(queueData, that.queueData)
                && castinternal.CastUtils.equal(autoplay, that.autoplay) && currentTime == that.currentTime
                && playbackRate == that.playbackRate && Arrays.equals(activeTrackIds, that.activeTrackIds)
                && castinternal.CastUtils.equal(customData, that.customData) && castinternal.CastUtils.equal(credentials, that.credentials)
                && castinternal.CastUtils.equal(credentialsType, that.credentialsType)
                && castinternal.CastUtils.equal(atvCredentials, that.atvCredentials)
                && castinternal.CastUtils.equal(atvCredentialsType, that.atvCredentialsType) && requestId == that.requestId;
    }

    @Override
    public int hashCode() {
        // Hashes only some of the fields, so objects that are equal always hash alike.
        return Arrays.hashCode(new Object[]{mediaInfo, queueData, autoplay, currentTime, playbackRate, customData, requestId});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument for the optional fields means a null value is left out, not written
        // as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 2, mediaInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, queueData, flags, false);
        SafeParcelWriter.writeBooleanObject(parcel, 4, autoplay, false);
        // The id order here must match MediaLoadDataCreator's cases.
        SafeParcelWriter.writeLong(parcel, 5, currentTime);
        SafeParcelWriter.writeDouble(parcel, 6, playbackRate);
        SafeParcelWriter.writeLongArray(parcel, 7, activeTrackIds, false);
        SafeParcelWriter.writeString(parcel, 8, customData, false);
        SafeParcelWriter.writeString(parcel, 9, credentials, false);
        SafeParcelWriter.writeString(parcel, 10, credentialsType, false);
        SafeParcelWriter.writeString(parcel, 11, atvCredentials, false);
        SafeParcelWriter.writeString(parcel, 12, atvCredentialsType, false);
        SafeParcelWriter.writeLong(parcel, 13, requestId);
        // Writes the object's length back into the header.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
