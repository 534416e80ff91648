/*
 * Dialog actions, each with a lowercase string in nm.
 */
package app.enums

enum class DialogAction(val nm: String){
    OPEN("open"),
    CLOSE("close"),
    SUBMIT("submit")
}
