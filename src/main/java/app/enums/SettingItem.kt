/*
 * Settings entries, each with a snake_case label and an index; the indexes run 0 to 17 in
 * declaration order.
 */
package app.enums

/**
 * Each index equals the entry's ordinal, so reordering or inserting entries without renumbering
 * breaks that match.
 */
enum class SettingItem(val nm: String, val index: Int) {

    ACCOUNT_INFO("account_info", 0),
    STREAM_FORMAT("stream_format", 1),
    PARENTAL_CONTROL("parental_control", 2),
    PLAYER_SELECTION("player_selection", 3),
    EXTERNAL_PLAYER("external_player", 4),
    TIME_FORMAT("time_format", 5),
    CLEAR_CACHE("clear_cache", 6),
    CHANGE_LANGUAGE("change_language", 7),
    PRIVACY_POLICY("privacy_policy", 8),
    CHECK_UPDATE("check_update", 9),
    SPEED_TEST("speed_test", 10),
    GENERAL_SETTING("general_setting", 11),
    REFRESH_DATA("refresh_data", 12),
    SYSTEM_SETTING("system_setting", 13),
    DEVICE_TYPE("device_type", 14),
    REMOVE_ADS("remove_ads", 15),
    USER_CONSENT("user_consent", 16),
    USER_FEEDBACK("user_feedback", 17),
}
