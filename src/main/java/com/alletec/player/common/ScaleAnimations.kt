package com.alletec.player.common

import android.view.View

/** Focus zoom of a grid/list item: animates the view's horizontal scale to [scale]. */
fun animateScaleX(view: View, scale: Float) {
    view.animate().scaleX(scale).setDuration(150).start()
}

/** Focus zoom of a grid/list item: animates the view's vertical scale to [scale]. */
fun animateScaleY(view: View, scale: Float) {
    view.animate().scaleY(scale).setDuration(150).start()
}
