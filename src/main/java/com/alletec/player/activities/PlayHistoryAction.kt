package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel

/**
 * Hands the captured history, possibly null, to playVideo when invoked.
 */
internal class PlayHistoryAction(
    private val activity: PlayerActivity,
    private val history: HistoryModel?
) : Function0<Unit> {
    override fun invoke() {
        activity.playVideo(history)
    }
}
