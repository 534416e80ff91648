// Stand-in for Google Play services' com.google.android.gms.cast.MediaInfo: the media a receiver plays (content
// id or URL, stream type, MIME type, duration), parcelled as safe-parcel fields 2 to 5 and written as the "media"
// JSON of a LOAD request.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

public final class MediaInfo extends AbstractSafeParcelable {

    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    public static final Parcelable.Creator<MediaInfo> CREATOR = new Parcelable.Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String contentId = null;
            int streamType = STREAM_TYPE_NONE;
            String contentType = null;
            long duration = -1;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: contentId = SafeParcelReader.createString(parcel, header); break;
                    case 3: streamType = SafeParcelReader.readInt(parcel, header); break;
                    case 4: contentType = SafeParcelReader.createString(parcel, header); break;
                    case 5: duration = SafeParcelReader.readLong(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new MediaInfo(contentId, streamType, contentType, duration);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    private final String contentId;
    private final int streamType;
    private final String contentType;
    private final long streamDuration;

    public MediaInfo(String contentId, int streamType, String contentType, long streamDuration) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.streamDuration = streamDuration;
    }

    public String getContentId() { return contentId; }
    public int getStreamType() { return streamType; }
    public String getContentType() { return contentType; }
    public long getStreamDuration() { return streamDuration; }

    /**
     * Writes only contentId, streamType, contentType and duration, with the duration in seconds.
     * The library's toJson also writes the metadata, tracks, custom data and other fields a
     * MediaInfo holds when they are set.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("contentId", contentId);
            json.put("streamType", streamType == STREAM_TYPE_LIVE ? "LIVE" : streamType == STREAM_TYPE_BUFFERED ? "BUFFERED" : "NONE");
            json.put("contentType", contentType);
            if (streamDuration >= 0) json.put("duration", streamDuration / 1000.0);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaInfo)) return false;
        MediaInfo that = (MediaInfo) o;
        return java.util.Objects.equals(contentId, that.contentId) && streamType == that.streamType
                && java.util.Objects.equals(contentType, that.contentType) && streamDuration == that.streamDuration;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(contentId, streamType, contentType, streamDuration);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, contentId, false);
        SafeParcelWriter.writeInt(parcel, 3, streamType);
        SafeParcelWriter.writeString(parcel, 4, contentType, false);
        SafeParcelWriter.writeLong(parcel, 5, streamDuration);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
