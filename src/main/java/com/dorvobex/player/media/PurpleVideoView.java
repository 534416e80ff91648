package com.dorvobex.player.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app's own video surface (the "native" player choice of the player screens). Only the view
 * itself here; its player calls come with the player code.
 */
public class PurpleVideoView extends FrameLayout {

    public PurpleVideoView(Context context) {
        this(context, null);
    }

    public PurpleVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurpleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
