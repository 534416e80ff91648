/*
 * When invoked, asks PlayerActivity to play with no history entry by passing null.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel

internal class PlayWithoutHistoryAction(private val activity: PlayerActivity) : Function0<Unit> {
    override fun invoke() {
        activity.playVideo(null as HistoryModel?)
    }
}
