/*
 * Three orientation choices, with no labels attached to any of them.
 */
package app.enums

enum class ScreenOrientation {
    LANDSCAPE, PORTRAIT, SENSOR,
}
