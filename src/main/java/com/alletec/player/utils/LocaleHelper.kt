package com.alletec.player.utils

import android.content.Context
import android.content.res.Configuration
import app.enums.PrefKey
import java.util.Locale

/** Applies the language the user chose in settings (KEY_CURRENT_LANGUAGE_CODE) to a context. */
object LocaleHelper {

    /** Stores the language and applies it to the given context. */
    @JvmStatic
    fun setLocale(context: Context, languageCode: String?): Context {
        AppPreferences.put(PrefKey.KEY_CURRENT_LANGUAGE_CODE, languageCode.orEmpty())
        return updateResources(context, languageCode)
    }

    /** Returns a context whose resources use the stored language (the device's when none). */
    @JvmStatic
    fun applyLocale(context: Context?): Context? {
        if (context == null) return null
        return updateResources(context, AppPreferences.getString(PrefKey.KEY_CURRENT_LANGUAGE_CODE, ""))
    }

    private fun updateResources(context: Context, languageCode: String?): Context {
        if (languageCode.isNullOrEmpty()) return context
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
