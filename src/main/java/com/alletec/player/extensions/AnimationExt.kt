/*
 * Show and hide views with short ScaleAnimations that change only one axis. The "out" variants
 * shrink a view to zero along one axis, then set it to GONE in onAnimationEnd. These animations do
 * not keep their final frame, so without that listener the view would spring back to full size.
 * The "in" variants set the view VISIBLE and grow it from zero. They differ in pivot point (top,
 * bottom, center or left edge), in duration (200 or 300 ms) and in whether they skip views that
 * are already in the target state.
 */
package com.alletec.player.extensions

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

fun View.scaleOutVertical() {
    // The early return stops a view that is already hidden from animating and flashing. Because
    // only GONE and INVISIBLE are checked, an INVISIBLE view stays INVISIBLE and is not changed to
    // GONE.
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
        return
    }

    // Arguments run fromX, toX, fromY, toY, then the pivot type and value for X and for Y. Here Y
    // goes from 1 to 0 around a pivot at the bottom edge (pivotY 1 of the view's height), so the
    // view collapses downward.
    val scaleAnimation = ScaleAnimation(
        1F,
        1F,
        1F,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        1F
    )
    scaleAnimation.duration = 200
    scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
    scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    startAnimation(scaleAnimation)
}

fun View.scaleOutHorizontal() {
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
        return
    }

    // X goes from 1 to 0 with the pivot at the left edge, so the view shrinks toward its left
    // side.
    val scaleAnimation = ScaleAnimation(
        1F,
        0.0F,
        1F,
        1F,
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        0.0F
    )
    scaleAnimation.duration = 200
    scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
    scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    startAnimation(scaleAnimation)
}

fun View.scaleOutVerticalSlow() {
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
        return
    }

    // This is the same vertical collapse, but with the pivot at the top edge (pivotY 0) and 300 ms
    // instead of 200 ms. The view shrinks upward.
    val scaleAnimation = ScaleAnimation(
        1F,
        1F,
        1F,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        0.0F
    )
    scaleAnimation.duration = 300
    scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
    scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    startAnimation(scaleAnimation)
}

fun View.scaleOutVerticalCentered() {
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
        return
    }

    // With pivotY 0.5, the view collapses toward its vertical middle. On a 100 px tall view, both
    // edges move 50 px toward y = 50.
    val scaleAnimation = ScaleAnimation(
        1F,
        1F,
        1F,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        0.5F
    )
    scaleAnimation.duration = 200
    scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
    scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    startAnimation(scaleAnimation)
}

fun View.scaleInVertical() {
    // Only VISIBLE is skipped, so a view that is INVISIBLE or GONE is animated in.
    if (visibility == View.VISIBLE) {
        return
    }

    // Visibility is set before the animation starts, so the view is laid out and able to draw the
    // first scaled frame.
    visibility = View.VISIBLE

    // Y grows from 0 to 1 around the vertical center, so the view opens outward from its middle.
    val scaleAnimation = ScaleAnimation(
        1F,
        1F,
        0.0f,
        1F,
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        0.5F
    )

    scaleAnimation.duration = 200
    scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
    startAnimation(scaleAnimation)
}

fun View.scaleInVerticalBottom() {
    if (visibility == View.VISIBLE) {
        return
    }

    // The pivot is at the bottom edge (pivotY 1), so the view grows upward from its bottom.
    val scaleAnimation = ScaleAnimation(
        1F,
        1F,
        0.0f,
        1F,
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        1F
    )

    scaleAnimation.duration = 200
    scaleAnimation.interpolator = AccelerateDecelerateInterpolator()

    visibility = View.VISIBLE
    startAnimation(scaleAnimation)
}

fun View.scaleInHorizontal() {
    // There is no visibility guard here, so calling this on a visible view replays the animation.
    // X grows from 0 to 1 with the pivot at the left edge. The view becomes VISIBLE in
    // onAnimationStart rather than before startAnimation.
    val scaleAnimation = ScaleAnimation(
        0.0F,
        1F,
        1F,
        1F,
        Animation.RELATIVE_TO_SELF,
        0.0F,
        Animation.RELATIVE_TO_SELF,
        0.0f
    )

    scaleAnimation.duration = 300
    scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
    scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            this@scaleInHorizontal.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    startAnimation(scaleAnimation)
}

fun View.scaleInVerticalTop() {
    // This also has no visibility guard. Y grows from 0 to 1 with the pivot at the top edge, so
    // the view unrolls downward over 300 ms.
    val scaleAnimation = ScaleAnimation(
        1F, 1F,
        0.0f, 1F,
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
    )

    scaleAnimation.duration = 300
    scaleAnimation.interpolator = AccelerateDecelerateInterpolator()

    visibility = View.VISIBLE
    startAnimation(scaleAnimation)
}
