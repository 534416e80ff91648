/*
 * Carries a data-fetch request between screens as a Parcelable: a set of flags, an optional M3U
 * URL and the media type. The Parcel constructor and writeToParcel handle the same nine fields in
 * the same order: seven booleans stored as single bytes and two strings.
 */
package com.alletec.player.models;

import android.os.Parcel;
import android.os.Parcelable;

/** What FetchDataActivity is asked to download: one type or everything, from M3U or not, and where to go after. */
public class FetchDataModel implements Parcelable {
    /**
     * The fields are public and only some have accessors, so the rest are set directly.
     */
    public boolean jumpToDashboard;
    public boolean refreshAll;
    public boolean m3u;
    public String m3uUrl;
    /** PSStreamType name (LIVE, VOD, SERIES) of the one type to refresh; null for all. */
    public String mediaType;
    public boolean fromMain;
    public boolean fromDashboard;
    public boolean fromSetting;
    public boolean fromPlayList;

    public FetchDataModel() {
    }

    protected FetchDataModel(Parcel in) {
        // Any byte other than 0 reads as true. The order here must match writeToParcel field by
        // field, or every later value is read from the wrong slot.
        jumpToDashboard = in.readByte() != 0;
        refreshAll = in.readByte() != 0;
        m3u = in.readByte() != 0;
        // The strings may be null; Parcel's writeString and readString carry null through.
        m3uUrl = in.readString();
        mediaType = in.readString();
        fromMain = in.readByte() != 0;
        fromDashboard = in.readByte() != 0;
        fromSetting = in.readByte() != 0;
        fromPlayList = in.readByte() != 0;
    }

    public boolean isJumpToDashboard() { return jumpToDashboard; }
    public void setJumpToDashboard(boolean jumpToDashboard) { this.jumpToDashboard = jumpToDashboard; }
    public boolean isRefreshAll() { return refreshAll; }
    public void setRefreshAll(boolean refreshAll) { this.refreshAll = refreshAll; }
    public boolean isM3u() { return m3u; }
    public void setM3u(boolean m3u) { this.m3u = m3u; }
    public boolean isFromDashboard() { return fromDashboard; }
    public void setFromDashboard(boolean fromDashboard) { this.fromDashboard = fromDashboard; }
    public boolean isFromSetting() { return fromSetting; }
    public void setFromSetting(boolean fromSetting) { this.fromSetting = fromSetting; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (jumpToDashboard ? 1 : 0));
        dest.writeByte((byte) (refreshAll ? 1 : 0));
        dest.writeByte((byte) (m3u ? 1 : 0));
        dest.writeString(m3uUrl);
        dest.writeString(mediaType);
        dest.writeByte((byte) (fromMain ? 1 : 0));
        dest.writeByte((byte) (fromDashboard ? 1 : 0));
        dest.writeByte((byte) (fromSetting ? 1 : 0));
        dest.writeByte((byte) (fromPlayList ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild the object, for example when it is read
     * back from Intent extras.
     */
    public static final Creator<FetchDataModel> CREATOR = new Creator<FetchDataModel>() {
        @Override
        public FetchDataModel createFromParcel(Parcel in) {
            return new FetchDataModel(in);
        }

        @Override
        public FetchDataModel[] newArray(int size) {
            return new FetchDataModel[size];
        }
    };
}
