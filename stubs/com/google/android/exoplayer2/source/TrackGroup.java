// Stand-in for ExoPlayer's TrackGroup: the tracks of one group, each known by its label.
package com.google.android.exoplayer2.source;

public final class TrackGroup {
    public final int length;
    private final String[] labels;

    public TrackGroup(String... labels) {
        this.labels = labels;
        this.length = labels.length;
    }

    public String getLabel(int index) {
        return labels[index];
    }
}
