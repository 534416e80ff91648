/*
 * Lists the two outcomes an ad close can report.
 */
package app.enums

enum class AdCloseResult {

    CLOSE,
    FAILED,
}
