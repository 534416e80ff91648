package com.alletec.player.extensions

import android.app.Activity

/**
 * Opens the settings page where the parental PIN is entered (set, checked or changed); mode is
 * that page's setting item index.
 */
fun Activity.launchPinEntry(mode: Int) {
    launchSettings(settingItemIndex = mode)
}
