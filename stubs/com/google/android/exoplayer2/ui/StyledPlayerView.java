// Stand-in for ExoPlayer's StyledPlayerView (com.google.android.exoplayer2:exoplayer-ui), which is not
// served here: a plain FrameLayout the player screens place their video in.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StyledPlayerView extends FrameLayout {

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
