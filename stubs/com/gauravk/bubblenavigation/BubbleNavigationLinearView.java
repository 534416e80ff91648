// Stand-in for BubbleNavigationLinearView of the bubble-navigation library (not on Maven Central): a
// horizontal row of BubbleToggleView tabs, exactly one active; a click activates a tab and reports it.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BubbleNavigationLinearView extends LinearLayout implements View.OnClickListener {

    private BubbleNavigationChangeListener navigationChangeListener;
    /**
     * The position is not kept across saved view state here, unlike the library, which restores
     * it.
     */
    private int currentActiveItemPosition = 0;

    public BubbleNavigationLinearView(Context context) {
        this(context, null);
    }

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleNavigationLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    private List<BubbleToggleView> tabs() {
        List<BubbleToggleView> tabs = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BubbleToggleView) tabs.add((BubbleToggleView) getChildAt(i));
        }
        return tabs;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<BubbleToggleView> tabs = tabs();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setOnClickListener(this);
            tabs.get(i).setInitialState(i == currentActiveItemPosition);
        }
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener listener) {
        navigationChangeListener = listener;
    }

    public int getCurrentActiveItemPosition() {
        return currentActiveItemPosition;
    }

    /** Activates the tab at position by clicking it, so the listener is told (as the library does). */
    public void setCurrentActiveItem(int position) {
        List<BubbleToggleView> tabs = tabs();
        if (position < 0 || position >= tabs.size() || position == currentActiveItemPosition) return;
        tabs.get(position).performClick();
    }

    private void activate(List<BubbleToggleView> tabs, int position) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == position) tabs.get(i).activate();
            else tabs.get(i).deactivate();
        }
        currentActiveItemPosition = position;
    }

    @Override
    public void onClick(View v) {
        List<BubbleToggleView> tabs = tabs();
        int position = tabs.indexOf(v);
        if (position < 0 || position == currentActiveItemPosition) return;
        activate(tabs, position);
        if (navigationChangeListener != null) navigationChangeListener.onNavigationChanged(v, position);
    }
}
