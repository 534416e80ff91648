/*
 * Collects string constants used as Bundle and intent keys, plus event names, player names and
 * playback-start choices, so that the sender and receiver of a value share one spelling.
 */
package com.alletec.player.utils

object BundleKeys {
    const val STREAM_TYPE = "STREAM_TYPE"
    const val BASE_MODEL = "BASE_MODEL"
    const val PLAYER_MODEL = "PLAYER_MODEL"
    const val MEDIA_INFO_MODEL = "MEDIA_INFO_MODEL"
    const val FETCH_DATA_MODEL = "FETCH_DATA_MODEL"
    const val SERIES_ID = "SERIES_ID"
    /**
     * The stored text does not follow one casing style (upper-case, camelCase or lower-case), so a
     * key must be copied exactly; for example TYPE holds "type", not "TYPE".
     */
    const val TYPE = "type"
    const val SERIES_SEASONS = "seriesseasons"
    const val CATCHUP = "catchup"
    const val WHAT_FROM = "whatfrom"
    const val STREAM_IDS = "Stream_ids"
    const val IS_SWITCH_TO_VLC = "isSwitchToVlc"
    const val CATCH_UP_POSITION = "catchUpPosition"
    /**
     * The stored text ends in 1 and does not match the constant name.
     */
    const val CONNECTION_INFO_MODEL = "connectionInfoModel1"
    const val BUNDLE_DATA = "bundledata"
    const val POSITION = "position"
    const val SWITCH_PLAYER_EVENT = "Switch_Player"
    const val SWITCHED_PLAYER_EVENT = "Switched_Player"
    const val IS_FROM = "isFrom"
    const val IS_FROM_SEARCH = "isFromSearch"
    const val IS_FROM_DASHBOARD = "isFromDashboard"
    const val IS_FROM_SPLASH = "isFromSplash"
    const val IS_FROM_EPG = "isFromEpg"
    const val IS_FROM_PLAYLIST = "isFromPlaylist"
    const val IS_FROM_SETTING = "isFromSetting"
    const val IS_VALIDATE_CODE = "isValidateCode"
    const val IS_SWITCH_PLAYER = "isSwitchPlayer"
    const val SWITCHED_PLAYER = "switchedPlayer"
    const val SETTING_ITEM_INDEX = "settingItemIndex"
    const val LOGIN_TYPE = "loginType"
    /**
     * These five match the player name vars in AppSettings2 character for character.
     */
    const val BUILT_IN_PLAYER = "Built-in Player"
    const val IJK_PLAYER = "IJK Player"
    const val EXO_PLAYER = "Exo Player"
    const val BUILT_IN_EXO_PLAYER = "Built-in Exo Player"
    const val BUILT_IN_PURPLE_PLAYER = "Built-in Purple Player"
    const val START_OVER = "startover"
    const val RESUME = "resume"
    const val ASK_AT_STARTUP = "ask at video startup"
    const val UPDATE_TIME_FORMAT_SETTING = "update_time_format_setting"
}
