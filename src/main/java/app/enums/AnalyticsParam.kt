/*
 * Parameter keys for analytics events, each holding its snake_case key string in nm. The
 * remove-ads group shares a remove_ads prefix, with separate keys for restore, purchase, error and
 * the three pack values.
 */
package app.enums

enum class AnalyticsParam(val nm: String){
    LOGIN_MODE("login_mode"),
    FROM("from"),
    NAME("name"),
    TYPE("type"),
    PLAYER("player"),
    REMOVE_ADS_RESTORE("remove_ads_restore"),
    REMOVE_ADS_PURCHASE("remove_ads_purchase"),
    REMOVE_ADS_PURCHASE_ERROR("remove_ads_purchase_error"),
    REMOVE_ADS_PURCHASE_PACK("remove_ads_purchase_pack"),
    REMOVE_ADS_PURCHASE_SELECTED_PACK("remove_ads_purchase_selected_pack"),
    REMOVE_ADS_PURCHASE_USER_PACK("remove_ads_purchase_user_pack"),
    ADS_TYPE("ads_type"),
    ADS_STATUS("ads_status"),
    ADS_LOCATION("ads_location"),
    ACCOUNT_INFO("account_info"),
    REMINDER("reminder"),
    EPG_GUIDE("epg_guide"),
    REFRESH_DATA("refresh_data"),
    REMOVE_ADS("remove_ads"),
    SWITCH_PROFILE("switch_profile"),
}
