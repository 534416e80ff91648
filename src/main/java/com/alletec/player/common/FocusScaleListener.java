/*
 * Animates a view's scaleX and scaleY over 150 ms when its focus changes: up to focusScale on gain
 * and back to 1 on loss. currentScale is static, so every instance and zoomIn share it.
 */
package com.alletec.player.common;

import android.animation.ObjectAnimator;
import android.view.View;

public class FocusScaleListener implements View.OnFocusChangeListener {
    public static float currentScale = 1;
    public View view;
    /**
     * Default used by the one-argument constructor.
     */
    public float focusScale = 1.12f;

    public FocusScaleListener(View view, float focusScale) {
        this.view = view;
        this.focusScale = focusScale;
    }

    public FocusScaleListener(View view) {
        this.view = view;
    }

    /**
     * Always scales to 1.12, whatever focusScale any instance uses.
     */
    public static void zoomIn(View view) {
        currentScale = 1.12f;
        animateScaleX(view, currentScale);
        animateScaleY(view, currentScale);
    }

    public static void animateScaleX(View view, float scale) {
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(view, "scaleX", scale);
        scaleAnimator.setDuration(150);
        scaleAnimator.start();
    }

    public static void animateScaleY(View view, float scale) {
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(view, "scaleY", scale);
        scaleAnimator.setDuration(150);
        scaleAnimator.start();
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        currentScale = 1;
        if (hasFocus) currentScale = focusScale;
        // The view given at construction is animated, not the view passed to this method.
        animateScaleX(this.view, currentScale);
        animateScaleY(this.view, currentScale);
    }
}
