package com.jaldevan.android.vlcplayer.models;

/**
 * One selectable track of a media: the player's track id and the name shown in the track list.
 */
public class TrackModel {
    public int id;
    public String name;

    public TrackModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "TrackModel{id=" + id + ", name=" + name + '}';
    }
}
