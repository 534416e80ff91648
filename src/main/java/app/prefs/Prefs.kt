package app.prefs

import android.content.SharedPreferences
import prefs.PrefsHelper

/** The SDK's preferences, or null before the SDK has a context. */
object Prefs {
    val preferences: SharedPreferences?
        get() = try {
            PrefsHelper.preferences
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
}

/** SDK preference keys, stored by name. */
enum class PrefKey {
    PS_KEY_SETTINGS_TIME_ZONE
}
