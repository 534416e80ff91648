/*
 * Wraps one private SharedPreferences file behind typed getters and a single put, keyed by the
 * name of each PrefKey constant. init must run first: it opens the file and creates one editor
 * that put and clearAll reuse for every write, while the getters read straight from the
 * preferences.
 */
package com.alletec.player.utils

import android.content.Context
import android.content.SharedPreferences
import app.enums.PrefKey

object AppPreferences
{
    private var prefs: SharedPreferences? = null

    // Lateinit, so calling put, setValue or clearAll before init throws, whereas the getters just
    // return their defaults.
    private lateinit var prefEditor : SharedPreferences.Editor

    private val TAG = AppPreferences::class.java.simpleName

    fun init(context : Context)
    {
        prefs = context.getSharedPreferences("AlleTec_Pref", Context.MODE_PRIVATE)
        prefEditor = prefs!!.edit()
    }

    fun getString(key: PrefKey, defaultValue: String = ""): String
    {
        // Before init, prefs is null and the default is returned; a value stored under the same
        // key with another type makes the platform getter throw ClassCastException.
        return prefs?.getString(key.name, defaultValue) ?: defaultValue
    }

    fun getBoolean(key: PrefKey, defaultValue: Boolean = false): Boolean
    {
        return prefs?.getBoolean(key.name, defaultValue) ?: defaultValue
    }
    fun getLong(key: PrefKey, defaultValue: Long = 0): Long
    {
        return prefs?.getLong(key.name, defaultValue) ?: defaultValue
    }
    fun getInt(key: PrefKey, defaultValue: Int = 0): Int
    {
        return prefs?.getInt(key.name, defaultValue) ?: defaultValue
    }

    fun getFloat(key: PrefKey, defaultValue: Float = 0f): Float
    {
        return prefs?.getFloat(key.name, defaultValue) ?: defaultValue
    }

    fun put(key: PrefKey, value: Any)
    {
        // A value of any other type, such as Double, is silently not stored, yet commit still
        // runs.
        if (value is Boolean) prefEditor.putBoolean(key.name, value)
        else if (value is String) prefEditor.putString(key.name, value)
        else if (value is Int) prefEditor.putInt(key.name, value)
        else if (value is Long) prefEditor.putLong(key.name, value)
        else if (value is Float) prefEditor.putFloat(key.name, value)
        prefEditor.commit()
    }

    fun setValue(key: PrefKey, value: Any) = put(key, value)

    // Removes every key in the "AlleTec_Pref" file, not just those defined in PrefKey.
    fun clearAll()
    {
        prefEditor.clear()
        prefEditor.commit()
    }
}
