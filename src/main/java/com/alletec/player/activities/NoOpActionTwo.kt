/*
 * Another callback that does nothing when invoked.
 */
package com.alletec.player.activities

object NoOpActionTwo : () -> Unit {

    fun doNothing() {}

    override fun invoke() = doNothing()
}
