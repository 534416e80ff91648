package com.alletec.player.activities

import android.view.OrientationEventListener
import app.enums.ScreenOrientation

internal class OrientationListener(private val activity: PlayerActivity) :
    OrientationEventListener(activity) {
    override fun onOrientationChanged(i: Int) {
        // -1 means the orientation is unknown, such as a device lying flat.
        if (i != -1) {
            if (activity.screenOrientation != ScreenOrientation.SENSOR) {
                // Folds opposite angles together: 350 becomes 170, 270 becomes 90.
                val angle = i % 180
                val orientation = activity.orientation
                // Once the device is physically turned to the forced orientation, hand rotation back to the sensor
                if (orientation == ScreenOrientation.PORTRAIT && (angle >= 170 || angle <= 10)) {
                    activity.orientation = ScreenOrientation.SENSOR
                    activity.handler.postDelayed({ setSensorOrientation(activity) }, 300L)
                    return
                }
                // Landscape matches within 10 degrees of 90 or 270.
                if (orientation == ScreenOrientation.LANDSCAPE && angle >= 80 && angle <= 100) {
                    activity.orientation = ScreenOrientation.SENSOR
                    activity.handler.postDelayed({ setSensorOrientation(activity) }, 300)
                }
            }
        }
    }

    companion object {
        /**
         * Returns rotation control to the sensor after the forced orientation.
         */
        fun setSensorOrientation(activity: PlayerActivity) {
            // 4 = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            activity.requestedOrientation = 4
        }
    }
}
