package com.alletec.player.fragments

import com.alletec.player.utils.AppSettings

/** Defaults of the playback settings the user has not changed yet. */
object PlayerDefaults {
    /** "Press OK to play" is on by default on TV devices (remote control), off on phones. */
    fun pressOkToPlayDefault(): Boolean = AppSettings.getInstance().isTvDevice()
}
