package com.alletec.player.utils

import android.util.Log

/** The app's log lines, all under the app's tag unless the caller names one. */
object Logger2 {
    private const val TAG = "AlleTecPlayer"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message ?: "null")
    }

    @JvmStatic
    fun logMessage(message: String?) {
        Log.i(TAG, message ?: "null")
    }

    @JvmStatic
    fun logTagged(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message ?: "null")
    }

    @JvmStatic
    fun d(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message ?: "null")
    }
}
