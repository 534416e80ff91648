/*
 * Resizes and restyles views by scaling design pixel values through two factors from AppConstants:
 * scaleToWidth uses savedSection over 1080 and scaleToHeight uses savedPosition over 1920. Helpers
 * that touch margins cast the params to MarginLayoutParams, so the view's parent must supply that
 * type, or the cast throws. Only styleTitleText and styleSubtitleText assign layoutParams back;
 * the rest change the current params object in place.
 */
package com.alletec.player.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alletec.player.utils.AppConstants

/**
 * Multiplying before dividing means integer truncation happens only once; with savedSection at
 * 540, 140 becomes 140 * 540 / 1080 = 70.
 */
fun Int.scaleToWidth(): Int {
    return this * AppConstants.savedSection / 1080
}

/**
 * Same integer arithmetic: with savedPosition at 960, 30 becomes 30 * 960 / 1920 = 15.
 */
fun Int.scaleToHeight(): Int {
    return this * AppConstants.savedPosition / 1920
}

fun View.setCardWidth() {
    val params = layoutParams
    // Divides savedPosition by 1.15 and truncates, so 1150 gives 1000.
    params.width = (AppConstants.savedPosition / 1.15).toInt()
}
fun TextView.styleTitleText() {
    val params=this.layoutParams as ViewGroup.MarginLayoutParams
    params.height=140.scaleToWidth()
    params.marginStart=30.scaleToHeight()
    params.marginEnd=30.scaleToHeight()
    // Assigning the params back goes through setLayoutParams, which makes the view request a new
    // layout.
    layoutParams=params
}
fun TextView.styleSubtitleText() {
    val params=this.layoutParams as ViewGroup.MarginLayoutParams
    // textSize is set in sp and is not passed through either scale factor.
    this.textSize=9f
    params.marginStart=30.scaleToHeight()
    params.bottomMargin=25.scaleToWidth()
    layoutParams=params
}

/**
 * A marginTop of 0 leaves the existing top margin as it is, and any other value is used as raw
 * pixels without scaling.
 */
fun TextView.styleTextWithMargin(marginTop: Int = 0) {
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.height = 130.scaleToWidth()
    params.width = 750.scaleToHeight()
    if (marginTop != 0) {
        params.topMargin = marginTop
    }
    this.setPadding(170.scaleToHeight(), 0, 0, 0)
    this.textSize = 13f
}
fun ImageView.sizeIconView(){
    val params=this.layoutParams as ViewGroup.MarginLayoutParams
    params.height=80.scaleToHeight()
    params.width=80.scaleToHeight()
    this.setPadding(10.scaleToHeight(),10.scaleToHeight(),10.scaleToHeight(),10.scaleToHeight())
}
fun TextView.styleSmallText() {
    val params=this.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin=9.scaleToWidth()
    params.bottomMargin=9.scaleToWidth()
    this.textSize=10f
}
fun View.setHeightScaled(height: Int) {
    val params = layoutParams
    params.height = height.scaleToWidth()
}
fun View.setSquareSize(size: Int) {
    val params = layoutParams
    params.height = size.scaleToHeight()
    params.width = size.scaleToHeight()
}

fun View.setBottomMarginScaled(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = margin.scaleToWidth()
}

fun View.setEndMarginScaled(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginEnd = margin.scaleToHeight()
}

fun View.setStartMarginScaled(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = margin.scaleToHeight()
}

fun View.setTopMarginScaled(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = margin.scaleToWidth()
}

fun View.setSizeScaled(height: Int, width: Int) {
    val params = layoutParams
    params.height = height.scaleToWidth()
    params.width = width.scaleToHeight()
}

/**
 * The size is applied as sp without scaling, unlike the layout values in the other helpers.
 */
fun TextView.setTextSizeRaw(size: Int) {
    textSize = size.toFloat()
}

fun View.setWidthScaled(width: Int) {
    val params = layoutParams
    params.width = width.scaleToHeight()
}
