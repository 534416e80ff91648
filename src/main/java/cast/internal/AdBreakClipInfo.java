/*
 * Holds one ad clip's values in final fields and writes them to a parcel in SafeParcel form.
 * equals and hashCode both work on the same twelve-element array from fields(), so they stay
 * consistent with each other. writeToParcel frames every field inside one object header, each
 * field under a fixed id. Any change to those ids must be made in the creator as well, or reading
 * a clip back would fill the wrong fields.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

/**
 * One ad clip of an ad break: id, title, duration (ms), content URL, MIME type, click-through URL,
 * custom data (JSON text), content id, image URL, when it can be skipped (ms), HLS segment format and
 * its VAST request. Fields 2 to 13 on the wire, read back by AdBreakClipInfoCreator.
 */
public final class AdBreakClipInfo extends AbstractSafeParcelable {

    /**
     * Reads the ids written by writeToParcel, so the two must stay in step.
     */
    public static final Parcelable.Creator<AdBreakClipInfo> CREATOR = new AdBreakClipInfoCreator();

    public final String id;
    public final String title;
    public final long durationMs;
    public final String contentUrl;
    public final String mimeType;
    public final String clickThroughUrl;
    public final String customData;
    public final String contentId;
    public final String imageUrl;
    public final long whenSkippableMs;
    public final String hlsSegmentFormat;
    public final VastAdsRequest vastAdsRequest;

    /**
     * The arguments are in wire-id order: id is 2, title 3, and so on up to vastAdsRequest at 13.
     */
    public AdBreakClipInfo(String id, String title, long durationMs, String contentUrl, String mimeType, String clickThroughUrl,
                         String customData, String contentId, String imageUrl, long whenSkippableMs, String hlsSegmentFormat,
                         VastAdsRequest vastAdsRequest) {
        this.id = id;
        this.title = title;
        this.durationMs = durationMs;
        this.contentUrl = contentUrl;
        this.mimeType = mimeType;
        this.clickThroughUrl = clickThroughUrl;
        this.customData = customData;
        this.contentId = contentId;
        this.imageUrl = imageUrl;
        this.whenSkippableMs = whenSkippableMs;
        this.hlsSegmentFormat = hlsSegmentFormat;
        this.vastAdsRequest = vastAdsRequest;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, and since the class is final no subclass can make the
        // comparison one-sided.
        if (!(o instanceof AdBreakClipInfo)) return false;
        AdBreakClipInfo that = (AdBreakClipInfo) o;
        // Arrays.equals compares element by element with equals. The boxed longs compare by value,
        // null matches only null, and the VAST request compares by its own equals.
        return Arrays.equals(fields(), that.fields());
    }

    @Override
    public int hashCode() {
        // Built from the same array as equals, so clips that are equal hash alike.
        return Arrays.hashCode(fields());
    }

    private Object[] fields() {
        // A new field must be added here too, or equals and hashCode will ignore it.
        return new Object[]{id, title, durationMs, contentUrl, mimeType, clickThroughUrl, customData, contentId, imageUrl,
                whenSkippableMs, hlsSegmentFormat, vastAdsRequest};
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start is the position that finishObjectHeader needs to close the header, so every field
        // write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, id, false);
        SafeParcelWriter.writeString(parcel, 3, title, false);
        SafeParcelWriter.writeLong(parcel, 4, durationMs);
        SafeParcelWriter.writeString(parcel, 5, contentUrl, false);
        SafeParcelWriter.writeString(parcel, 6, mimeType, false);
        SafeParcelWriter.writeString(parcel, 7, clickThroughUrl, false);
        SafeParcelWriter.writeString(parcel, 8, customData, false);
        SafeParcelWriter.writeString(parcel, 9, contentId, false);
        SafeParcelWriter.writeString(parcel, 10, imageUrl, false);
        SafeParcelWriter.writeLong(parcel, 11, whenSkippableMs);
        SafeParcelWriter.writeString(parcel, 12, hlsSegmentFormat, false);
        // flags is passed down, so the nested request is written with the same parcel flags as the
        // clip.
        SafeParcelWriter.writeParcelable(parcel, 13, vastAdsRequest, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
