package com.alletec.player.fragments

import com.alletec.player.utils.MyApplication
import com.dorvobex.player.R

/** Texts the sign-in screens show. */
object Constants {
    object appTexts {
        /** How to sign in with the MAC address and device key. */
        val mackey_step: String
            get() = MyApplication.mAppContext.getString(R.string.mackey_step)
    }
}
