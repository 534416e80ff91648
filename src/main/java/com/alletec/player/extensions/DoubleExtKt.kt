/*
 * Halves a nullable Double to one decimal, so 7.0 gives "3.5"; null gives "0".
 */
package com.alletec.player.extensions

fun Double?.formatHalf(): String {
    return this?.let { value ->
        String.format("%.1f", value / 2)
    } ?: "0"
}
