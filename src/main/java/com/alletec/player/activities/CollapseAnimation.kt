/*
 * Animates a view's height down linearly from initialHeight to zero, then hides it with GONE on
 * the final frame; at time 0.25, a 200 px view is 150 px tall.
 */
package com.alletec.player.activities

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation internal constructor(private val view: View, private val initialHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
    override fun willChangeBounds(): Boolean {
        return true
    }
}
