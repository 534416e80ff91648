/*
 * Watches device tilt while the activity holds a fixed portrait or landscape setting. Once the
 * device is physically near that orientation, it switches the activity's mode to SENSOR and, 300
 * ms later on the refresh handler, requests sensor-driven orientation.
 */
package com.alletec.player.activities

import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import app.enums.ScreenOrientation

class OrientationListener(
    private val activity: EpgGuideActivity,
) : OrientationEventListener(activity) {

    override fun onOrientationChanged(orientation: Int) {
        // Monitors orientation values to determine the target screen orientation.
        if (orientation == -1 || activity.screenOrientation == ScreenOrientation.SENSOR) {
            return
        }
        // Folding by 180 treats opposite angles alike: 355 gives 175, which counts as portrait,
        // and 270 gives 90, which counts as landscape.
        val nearestAngle = orientation % 180
        if (activity.screenOrientation == ScreenOrientation.PORTRAIT && (nearestAngle >= 170 || nearestAngle <= 10) ||
            activity.screenOrientation == ScreenOrientation.LANDSCAPE && nearestAngle in 80..100
        ) {
            activity.screenOrientation = ScreenOrientation.SENSOR
            activity.refreshHandler.postDelayed({ restoreOrientation(activity) }, 300L)
        }
    }

    private companion object {
        private fun restoreOrientation(activity: EpgGuideActivity) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }
}
