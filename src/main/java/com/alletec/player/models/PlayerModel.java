/*
 * Carries one playable item between Android components as a Parcelable: title, stream URL,
 * User-Agent, the "what" value, stream type, info text and titleImgImdbUrl. Instances are filled
 * through a constructor or the setters. writeToParcel then flattens the seven strings in a fixed
 * order. CREATOR rebuilds the object through the Parcel constructor, which reads them back in that
 * same order.
 */
package com.alletec.player.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a player screen plays: the title, stream URL and User-Agent, which player ("what") the
 * user chose, and the stream type and description shown in the player.
 */
public class PlayerModel implements Parcelable {
    public String media_name;
    public String media_url;
    public String user_agent;
    public String what;
    public String stream_type;
    public String media_info;
    /**
     * Only direct field access sets this: no constructor or accessor assigns it, yet it is
     * parceled like the other fields.
     */
    public String titleImgImdbUrl;

    public PlayerModel() {
    }

    /**
     * Leaves stream_type, media_info and titleImgImdbUrl null; Parcel writes such nulls and
     * readString returns them as null.
     */
    public PlayerModel(String media_name, String media_url, String user_agent, String what) {
        this.media_name = media_name;
        this.media_url = media_url;
        this.user_agent = user_agent;
        this.what = what;
    }

    /**
     * Delegates the first four fields to the four-argument constructor, then adds the two display
     * fields.
     */
    public PlayerModel(String media_name, String media_url, String user_agent, String what,
                       String stream_type, String media_info) {
        this(media_name, media_url, user_agent, what);
        this.stream_type = stream_type;
        this.media_info = media_info;
    }

    /**
     * Must read in exactly the order writeToParcel writes. Reordering, adding or removing a field
     * on one side only shifts every later value into the wrong field.
     */
    protected PlayerModel(Parcel in) {
        media_name = in.readString();
        media_url = in.readString();
        user_agent = in.readString();
        what = in.readString();
        stream_type = in.readString();
        media_info = in.readString();
        titleImgImdbUrl = in.readString();
    }

    /**
     * The platform uses this to rebuild single instances and arrays of them when the object
     * arrives in an Intent or Bundle.
     */
    public static final Creator<PlayerModel> CREATOR = new Creator<PlayerModel>() {
        @Override
        public PlayerModel createFromParcel(Parcel in) {
            return new PlayerModel(in);
        }

        @Override
        public PlayerModel[] newArray(int size) {
            return new PlayerModel[size];
        }
    };

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(media_name);
        dest.writeString(media_url);
        dest.writeString(user_agent);
        dest.writeString(what);
        dest.writeString(stream_type);
        dest.writeString(media_info);
        dest.writeString(titleImgImdbUrl);
    }

    public String getMedia_name() {
        return media_name;
    }

    public void setMedia_name(String media_name) {
        this.media_name = media_name;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public String getStream_type() {
        return stream_type;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public String getMedia_info() {
        return media_info;
    }

    public void setMedia_info(String media_info) {
        this.media_info = media_info;
    }
}
