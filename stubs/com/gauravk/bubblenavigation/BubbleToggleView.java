// Stand-in for BubbleToggleView of the bubble-navigation library (com.gauravk.bubblenavigation, not
// on Maven Central): one tab of the dashboard's bottom navigation, active or not.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleToggleView extends FrameLayout {

    private boolean active;

    public BubbleToggleView(Context context) {
        this(context, null);
    }

    public BubbleToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isActive() {
        return active;
    }

    public void activate() {
        setActiveState(true);
    }

    public void deactivate() {
        setActiveState(false);
    }

    public void toggle() {
        setActiveState(!active);
    }

    public void setInitialState(boolean isActive) {
        setActiveState(isActive);
    }

    private void setActiveState(boolean isActive) {
        active = isActive;
        setSelected(isActive);
        // Only selection and alpha change here; the library's tab also shows or hides its title
        // and bubble background.
        setAlpha(isActive ? 1f : 0.6f);
    }
}
