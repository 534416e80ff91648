// Stand-in for ExoPlayer's MappingTrackSelector: which track groups each renderer of the current
// item has (null until the player knows the item's tracks).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {

    public static final class MappedTrackInfo {
        public final int rendererCount;
        public final int[] rendererTrackTypes;
        public final TrackGroupArray[] rendererTrackGroups;

        public MappedTrackInfo(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTrackTypes = rendererTrackTypes;
            this.rendererTrackGroups = rendererTrackGroups;
            this.rendererCount = rendererTrackTypes.length;
        }
    }

    private MappedTrackInfo currentMappedTrackInfo;

    public MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /** Told by the player once the current item's tracks are known. */
    public void setCurrentMappedTrackInfo(MappedTrackInfo info) {
        currentMappedTrackInfo = info;
    }
}
