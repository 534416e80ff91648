// Stand-in for the bubble-navigation library's tab change callback (not on Maven Central).
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {
    void onNavigationChanged(View view, int position);
}
