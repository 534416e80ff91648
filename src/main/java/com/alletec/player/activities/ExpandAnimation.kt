/*
 * Animates a view's height up linearly from zero to initialHeight (100 px at time 0.5 for a 200 px
 * target), then switches to WRAP_CONTENT on the final frame so the view keeps its natural size.
 */
package com.alletec.player.activities

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation internal constructor(private val view: View, private val initialHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        view.layoutParams.height = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (initialHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }
    override fun willChangeBounds(): Boolean {
        return true
    }
}
