package com.alletec.player.utils

import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdknums.PSStreamType

/** App-wide constants and the little shared state the screens read (current stream type, screen size). */
object AppConstants {

    /** Screen width and height in px used as scaling bases (0 until set). */
    @JvmField
    var savedPosition: Int = 0

    @JvmField
    var savedSection: Int = 0

    /** The stream type the content screens are working on. */
    @JvmStatic
    var streamType: PSStreamType = PSStreamType.LIVE

    /** Titles of the settings entries, indexed by SettingItem.index (0..17). */
    @JvmField
    val settingTitles = intArrayOf(
        R.string.setting_account_info,
        R.string.setting_stream_format,
        R.string.setting_parental_control,
        R.string.setting_player_selection,
        R.string.setting_external_player,
        R.string.setting_time_format,
        R.string.setting_clear_cache,
        R.string.change_language,
        R.string.setting_privacy_policy,
        R.string.setting_check_update,
        R.string.setting_speed_test,
        R.string.setting_general_setting,
        R.string.refresh_data,
        R.string.setting_system_setting,
        R.string.setting_device_type,
        R.string.setting_remove_ads,
        R.string.setting_user_consent,
        R.string.setting_user_feedback
    )

    /**
     * Icons of the settings entries, same indexes as settingTitles. Filled with fill(): the
     * IntArray(size) { } form compiled here to an object initializer that fails verification.
     */
    @JvmField
    val settingIcons = IntArray(settingTitles.size).also { it.fill(R.drawable.ic_setting_item_ui1) }

    /** Labels of the EPG programme menu: full screen, reminder, add/remove favourite, add/remove parental lock, close. */
    @JvmField
    val contextMenuLabels = intArrayOf(
        R.string.menu_full_screen,
        R.string.menu_set_reminder,
        R.string.menu_add_to_favorite,
        R.string.menu_remove_from_favorite,
        R.string.add_parental_lock,
        R.string.remove_parental_lock,
        R.string.close
    )

    /** YouTube apps a trailer can open in, in order of preference. */
    @JvmField
    val youtubePackages = listOf(
        "com.google.android.youtube",
        "com.google.android.youtube.tv",
        "com.google.android.apps.youtube.mango"
    )
}
