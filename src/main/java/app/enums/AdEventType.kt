/*
 * Ad lifecycle events, each holding a lowercase string in nm.
 */
package app.enums

enum class AdEventType(val nm: String) {

    SHOW("show"),
    REQUEST("request"),
    FAILED_TO_LOAD("failed_to_load"),
    LOADED("loaded"),

}
