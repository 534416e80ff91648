package com.alletec.player.extensions

import android.content.res.Resources

/**
 * Converts DP (density-independent pixels) to pixels
 */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * Converts pixels to DP
 */
fun Float.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density
