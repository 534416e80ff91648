// Stand-in for the VLC player view of the vlcplayer library (libVLC, native, can't run here): a plain
// FrameLayout where the player screens place the VLC video.
package com.jaldevan.android.vlcplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VLCPlayer extends FrameLayout {

    public VLCPlayer(Context context) {
        this(context, null);
    }

    public VLCPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VLCPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
