// Stand-in for ExoPlayer's StyledPlayerView (com.google.android.exoplayer2:exoplayer-ui), which is not
// served here: a FrameLayout the player screens place their video in. It holds the player, the
// resize mode, the error message and whether its controller is shown, and tells a
// ControllerVisibilityListener when that changes.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout {

    public interface ControllerVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    private Player player;
    private boolean useController = true;
    private boolean controllerShown;
    private boolean resumed = true;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    private CharSequence customErrorMessage;
    private ControllerVisibilityListener controllerVisibilityListener;

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) hideController();
    }

    public boolean getUseController() {
        return useController;
    }

    public void showController() {
        if (!useController || controllerShown) return;
        controllerShown = true;
        if (controllerVisibilityListener != null) controllerVisibilityListener.onVisibilityChanged(View.VISIBLE);
    }

    public void hideController() {
        if (!controllerShown) return;
        controllerShown = false;
        if (controllerVisibilityListener != null) controllerVisibilityListener.onVisibilityChanged(View.GONE);
    }

    public boolean isControllerFullyVisible() {
        return controllerShown;
    }

    public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setCustomErrorMessage(CharSequence message) {
        this.customErrorMessage = message;
    }

    public CharSequence getCustomErrorMessage() {
        return customErrorMessage;
    }

    /** The surface is active again (the screen came back). */
    public void onResume() {
        resumed = true;
    }

    /** The surface is let go while the screen is away or the video plays elsewhere. */
    public void onPause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }
}
