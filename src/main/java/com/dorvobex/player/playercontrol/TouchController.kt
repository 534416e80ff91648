/*
 * A touch listener passes each event to a GestureDetector. The first scroll of a gesture picks a
 * Mode, and the gesture keeps that Mode until the finger lifts. The detector callbacks and the
 * listener share mode, startInfo and seekOffset: onDown clears mode, the first onScroll sets it,
 * and ACTION_UP or ACTION_CANCEL ends a seek and clears mode and startInfo.
 */
package com.dorvobex.player.playercontrol

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns touches on a player view into player actions: a tap and a double tap, a horizontal drag
 * that seeks (one view width = 90 s), a vertical drag on the left half for brightness and on the
 * right half for volume (one view height = the whole range).
 */
@SuppressLint("ClickableViewAccessibility")
class TouchController(
    private val callback: IVideoTouchCallback,
    private val view: View,
) {
    private enum class Mode { NONE, SEEK, BRIGHTNESS, VOLUME }

    private var mode = Mode.NONE
    /**
     * The level is read once, when a brightness or volume drag starts. Every later scroll works
     * from it plus the total drag, so rounding errors don't pile up.
     */
    private var startInfo: AdjustInfo? = null
    private var seekOffset = 0L

    private val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes the detector report the down event as handled, so the view keeps
        // receiving the rest of the gesture.
        override fun onDown(e: MotionEvent): Boolean {
            mode = Mode.NONE
            return true
        }

        // This fires only after the double-tap timeout passes with no second tap, so a double tap
        // never also sends a single tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            callback.onSingleTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            callback.onDoubleTap()
            return true
        }

        // Distances are measured from the gesture's first event, not summed from distanceX and
        // distanceY. Without that first event the scroll is ignored.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            if (mode == Mode.NONE) {
                mode = when {
                    // When both axes moved the same distance, the drag counts as vertical.
                    abs(dx) > abs(dy) -> Mode.SEEK
                    start.x < view.width / 2f -> Mode.BRIGHTNESS
                    else -> Mode.VOLUME
                }
                when (mode) {
                    Mode.SEEK -> callback.onBeforeDropSeek()
                    Mode.BRIGHTNESS -> startInfo = callback.getBrightnessInfo()
                    Mode.VOLUME -> startInfo = callback.getVolumeInfo()
                    Mode.NONE -> {}
                }
            }
            when (mode) {
                Mode.SEEK -> {
                    // Example: a width of 1080 and a dx of -540 give -0.5 × 90000 = -45000 ms, a
                    // seek back of 45 s.
                    seekOffset = if (view.width > 0) (dx / view.width * SEEK_RANGE_MS).toLong() else 0L
                    callback.onDroppingSeek(seekOffset)
                }
                Mode.BRIGHTNESS, Mode.VOLUME -> {
                    val info = startInfo ?: return true
                    val height = if (view.height > 0) view.height.toFloat() else 1f
                    // Dragging up (negative dy) raises the level. Example: min 0, max 1, current
                    // 0.4, height 1000 and dy -300 give 0.4 + 0.3 = 0.7.
                    val level = (info.current - dy / height * (info.max - info.min)).coerceIn(info.min, info.max)
                    if (mode == Mode.BRIGHTNESS) callback.changeBrightnessImpl(level)
                    else callback.changeSystemVolumeImpl(level)
                }
                Mode.NONE -> {}
            }
            return true
        }
    })

    init {
        view.setOnTouchListener { _, event ->
            val handled = detector.onTouchEvent(event)
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                // This pairs with the onBeforeDropSeek sent when the drag became a seek. Taps and
                // level drags end with no callback.
                if (mode == Mode.SEEK) callback.onAfterDropSeek()
                mode = Mode.NONE
                startInfo = null
            }
            handled
        }
    }

    private companion object {
        const val SEEK_RANGE_MS = 90_000f
    }
}
