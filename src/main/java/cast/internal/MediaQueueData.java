/*
 * Holds a media queue's nine values and moves them across a Parcel. writeToParcel writes each
 * value under ids 2 to 10 in constructor order, and MediaQueueDataCreator, the CREATOR, reads the
 * same ids back into the constructor. The container and the items go in as nested objects that
 * write themselves. equals and hashCode cover all nine fields.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

/**
 * A media queue: its id, entity, queue type, name, container, repeat mode, items, the index to start
 * at and the start time. Fields 2 to 10 on the wire, read back by MediaQueueDataCreator.
 */
public final class MediaQueueData extends AbstractSafeParcelable {

    /**
     * Android looks up this static field by name to rebuild the object from a parcel.
     */
    public static final Parcelable.Creator<MediaQueueData> CREATOR = new MediaQueueDataCreator();

    public final String title;
    public final String sid;
    public final int storyId;
    public final String subtitle;
    public final MediaQueueContainerMetadata timeline;
    public final int progress;
    /**
     * The queue's MediaQueueItem entries, written as a typed list under id 8.
     */
    public final List<MediaQueueItem> paragraphs;
    public final int type;
    public final long timestamp;

    public MediaQueueData(String title, String sid, int storyId, String subtitle, MediaQueueContainerMetadata timeline, int progress,
                       List<MediaQueueItem> paragraphs, int type, long timestamp) {
        this.title = title;
        this.sid = sid;
        this.storyId = storyId;
        this.subtitle = subtitle;
        this.timeline = timeline;
        this.progress = progress;
        this.paragraphs = paragraphs;
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaQueueData)) return false;
        MediaQueueData that = (MediaQueueData) o;
        // The ints and the long are compared with ==; the strings, the container and the item list
        // go through CastUtils.equal.
        return castinternal.CastUtils.equal(title, that.title) && castinternal.CastUtils.equal(sid, that.sid)
                && storyId == that.storyId && castinternal.CastUtils.equal(subtitle, that.subtitle)
                && castinternal.CastUtils.equal(timeline, that.timeline) && progress == that.progress
                && castinternal.CastUtils.equal(paragraphs, that.paragraphs) && type == that.type && timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{title, sid, storyId, subtitle, timeline, progress, paragraphs, type, timestamp});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader needs it to close
        // this object, so every field write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, title, false);
        SafeParcelWriter.writeString(parcel, 3, sid, false);
        SafeParcelWriter.writeInt(parcel, 4, storyId);
        SafeParcelWriter.writeString(parcel, 5, subtitle, false);
        // The container writes itself as a nested object under id 6, and flags are passed on to
        // it.
        SafeParcelWriter.writeParcelable(parcel, 6, timeline, flags, false);
        SafeParcelWriter.writeInt(parcel, 7, progress);
        SafeParcelWriter.writeTypedList(parcel, 8, paragraphs, false);
        SafeParcelWriter.writeInt(parcel, 9, type);
        SafeParcelWriter.writeLong(parcel, 10, timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
