/*
 * Screen names whose nm labels are capitalized, joining words with underscores.
 */
package app.enums

enum class ScreenName(val nm: String) {

    LOGIN("Login"),
    DASHBOARD("Dashboard"),
    SETTING("Setting"),
    VIDEO_STREAM("Video_Stream"),
    PURCHASE("Purchase"),
    PLAYLIST("Playlist"),
    USER_FEEDBACK("User_Feedback"),
}
