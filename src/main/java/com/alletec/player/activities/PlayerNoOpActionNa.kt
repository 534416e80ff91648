/*
 * A callback that does nothing, for callers that need a Function0.
 */
package com.alletec.player.activities

internal object PlayerNoOpActionNa : Function0<Unit> {
    override fun invoke() {}
}
