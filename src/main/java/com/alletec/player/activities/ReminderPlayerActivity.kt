/*
 * Plays a single channel, passed as JSON in the launching intent, either live or as catch-up in
 * the player view from the layout. onCreate parses the channel and the catch-up flag. onResume
 * then picks playLiveChannel or playCatchup. Each of those builds a URL and a header map, stores
 * the URL in streamUrl and calls startPlayer, which binds the player on first use. onPause stops
 * playback and finish or onDestroy releases the player, so every resume starts the stream again.
 * When a live stream ends it is reloaded; when a catch-up stream ends the screen shows an error
 * toast and closes.
 */
package com.alletec.player.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.ActivityReminderPlayerBinding
import app.enums.PrefKey
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.google.gson.Gson
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings2
import com.alletec.player.utils.UtilMethods2

class ReminderPlayerActivity : BaseActivity() {

    /**
     * Bound from the layout on the first startPlayer call. It is reset to null after release so
     * the next start binds and initialises it again.
     */
    private var vlcPlayer: VLCPlayer? = null
    private lateinit var binding: ActivityReminderPlayerBinding

    /**
     * Set only from the "BASE_MODEL" extra. While it is null, onResume starts nothing.
     */
    private var liveChannel: LiveChannelModelForSc? = null

    /**
     * Decides which play method onResume uses and whether onEndReached closes the screen or
     * reloads the stream.
     */
    private var isCatchup = false

    private fun readIntentExtras() {
        // Missing extras, or a missing or empty JSON string, leave both fields at their defaults.
        intent.extras?.let { extras ->
            val parcelableObj = extras.getString("BASE_MODEL", "")
            if (!parcelableObj.isNullOrEmpty()) {
                val movieChannelModel = Gson().fromJson(extras.getString("BASE_MODEL"), LiveChannelModelForSc::class.java)
                this.liveChannel = movieChannelModel
                isCatchup = extras.getBoolean("catchup", false)
            }
        }
    }

    /**
     * Last URL prepared for playback. startPlayer reads this field instead of taking a parameter,
     * so callers must assign it first.
     */
    private var streamUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder_player)
        readIntentExtras()
    }

    override fun onResume() {
        super.onResume()
        // Playback starts on every resume because onPause stops it. Nothing starts if the activity
        // is already destroyed or no channel was parsed.
        if (!isDestroyed && liveChannel != null) {
            if (isCatchup) {
                playCatchup()
            } else {
                playLiveChannel()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops without releasing, so the same player instance is reused on the next resume.
        vlcPlayer?.stop()
    }

    override fun onDestroy() {
        // Usually finish has already released and nulled the player, so this call then does
        // nothing.
        vlcPlayer?.release()
        vlcPlayer = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Leaving needs confirmation: the positive button runs the normal back handling and Cancel
        // only closes the dialog.
        ConfirmDialog.ConfirmDialogBuilder().apply {
            this.heading = resources.getString(R.string.exit)
            this.message = resources.getString(R.string.exit_msg)
        }.positiveButton(resources.getString(R.string.exit)) {
            super.onBackPressed()
        }.negativeButton(
            text = resources.getString(R.string.cancel),
            action = {}
        ).show(this)
    }

    override fun finish() {
        // Releases as soon as finish is requested, for example from onEndReached, rather than
        // waiting for onDestroy.
        vlcPlayer?.release()
        vlcPlayer = null
        super.finish()
    }

    private fun playLiveChannel() {
        liveChannel?.let { lcd ->
            streamUrl = PurpleSDK.getLiveTvUrl(lcd.stream_id, settings.streamFormat)
            val streamHeaders = HashMap<String, String>()

            // A non-blank channel user agent is sent trimmed. A null or empty one falls through to
            // the fixed default below.
            lcd.user_agent?.let { ua ->
                if (ua.isNotEmpty()) {
                    streamHeaders["User-Agent"] = ua.trim()
                }
            }

            // Used only when the channel has no user agent of its own
            if (!streamHeaders.containsKey("User-Agent")) streamHeaders["User-Agent"] = "alletec"

            // Null check inside `let`-block so we have `nonNullStreamUrl` inside that scope
            streamUrl?.let { nonNullStreamUrl ->
                if (vlcPlayer != null && vlcPlayer!!.isPlaying) {
                    // A stream that is still playing is stopped and reset before the new source is
                    // set.
                    vlcPlayer?.stop()
                    vlcPlayer?.reset()
                }
                // true marks the content as live. startPlayer applies this flag only when it first
                // binds the player.
                startPlayer(streamHeaders, true)
            }
        }
    }

    private fun startPlayer(streamHeaders: Map<String, String>, isLiveContent: Boolean) {
        // Initialisation and setLiveContent run only once per bound instance, so later calls keep
        // the live flag from the first call.
        if (vlcPlayer == null) {
            vlcPlayer = binding.vlcPlayerReminder
            vlcPlayer?.initPlayer(vlcPlayer, null, false)
            vlcPlayer?.setLiveContent(isLiveContent)
        }
        vlcPlayer?.visibility = View.VISIBLE
        vlcPlayer?.setSource(Uri.parse(streamUrl), streamHeaders, null)

        // Replaced on every call. Only onEndReached does anything; all other callbacks are empty.
        vlcPlayer?.vlcEventChangeListener = object : VLCPlayer.VlcEventChangeListener{
            override fun onExit(exitAfterPlaying: Boolean?) {

            }

            override fun onPlaying(vararg any: Any?) {


            }

            override fun onStarted() {

            }

            override fun onVOut() {

            }

            override fun onEndReached() {
                // End events that arrive after destruction are ignored.
                if (isDestroyed){
                    return
                }
                liveChannel?.let {
                    // For catch-up, reaching the end counts as failure: a toast, then finish. For
                    // live, the same channel is loaded again with a freshly built URL.
                    if (isCatchup){
                        Toast.makeText(this@ReminderPlayerActivity, resources.getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()
                        finish()
                    }else{
                        playLiveChannel()
                    }
                }
            }

            override fun onStopped() {

            }

            override fun RunningTime(s: String?, position: Long) {

            }

            override fun TotalTime(s: String?, duration: Long) {

            }

            override fun onPausePlaying() {

            }

            override fun onPrevious() {

            }

            override fun onNext() {

            }

            override fun onHideController() {

            }

            override fun onSwitchPlayer() {

            }

            fun onStatusChanged(status: Boolean) {

            }
        }
    }

    /**
     * Both arguments are ignored. The channel from the intent is reloaded.
     */
    fun onChannelClick(channelModel: LiveChannelModel, position: Int) {
        playLiveChannel()
    }

    private fun playCatchupUrl(catchupUrl: String) {
        streamUrl = catchupUrl
        // Catch-up always sends the fixed user agent. Live playback prefers the channel's own user
        // agent.
        val headerMap = hashMapOf("User-Agent" to "alletec")

        // Null check inside `let`-block so we have `nonNullStreamUrl` inside that scope
        streamUrl?.let { nonNullStreamUrl ->
            if (vlcPlayer != null && vlcPlayer!!.isPlaying) {
                vlcPlayer?.stop()
                vlcPlayer?.reset()
            }
            // false marks the content as not live, but only if this call is the one that first
            // binds the player.
            startPlayer(headerMap, false)
        }

    }

    private fun playCatchup() {
        // With no stored choice, the default depends on layout: the Exo player name on mobile,
        // otherwise the Purple player name.
        val catchupPlayerName = AppPreferences.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, if (settings.isMobileLayout) AppSettings2.builtInExoPlayerName else AppSettings2.builtInPurplePlayerName)
        // liveChannel is non-null here because onResume checks it first. A null URL becomes empty,
        // which fails the check below, so nothing plays.
        val catchupUrl: String = PurpleSDK.getEpgCatchupUrl(liveChannel!!, AppPreferences.getBoolean(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER)) ?: ""

        if ((catchupUrl.contains("http") || catchupUrl.contains("https")) && !UtilMethods2.isPackageInstalled(this, "com.dorvobex.mxplayer.plugin")) {
            // Only the three built-in player names lead to playback. Any other stored name matches
            // no branch, and the screen stays without a stream.
            when (catchupPlayerName) {

                AppSettings2.builtInPlayerName,
                AppSettings2.builtInExoPlayerName,
                AppSettings2.builtInPurplePlayerName,
                    -> {
                    playCatchupUrl(catchupUrl)
                }

            }
        }

    }

}
