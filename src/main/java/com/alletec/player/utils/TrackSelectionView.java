package com.alletec.player.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The list of one renderer's tracks in the track selection dialog (a vertical list of choices).
 * Only the view itself here; its track calls come with the track selection dialog code.
 */
public class TrackSelectionView extends LinearLayout {

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
