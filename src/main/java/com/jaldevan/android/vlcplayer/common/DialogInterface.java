package com.jaldevan.android.vlcplayer.common;

import com.jaldevan.android.vlcplayer.models.TrackModel;

/**
 * Callbacks of the player's dialogs.
 */
public interface DialogInterface {

    /**
     * Told which track the user picked in the track dialog, with the page's media type
     * (0 subtitle, 1 audio, 2 video).
     */
    interface trackRecyclerDialog {
        void onTrackSelected(TrackModel track, int mediaType);
    }
}
