/*
 * Screen events with snake_case labels covering settings, dashboard, splash and fetching.
 */
package app.enums

enum class ScreenEvent(val nm: String) {

    SETTING_PARENTAL("setting_parental"),
    SETTING_ACCOUNT_INFO("setting_account_info"),
    DASHBOARD_ACCOUNT_INFO("dashboard_account_info"),
    SPLASH("splash"),
    FETCH_DATA("fetch_data"),
}
