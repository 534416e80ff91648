/*
 * Three sort choices, DEFAULT, A_Z and Z_A, with no labels.
 */
package app.enums

enum class SortOrder {
    DEFAULT,
    A_Z,
    Z_A
}
