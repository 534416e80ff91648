package com.alletec.player.fragments

/**
 * Defaults of the player settings that are read before the user has stored a choice.
 */
object PlayerDefaults {
    // "Press OK to play" is off until the user turns it on in the other-settings tab.
    fun pressOkToPlayDefault(): Boolean = false
}
