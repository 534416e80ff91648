package com.dorvobex.player.playercontrol

import android.app.Activity
import android.provider.Settings
import android.view.WindowManager

/**
 * Brightness of the player window, on a 0..1 scale.
 */
object MediaLightUtils {

    /** Sets the window's brightness; values are clamped to 0.01..1 so the screen never goes black. */
    @JvmStatic
    fun setAppBrightness(brightness: Float, activity: Activity) {
        val window = activity.window
        val params: WindowManager.LayoutParams = window.attributes
        params.screenBrightness = brightness.coerceIn(0.01f, 1f)
        window.attributes = params
    }

    /** The window's own brightness, or the system's when the window follows the system. */
    @JvmStatic
    fun getActivityBrightness(activity: Activity): Float {
        val own = activity.window.attributes.screenBrightness
        if (own >= 0f) return own
        return try {
            Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
        } catch (e: Settings.SettingNotFoundException) {
            0.5f
        }
    }
}
