// Stand-in for libVLC's video output (org.videolan.libvlc.interfaces.IVLCVout) of a MediaPlayer: it holds the
// view the player draws into and whether it is attached. Nothing is decoded, so nothing is drawn.
package org.videolan.libvlc.interfaces;

import android.view.SurfaceView;

public interface IVLCVout {
    void setVideoView(SurfaceView videoSurfaceView);

    void attachViews();

    void detachViews();

    boolean areViewsAttached();
}
