/*
 * Turns a 1-based count into steps of 150: 1 gives 0 and 3 gives 300.
 */
package com.alletec.player.extensions

fun Int.toGridOffset(): Int {
    return (this-1)*150
}
