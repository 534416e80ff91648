/*
 * Ad kinds with string labels; only hidden and visible lack the Ads_ prefix.
 */
package app.enums

enum class AdType(val nm: String) {

    VAST_ADS("Ads_Vast"),
    HIDDEN_ADS("hidden"),
    VISIBLE_ADS("visible"),

    NATIVE_ADS("Ads_Native"),
    BANNER_ADS("Ads_Banner"),
    INTERSTITIAL_ADS("Ads_Interstitial"),
    APP_OPEN_ADS("Ads_App_Open"),

}
