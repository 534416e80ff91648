package com.alletec.player.epg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The TV-guide grid of EpgGuideActivity (channels down, programmes across a time line). Only the
 * view itself here; the guide's adapter, listeners and refresh come with the EPG guide code.
 */
public class EPGView extends FrameLayout {

    public EPGView(Context context) {
        this(context, null);
    }

    public EPGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EPGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
    }
}
