package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own preferences file (signed-in connection, remote config).
 */
object PrefsHelper {
    lateinit var preferences: SharedPreferences
        private set

    /** One editor for every write, so a put and a later commit() act on the same edit. */
    val prefEditor: SharedPreferences.Editor by lazy { preferences.edit() }

    fun init(context: Context) {
        if (!::preferences.isInitialized) {
            preferences = context.getSharedPreferences("purple_sdk_prefs", Context.MODE_PRIVATE)
        }
    }
}
