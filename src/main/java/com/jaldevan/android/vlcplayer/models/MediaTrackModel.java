/*
 * Pairs a media type number with its list of track entries, and prints both in toString.
 */
package com.jaldevan.android.vlcplayer.models;

import java.util.ArrayList;

public class MediaTrackModel {
    int mediaType;
    ArrayList<TrackModel> trackModelList;

    /**
     * The list is stored as given, so later changes made through the caller's reference show up
     * here too, and a null list is kept as null.
     */
    public MediaTrackModel(int mediaType, ArrayList<TrackModel> trackModelList) {
        this.trackModelList = trackModelList;
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public ArrayList<TrackModel> getTrackModelList() {
        return trackModelList;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setTrackModelList(ArrayList<TrackModel> trackModelList) {
        this.trackModelList = trackModelList;
    }

    @Override
    public String toString() {
        return "MediaTrackModel{" +
                "trackModelList=" + trackModelList +
                ", mediaType=" + mediaType +
                '}';
    }
}
