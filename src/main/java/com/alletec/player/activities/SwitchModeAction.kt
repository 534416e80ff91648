/*
 * When invoked, only sets the activity's continuePlayer to 7.
 */
package com.alletec.player.activities

internal class SwitchModeAction(private val activity: PlayerActivity) : Function0<Unit> {
    override fun invoke() {
        activity.continuePlayer = 7
    }
}
