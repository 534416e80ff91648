/*
 * Restarts PlayerActivity for a series episode when invoked. It builds a PlayerModel from the
 * shared name and URL holders, the captured user agent and the series-player preference. It then
 * copies the current activity's resume, player-type, catch-up and episode-position state into
 * extras, starts the new screen and calls finishScreen(1).
 */
package com.alletec.player.activities

import android.content.Intent
import app.enums.PrefKey
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings2
import kotlin.jvm.internal.Ref

internal class PlaySeriesAction(
    private val name: Ref.ObjectRef<String?>,
    private val url: Ref.ObjectRef<String?>,
    private val userAgent: String?,
    private val activity: PlayerActivity,
    private val streamIds: Ref.ObjectRef<String?>
) : Function0<Unit> {
    override fun invoke() {
        // The Ref holders are read at invoke time, so values written after construction are the
        // ones used.
        val title = name.element
        val streamUrl = url.element
        val userAgent = userAgent
        val playerType =
            AppPreferences.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES, AppSettings2.builtInPlayerName)

        val playerModel =
            PlayerModel(title as String?, streamUrl as String?, userAgent, (playerType as String?))
        NoOpActionOne.doNothing()
        val intent = Intent(activity, PlayerActivity::class.java)
        intent.putExtra("PLAYER_MODEL", playerModel)
        intent.putExtra("whatfrom", "seriesseasons")
        val streamId = streamIds.element
        intent.putExtra((streamId as String?), streamId)
        intent.putExtra("Switch_Player", activity.autoResume)
        intent.putExtra("isSwitchToVlc", false)
        intent.putExtra("Switched_Player", activity.resolvePlayerType())
        intent.putExtra("catchUpPosition", activity.catchUpPosition)
        intent.putExtra("position", activity.episodeIndex)
        activity.startActivity(intent)
        activity.finishScreen(1)
    }
}
