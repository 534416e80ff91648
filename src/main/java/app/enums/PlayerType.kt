/*
 * Names three player kinds; the entries carry no string label.
 */
package app.enums

enum class PlayerType {
    VLC, EXO, PURPLE
}
