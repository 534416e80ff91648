/*
 * Shows a programme guide for one category of live channels next to an embedded VLC player, which
 * plays the chosen channel live or a past programme as catch-up. onCreate wires the controls, the
 * player and the EPG view, then asks the view model to load channels. Each emission goes to
 * setAdapterData, which starts the first channel, builds a gap-filled timeline per channel on the
 * IO dispatcher and returns to the main thread to refresh the guide. Guide clicks are routed by
 * time, and currentChannel and currentProgram are the shared state that the header, reminder,
 * favourite and parental-lock actions read. Main-looper handlers drive a clock, auto-hiding
 * controls and a ratio label, and they are cleared with the player in finish and onDestroy.
 */
package com.alletec.player.activities

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import accountinfo.NativeAdManager
import app.base.BaseActivity
import app.databinding.ActivityEpgGuideBinding
import app.databinding.DialogEpgFutureBinding
import app.enums.PrefKey
import app.enums.ScreenOrientation
import screen.ScreenStateManager

import com.bumptech.glide.Glide
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import com.alletec.player.adapters.EpgGuideAdapter
import com.alletec.player.adapters.EpgProgramDialogAdapter
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.dialogs.ParentalPasswordDialog
import com.alletec.player.epg.EPGView
import com.alletec.player.extensions.dismissDialogSafely
import com.alletec.player.extensions.formatDayMonthTime
import com.alletec.player.extensions.formatTimeOnly
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.extensions.launchPinEntry
import com.alletec.player.extensions.setCardWidth
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.extensions.showDialogSafely
import com.alletec.player.extensions.showToast
import com.alletec.player.extensions.nullToEmpty
import com.alletec.player.models.CustomModel
import com.alletec.player.models.EpgGuideModel
import com.alletec.player.utils.Logger2
import com.alletec.player.utils.AppSettings2
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.UtilMethods2
import com.alletec.player.viewmodels.ChannelListViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener so that every control registered in bindClickListeners is
 * handled by the single onClick below.
 */
class EpgGuideActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned first in onCreate; every other method reads it, so none may run before that
     * assignment.
     */
    internal lateinit var binding: ActivityEpgGuideBinding
    internal var epgAdapter: EpgGuideAdapter? = null
    internal var currentChannel: LiveChannelModel? = null
    internal var currentProgram: EPGModelDescription? = null
    /**
     * Channel whose stream playChannel builds the live URL from; selectChannel and playCatchup set
     * it.
     */
    private var catchupChannel: LiveChannelModel? = null
    /**
     * Last URL handed to the player; startPlayback parses this field rather than taking the URL as
     * a parameter.
     */
    private var playbackUrl: String? = null
    private var vlcPlayer: VLCPlayer? = null
    /**
     * Timestamp used by onClick to ignore actions arriving within 500 ms of the previous one.
     */
    private var lastClickTime: Long = 0
    /**
     * True while in landscape; onBackPressed uses it to leave fullscreen before offering to exit.
     */
    private var fullscreen = false
    /**
     * Holds the most recently created options dialog and is not reset to null when it is
     * dismissed.
     */
    private var futureDialog: Dialog? = null
    /**
     * The highlighted guide cell and its original background, kept so the background can be
     * restored when another cell is selected.
     */
    internal var selectedView: View? = null
    internal var selectedViewBackground: Drawable? = null
    /**
     * Created lazily without synchronisation, so it must only be touched from the main thread.
     */
    val viewModel: ChannelListViewModel by lazy(LazyThreadSafetyMode.NONE, ActivityViewModelLazy(this, null, null, null))
    /**
     * Appended on the IO coroutine in setAdapterData, one EpgGuideModel per channel that has
     * programmes.
     */
    internal val programList = ArrayList<EpgGuideModel>()
    /**
     * updateClock reposts this runnable, so the clock text refreshes every 10 seconds once
     * started.
     */
    private val clockRunnable = Runnable { updateClock() }
    private val clockHandler = Handler(Looper.getMainLooper())
    private val controlsHandler = Handler(Looper.getMainLooper())
    /**
     * Same hidden state as the hide branch in onClick; scheduleHideControls fires it 2.5 s after
     * the last interaction.
     */
    private val hideControlsRunnable = Runnable {
        binding.toolbarEpgGuide.visibility = View.GONE
        binding.imgLiveTvFullScreen1.visibility = View.GONE
        binding.viewForPlayer.visibility = View.VISIBLE
        binding.viewForPlayer.background = null
    }
    private var ratioHandler = Handler(Looper.getMainLooper())
    /**
     * Hides the aspect-ratio label 2 s after onClick shows it.
     */
    private var ratioRunnable = Runnable { binding.txtRatioType.visibility = View.GONE }
    internal var screenOrientation: ScreenOrientation = ScreenOrientation.PORTRAIT
    /**
     * Pending callbacks on this handler are cancelled on every switch made through enterLandscape
     * or enterPortrait.
     */
    internal val refreshHandler = Handler(Looper.getMainLooper())

    /**
     * Enabled in onCreate and disabled in onDestroy; the lazy creation means it is built on first
     * enable.
     */
    private val orientationListener: OrientationEventListener by lazy {
        OrientationListener(this)
    }

    /**
     * Does nothing without both a current channel and a current programme. Otherwise it asks the
     * SDK whether a reminder already exists for this stream, title, start and end. When none
     * exists, it inserts a PENDING model built by createReminderModel and confirms with a toast;
     * when one exists, it only shows the "already added" toast.
     */
    private fun checkReminderAvailability() {
        val channel = this.currentChannel ?: return
        val currentProgram = this.currentProgram ?: return

        PurpleSDK.db.liveTvForSc().isReminderAvailable(
            channel.stream_id,
            currentProgram.programme_title,
            currentProgram.start_time,
            currentProgram.end_time
        ) { isAvailable ->
            if (!isAvailable) {
                PurpleSDK.db.liveTvForSc().insert(createReminderModel(), ReminderLoader(this))
                showToast(resources.getString(R.string.program_added_in_reminder))
            } else {
                showToast(resources.getString(R.string.this_program_is_already_added_in_reminder))
            }
        }
    }

    /**
     * Removing before posting keeps at most one pending tick, so repeated calls cannot stack
     * several 10-second loops.
     */
    private fun updateClock() {
        binding.epgNowIndicator.text = System.currentTimeMillis().formatTimeOnly()
        clockHandler.removeCallbacks(clockRunnable)
        clockHandler.postDelayed(clockRunnable, 10000)
    }

    /**
     * Leaves imgLiveTvAudio selected, which the rest of the class reads as sound on. Because
     * vlcPlayer is assigned and initialised here, startPlayback's own initialisation branch is
     * skipped on later plays.
     */
    private fun initPlayerUi() {
        binding.imgLiveTvAudio.isSelected = true
        binding.txtChannelNameMobile.isSelected = true
        binding.txtPlayingProgramTitle.isSelected = true
        binding.txtPlayingProgramTime.isSelected = true
        binding.epgGuideLoading.visibility = View.VISIBLE
        binding.txtEpgGuideToolbar.isSelected = true
        vlcPlayer = binding.vlcPlayer
        vlcPlayer?.let {
            vlcPlayer?.initPlayer(it, null, false)
            vlcPlayer?.setLiveContent(true)
            vlcPlayer?.setOnClickListener(null)
        }
    }

    /**
     * isFavourite is the state before the toggle, so the icon, the toast and the stored value all
     * take its opposite. For example, a favourite channel passes true, the icon becomes
     * unselected, the "removed" toast shows, and updateFavouriteLiveChannel receives false.
     */
    private fun toggleFavourite(isFavourite: Boolean) {
        binding.imgLiveTvFavorite.isSelected = !isFavourite
        if (isFavourite) {
            Toast.makeText(this, resources.getString(R.string.removed_from_favorite), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, resources.getString(R.string.added_in_favorite), Toast.LENGTH_SHORT).show()
        }
        currentChannel?.let { channel ->
            settings.isFavouriteChanged = true
            settings.favouriteChannelSubject.onNext(channel)
            channel.favourite = !isFavourite
            PurpleSDK.db.liveTv().updateFavouriteLiveChannel(
                channel.stream_id ?: "",
                !isFavourite,
                channel.name ?: "",
                NoOpActionOne
            )
        }
    }

    /**
     * Only requests the orientation; the layout changes themselves happen in
     * onConfigurationChanged once the system rotates.
     */
    private fun enterLandscape() {
        ScreenStateManager.getInstance().setPortraitMode(false)
        if (futureDialog != null) {
            binding.imgRefreshEpg.visibility = View.GONE
        }
        fullscreen = true
        refreshHandler.removeCallbacksAndMessages(null)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        screenOrientation = ScreenOrientation.LANDSCAPE
    }

    private fun enterPortrait() {
        ScreenStateManager.getInstance().setPortraitMode(true)
        binding.imgRefreshEpg.visibility = View.VISIBLE
        fullscreen = false
        refreshHandler.removeCallbacksAndMessages(null)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        screenOrientation = ScreenOrientation.PORTRAIT
    }

    /**
     * Copies the channel fields and the programme's title, description and times into a new
     * reminder model marked PENDING. If either the channel or the programme is null, the model is
     * returned with none of these fields set.
     */
    private fun createReminderModel(): LiveChannelModelForSc {
        val liveChannelModelForSc = LiveChannelModelForSc()
        val channel = this.currentChannel
        val currentProgram = this.currentProgram
        if (channel != null && currentProgram != null) {
            liveChannelModelForSc.channelUid = currentProgram.uid
            liveChannelModelForSc.connection_id = channel.connectionId
            liveChannelModelForSc.category_id = channel.category_id
            liveChannelModelForSc.channel_count_per_group = channel.channel_count_per_group
            liveChannelModelForSc.category_name = channel.category_name
            liveChannelModelForSc.num = channel.num
            liveChannelModelForSc.name = channel.name
            liveChannelModelForSc.stream_type = channel.stream_type
            liveChannelModelForSc.stream_id = channel.stream_id
            liveChannelModelForSc.stream_icon = channel.stream_icon
            liveChannelModelForSc.epg_channel_id = channel.epg_channel_id
            liveChannelModelForSc.user_agent = channel.userAgent
            liveChannelModelForSc.added = channel.added
            liveChannelModelForSc.custom_sid = channel.custom_sid
            liveChannelModelForSc.tv_archive = channel.tv_archive
            liveChannelModelForSc.direct_source = channel.direct_source
            liveChannelModelForSc.tv_archive_duration = channel.tv_archive_duration
            liveChannelModelForSc.parental_control = channel.parental_control
            liveChannelModelForSc.favourite = channel.favourite
            liveChannelModelForSc.default_category_index = channel.default_category_index
            liveChannelModelForSc.set_as_default = channel.set_as_default
            liveChannelModelForSc.archive = channel.archive
            liveChannelModelForSc.channelarchive = channel.channel_archive
            liveChannelModelForSc.programme_title = currentProgram.programme_title
            liveChannelModelForSc.programme_desc = currentProgram.programme_desc
            liveChannelModelForSc.start_time = currentProgram.start_time
            liveChannelModelForSc.end_time = currentProgram.end_time
            liveChannelModelForSc.status = PSReminderStatus.PENDING
        }
        return liveChannelModelForSc
    }

    /**
     * Every call restarts the 2.5-second countdown, so the controls stay visible while the user
     * keeps interacting.
     */
    private fun scheduleHideControls() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
        controlsHandler.postDelayed(hideControlsRunnable, 2500)
    }

    /**
     * Catch-up playback always sends the fixed default User-Agent, unlike playChannel, and is
     * started as non-live content.
     */
    private fun playUrl(url: String) {
        playbackUrl = url
        val headers = hashMapOf("User-Agent" to "exampleplayer")
        if (playbackUrl != null) {
            if (vlcPlayer != null && vlcPlayer!!.isPlaying) {
                vlcPlayer?.stop()
                vlcPlayer?.reset()
            }
            startPlayback(headers, false)
        }
    }

    /**
     * The preferred catch-up player comes from preferences and defaults to the built-in player
     * matching TV or phone mode. A null URL from the SDK becomes "", which fails the http check,
     * so nothing plays. Playback happens here only when the URL contains "http", a specific plugin
     * package is absent and the preference names one of the three built-in players; in every other
     * case the method returns silently.
     */
    internal fun playCatchup(description: EPGModelDescription, streamId: String) {
        val catchupPlayer = AppPreferences.getString(
            PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
            if (settings.isTvMode) AppSettings2.builtInPurplePlayerName else AppSettings2.builtInExoPlayerName
        )
        val epgCatchupUrl = PurpleSDK.getEpgCatchupUrl(
            description,
            streamId,
            AppPreferences.getBoolean(PrefKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER)
        ) ?: ""
        if ((epgCatchupUrl.contains("http") || epgCatchupUrl.contains("https"))
            && !UtilMethods2.isPackageInstalled(this, "com.dorvobex.mxplayer.plugin")
        ) {
            // Only the built-in players can play the catch-up stream here
            if (catchupPlayer != AppSettings2.builtInPlayerName
                && catchupPlayer != AppSettings2.builtInPurplePlayerName
                && catchupPlayer != AppSettings2.builtInExoPlayerName
            ) {
                return
            }
            // The catch-up target becomes the current channel, so the toolbar and header describe
            // the stream being replayed.
            catchupChannel = currentChannel
            binding.txtEpgGuideToolbar.text = catchupChannel?.name.toString()
            updateChannelInfo()
            playUrl(epgCatchupUrl)
        }
    }

    /**
     * Builds the live URL from catchupChannel's stream id and the configured stream format. The
     * channel's own User-Agent is sent trimmed when it is non-empty, so " Foo " is sent as "Foo";
     * otherwise the default string is used.
     */
    private fun playChannel() {
        playbackUrl = PurpleSDK.getLiveTvUrl(catchupChannel?.stream_id, settings.streamFormat)
        val headers = HashMap<String, String>()
        if (catchupChannel != null) {
            val userAgent = catchupChannel?.userAgent
            if (!userAgent.isNullOrEmpty()) {
                headers["User-Agent"] = catchupChannel!!.userAgent!!.trim().toString()
            }
        }
        if (!headers.containsKey("User-Agent")) {
            headers["User-Agent"] = "exampleplayer"
        }
        if (playbackUrl != null) {
            // Stops and resets a playing stream before startPlayback sets a new source on the same
            // player.
            if (vlcPlayer != null && vlcPlayer!!.isPlaying) {
                vlcPlayer?.stop()
                vlcPlayer?.reset()
            }
            startPlayback(headers, true)
        }
    }

    /**
     * Initialises the player only if it was released or never set, muting it when the audio button
     * is unselected. The event listener is replaced on every call, so only the latest playback's
     * callbacks are active.
     */
    private fun startPlayback(headers: Map<String, String>, isLive: Boolean) {
        if (vlcPlayer == null) {
            vlcPlayer = binding.vlcPlayer
            vlcPlayer?.let {
                it.initPlayer(it, null, !binding.imgLiveTvAudio.isSelected)
            }
            vlcPlayer?.setLiveContent(isLive)
        }
        vlcPlayer?.visibility = View.VISIBLE
        if (!binding.imgLiveTvAudio.isSelected) {
            vlcPlayer?.startwithmute()
        }
        vlcPlayer?.setSource(Uri.parse(playbackUrl), headers, null)
        vlcPlayer?.vlcEventChangeListener = object : VLCPlayer.VlcEventChangeListener {
            override fun RunningTime(time: String?, position: Long) {}

            override fun TotalTime(time: String?, duration: Long) {}

            fun onAudioStateChanged(enabled: Boolean) {}

            // When a stream ends, the current channel is restarted live; the isDestroyed check
            // stops this from touching a torn-down activity.
            override fun onEndReached() {
                if (!this@EpgGuideActivity.isDestroyed) {
                    currentChannel?.let { selectChannel(it, 2) }
                }
            }

            override fun onExit(isExit: Boolean?) {}

            override fun onHideController() {}

            override fun onNext() {}

            override fun onPausePlaying() {}

            override fun onPlaying(vararg objects: Any?) {}

            override fun onPrevious() {}

            // Muting is applied again once playback starts, so a muted state survives the new
            // source.
            override fun onStarted() {
                if (!binding.imgLiveTvAudio.isSelected) {
                    vlcPlayer?.disableVolume()
                }
            }

            override fun onStopped() {}

            override fun onSwitchPlayer() {}

            override fun onVOut() {}
        }
    }

    /**
     * Refreshes the header first and then, for a non-null channel, makes it the playback target
     * and starts it live; a null channel only updates the header.
     */
    internal fun selectChannel(channel: LiveChannelModel?, from: Int) {
        updateChannelInfo()
        if (channel != null) {
            catchupChannel = channel
            playChannel()
        }
    }

    /**
     * An empty list returns before any state changes. Otherwise the first channel becomes current
     * and starts playing at once, while the programme timelines are built off the main thread.
     */
    private fun setAdapterData(epgChannels: List<LiveChannelModel>) {
        Logger2.d(getTag(), "setAdapterData: section enter in setAdapterData  epgChannels=" + epgChannels.size)
        Logger2.d(getTag(), "set data in currentPlayingChannel >> 1")
        if (epgChannels.isEmpty()) {
            return
        }
        currentChannel = epgChannels[0]
        selectChannel(currentChannel, 3)
        lifecycleScope.launch(Dispatchers.IO) {
            val timeInMillis = Calendar.getInstance().timeInMillis
            // Start of the guide window: 72 hours before now, so placeholders can extend back that
            // far.
            val startTime = timeInMillis - TimeUnit.HOURS.toMillis(72)
            TimeUnit.HOURS.toMillis(72)
            val programTitle = resources.getString(R.string.no_program_found)
            val programDesc = resources.getString(R.string.dummy_program_desc)
            var isCurrentProgramSave = false
            for (i in 0 until epgChannels.size) {
                Logger2.d(
                    getTag(),
                    "setAdapterData:  ................................... " + i + " = " + epgChannels[i].epg_channel_id
                )
                // A blocking database read, which is acceptable here because the coroutine runs on
                // Dispatchers.IO.
                val programs = PurpleSDK.db.epgDesc().getEPGByIdThreadBlocking(epgChannels[i].epg_channel_id)
                var prevProgramEndTime = 0L
                // Channels without programmes get no EpgGuideModel, so programList can hold fewer
                // entries than epgChannels.
                if (programs.isNullOrEmpty()) {
                    continue
                }
                val sortedPrograms = programs.sortedBy { it.start_time }
                val channelPrograms = ArrayList<EPGModelDescription>()
                // Fill the time before the first programme and any gaps with placeholder entries
                if (sortedPrograms[0].start_time > startTime) {
                    val placeholder = EPGModelDescription()
                    placeholder.start_time = startTime
                    placeholder.end_time = sortedPrograms[0].start_time
                    placeholder.programme_title = programTitle
                    placeholder.programme_desc = programDesc
                    prevProgramEndTime = sortedPrograms[0].start_time
                    channelPrograms.add(placeholder)
                } else {
                    prevProgramEndTime = sortedPrograms[0].start_time
                }
                // A programme starting less than 60,000 ms after the previous end is appended
                // directly; a larger gap gets a placeholder spanning it first. For example, if the
                // previous programme ends at 10:00 and the next starts at 10:05, a 10:00–10:05
                // placeholder is inserted. For j = 0 the difference is 0, because
                // prevProgramEndTime was set to the first start.
                for (j in sortedPrograms.indices) {
                    if (sortedPrograms[j].start_time - prevProgramEndTime < 60000) {
                        prevProgramEndTime = sortedPrograms[j].end_time
                        channelPrograms.add(sortedPrograms[j])
                    } else {
                        val placeholder = EPGModelDescription()
                        placeholder.start_time = prevProgramEndTime
                        placeholder.end_time = sortedPrograms[j].start_time
                        placeholder.programme_title = programTitle
                        placeholder.programme_desc = programDesc
                        channelPrograms.add(placeholder)
                        channelPrograms.add(sortedPrograms[j])
                        prevProgramEndTime = sortedPrograms[j].end_time
                    }
                }
                // The current programme is taken only from the first channel that has programmes:
                // the first entry, possibly a placeholder, whose end is after now. The flag is set
                // even if no entry qualifies, so later channels are never checked.
                if (!isCurrentProgramSave) {
                    val currentTimeMillis = System.currentTimeMillis()
                    for (k in channelPrograms.indices) {
                        val program = channelPrograms[k]
                        if (program.end_time > currentTimeMillis) {
                            currentProgram = program
                            // Header views may only be touched on the main thread, hence the
                            // switch before updateChannelInfo.
                            withContext(Dispatchers.Main) {
                                updateChannelInfo()
                            }
                            break
                        }
                    }
                    isCurrentProgramSave = true
                }
                programList.add(EpgGuideModel(epgChannels[i], channelPrograms))
            }
            // Refreshes the guide once, after every channel has been processed, on the main
            // thread.
            withContext(Dispatchers.Main) {
                AdapterRefreshCoroutine(this@EpgGuideActivity).refresh()
            }
        }
    }

    /**
     * Only affects the current player instance; startPlayback reads imgLiveTvAudio again for each
     * new stream.
     */
    private fun setVolumeEnabled(enabled: Boolean) {
        if (enabled) {
            vlcPlayer?.enableVolume()
        } else {
            vlcPlayer?.disableVolume()
        }
    }

    /**
     * Creates the adapter immediately but defers attaching it and the listeners with post to the
     * view's message queue; the clock also starts from inside that deferred block.
     */
    private fun setupEpgAdapter() {
        binding.epgView.setOnEpgLoadedListener { }
        epgAdapter = EpgGuideAdapter(getContext())
        binding.epgView.post {
            resources.getDimension(R.dimen.epg_timeline_height)
            binding.epgView.invalidate()
            binding.epgView.setAdapter(epgAdapter)
            binding.epgView.setmOnEPGItemSelectedListener(object : EPGView.OnEPGItemSelectedListener {
                override fun onItemSelected(view: View?, channel: LiveChannelModel?, program: EPGModelDescription?) {
                    // Restores the previous cell's saved background before remembering the new
                    // cell and its background.
                    selectedView?.background = selectedViewBackground
                    selectedView = view
                    selectedViewBackground = view?.background
                }

                // Sets the shared channel and programme before routing, because every branch reads
                // them. For example, at 12:00 a 10:00–11:00 programme goes to catch-up,
                // 13:00–14:00 opens the options dialog, and 11:30–12:30 replays the channel live.
                override fun onItemClicked(channel: LiveChannelModel?, program: EPGModelDescription?) {
                    if (channel == null || program == null) {
                        return
                    }
                    currentChannel = channel
                    currentProgram = program
                    val now = System.currentTimeMillis()
                    when {
                        program.end_time < now -> playCatchup(program, channel.stream_id ?: "")
                        program.start_time > now -> showFutureDialog()
                        else -> selectChannel(channel, 1)
                    }
                }
            })
            binding.epgView.setOnCellClickListener(EpgCellClickListener(this))
            updateClock()
        }
    }

    /**
     * Loads the logo with Glide, using the loader drawable both while loading and when loading
     * fails; the text and icon states come from currentChannel.
     */
    private fun updateChannelInfo() {
        EpgHeaderUpdateCoroutine(this).update()
        currentChannel?.let {
            Glide.with(binding.imgChannelLogo).load(it.stream_icon)
                .placeholder(R.drawable.ic_loader_livetv).error(R.drawable.ic_loader_livetv).into(binding.imgChannelLogo)
            binding.txtChannelNameMobile.text = currentChannel!!.name.nullToEmpty()
            binding.txtChannelNoMobile.text = currentChannel!!.num.toString()
            binding.imgLiveTvParentalControl.isSelected = currentChannel!!.parental_control
            binding.imgLiveTvFavorite.isSelected = currentChannel!!.favourite
            binding.imgLiveTvParentalControl.isSelected = currentChannel!!.parental_control
            binding.txtEpgGuideToolbar.text = currentChannel!!.name.toString()
        }
    }

    private fun setFullscreen(fullscreen: Boolean) {
        if (fullscreen) {
            enterLandscape()
        } else {
            enterPortrait()
        }
    }

    /**
     * Every control uses this activity as its listener, so all taps are handled in onClick.
     */
    private fun bindClickListeners() {
        binding.viewForPlayer.setOnClickListener(this)
        binding.imgEpgGuideToolbarBack.setOnClickListener(this)
        binding.imgRefreshEpg.setOnClickListener(this)
        binding.imgLiveTvFavorite.setOnClickListener(this)
        binding.imgLiveTvRatio.setOnClickListener(this)
        binding.imgLiveTvParentalControl.setOnClickListener(this)
        binding.imgLiveTvAudio.setOnClickListener(this)
        binding.imgLiveTvFullScreen.setOnClickListener(this)
        binding.imgLiveTvFullScreen1.setOnClickListener(this)
        binding.viewForPlayer.setOnClickListener(this)
        binding.imgLiveTvSubtitle.setOnClickListener(this)
        binding.imgLiveTvReminder.setOnClickListener(this)
    }

    /**
     * Each emission calls setAdapterData, which restarts playback on the first channel and appends
     * to programList.
     */
    private fun observeChannels() {
        viewModel.channelsData.observe(this) {
            setAdapterData(it)
        }
    }

    /**
     * With no parental password stored, PIN entry is opened instead of toggling. Removing a lock
     * needs the password first: the dialog's success callback calls this again with pinEntered =
     * true. Adding a lock needs no password.
     */
    private fun toggleParentalLock(pinEntered: Boolean = false) {
        currentChannel?.let { channel ->
            val pwd = AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD)
            if (pwd.isEmpty()) {
                launchPinEntry(mode = 2)
                return
            }
            // A lock is removed only after the parental password is entered.
            if (channel.parental_control && !pinEntered) {
                ParentalPasswordDialog.Builder().withOnSuccessListener { toggleParentalLock(pinEntered = true) }.create(this)
                return
            }
            settings.isVodVisibilityChanged.onNext(true)
            settings.islivetvDataChanged = true
            // Holds the new lock state; the change is shown on the icon, written to the channel
            // object and then persisted through the view model.
            val isPcEnabled = !channel.parental_control
            val message = if (isPcEnabled) {
                resources.getString(R.string.remove_parental_lock)
            } else {
                resources.getString(R.string.add_parental_lock)
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            binding.imgLiveTvParentalControl.isSelected = isPcEnabled
            channel.parental_control = isPcEnabled
            viewModel.updateParentalControl(this, channel)
        }
    }

    /**
     * Builds a new dialog on each call, showing a native ad only in the full version.
     */
    internal fun showFutureDialog() {
        val dialogBinding = DataBindingUtil.inflate<DialogEpgFutureBinding>(
            LayoutInflater.from(this), R.layout.dialog_epg_future, null, false
        )
        futureDialog = Dialog(this, R.style.ThemeDialog).apply {
            setContentView(dialogBinding.root)
        }
        dialogBinding.dialogMainBg.setCardWidth()

        if (settings.isFullVersion()) {
            NativeAdManager.loadNativeAd(
                "EPG_Program_Dialog",
                this@EpgGuideActivity,
                true,
                NativeAdBinder(dialogBinding, this@EpgGuideActivity)
            )
        } else {
            dialogBinding.layoutDialogEpgFutureNAd.root.visibility = View.GONE
        }

        // Menu codes: 0 fullscreen, 1 reminder, 2/3 add/remove favourite, 4/5 add/remove parental lock, 6 only closes
        val dialogItems = arrayListOf(0, 1, 6)

        // Inserts the favourite and lock choices before the close code. For a favourite, unlocked
        // channel, [0, 1, 6] becomes [0, 1, 3, 6] and then [0, 1, 3, 4, 6]; with no current
        // channel, the list stays [0, 1, 6].
        currentChannel?.let { channel ->
            dialogItems.add(2, if (channel.favourite) 3 else 2)
            dialogItems.add(3, if (channel.parental_control) 5 else 4)
            dialogBinding.txtChannelNameMobile.text = channel.name.nullToEmpty()
            dialogBinding.txtChannelNoMobile.text = channel.num.toString()
        }

        currentProgram?.let { program ->
            dialogBinding.txtPlayingProgramTitle.text = program.programme_title
            dialogBinding.txtPlayingProgramTime.text =
                program.start_time.formatDayMonthTime() + " - " + program.end_time.formatDayMonthTime()
        }

        // Every code, including 6, which has no branch, dismisses the dialog after its action
        // runs.
        val adapter = EpgProgramDialogAdapter(this, dialogItems) { itemId ->
            when (itemId) {
                0 -> setFullscreen(!fullscreen)
                1 -> checkReminderAvailability()
                2 -> toggleFavourite(false)
                3 -> toggleFavourite(true)
                4 -> toggleParentalLock()
                5 -> toggleParentalLock()
            }
            futureDialog.dismissDialogSafely(this)
        }
        dialogBinding.vgvEpgFutureDialog.adapter = adapter
        dialogBinding.vgvEpgFutureDialog.setGridLayout(1)
        futureDialog.showDialogSafely(this)
    }

    /**
     * Stops both handlers and releases the player before the activity finishes, so no callback
     * reaches a released player.
     */
    override fun finish() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
        clockHandler.removeCallbacks(clockRunnable)
        vlcPlayer?.release()
        vlcPlayer = null
        super.finish()
    }

    /**
     * A back press first closes an open options dialog, then asks to confirm exit in portrait; in
     * landscape it only switches back to portrait.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (futureDialog?.isShowing == true) {
            futureDialog.dismissDialogSafely(this)
        } else if (!this.fullscreen) {
            ConfirmDialog.ConfirmDialogBuilder().apply {
                title = resources.getString(R.string.exit)
                message = resources.getString(R.string.exit_msg)
                this.positiveButton(resources.getString(R.string.exit)) {
                    super.onBackPressed()
                }.negativeButton(resources.getString(R.string.cancel), NoOpActionTwo).show(this@EpgGuideActivity)
            }
        } else {
            setFullscreen(!this.fullscreen)
        }
    }

    /**
     * Rescheduling the hide and toggling the player overlay happen before the debounce, so taps on
     * the player always toggle the controls. The actions below run only if at least 500 ms have
     * passed since the last accepted click.
     */
    override fun onClick(v: View?) {
        scheduleHideControls()

        if (v == binding.viewForPlayer) {
            if (binding.toolbarEpgGuide.visibility == View.VISIBLE) {
                binding.toolbarEpgGuide.visibility = View.GONE
                binding.imgLiveTvFullScreen1.visibility = View.GONE
                binding.viewForPlayer.visibility = View.VISIBLE
                binding.viewForPlayer.background = null
            } else {
                binding.toolbarEpgGuide.visibility = View.VISIBLE
                binding.imgLiveTvFullScreen1.visibility = View.VISIBLE
                binding.viewForPlayer.visibility = View.VISIBLE
                binding.viewForPlayer.background = getContext()?.let {
                    ContextCompat.getDrawable(it, R.drawable.bg_player_gradient_toolbar)
                }
            }
        }

        if (System.currentTimeMillis() - lastClickTime < 500) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        when (v) {
            binding.imgEpgGuideToolbarBack -> onBackPressed()
            binding.imgRefreshEpg -> binding.epgView.refresh(false)
            // Passes the icon's current selection as the existing favourite state, which
            // toggleFavourite then inverts.
            binding.imgLiveTvFavorite -> toggleFavourite(binding.imgLiveTvFavorite.isSelected)

            binding.imgLiveTvRatio -> {
                // The label shows whatever text the player returns for the new ratio, and
                // ratioRunnable hides it again 2 s later.
                val text = vlcPlayer?.toggleVlcAspectRatio()
                if (!text.isBlankOrNullText()) {
                    binding.txtRatioType.visibility = View.VISIBLE
                    binding.txtRatioType.text = text
                    ratioHandler.removeCallbacks(ratioRunnable)
                    ratioHandler.postDelayed(ratioRunnable, 2000)
                }
            }

            binding.imgLiveTvParentalControl -> toggleParentalLock()
            binding.imgLiveTvAudio -> {
                // Flips the audio icon first, because startPlayback and onStarted later read it to
                // decide whether to mute.
                val isSelected = !binding.imgLiveTvAudio.isSelected
                binding.imgLiveTvAudio.isSelected = isSelected
                setVolumeEnabled(isSelected)
            }

            binding.imgLiveTvFullScreen, binding.imgLiveTvFullScreen1 -> setFullscreen(!this.fullscreen)
            binding.imgLiveTvReminder -> Toast.makeText(
                this,
                resources.getString(R.string.reminder_coming_soon___),
                Toast.LENGTH_SHORT
            ).show()

        }
    }

    /**
     * Mirrors the orientation in both directions, including rotations started from the sensor
     * listener, and dismisses the options dialog on entering landscape. A value of -1 is
     * ViewGroup.LayoutParams.MATCH_PARENT, so in landscape the player overlay fills the screen;
     * portrait sets both dimensions back to 0.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        scheduleHideControls()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenStateManager.getInstance().setPortraitMode(false)
            futureDialog.dismissDialogSafely(this)
            this.fullscreen = true
            binding.imgRefreshEpg.visibility = View.GONE
            screenOrientation = ScreenOrientation.LANDSCAPE
            hideSystemBarsLegacy()
            val layoutParams = binding.viewForPlayer.layoutParams
            layoutParams?.width = -1
            layoutParams?.height = -1
        } else {
            ScreenStateManager.getInstance().setPortraitMode(true)
            this.fullscreen = false
            binding.imgRefreshEpg.visibility = View.VISIBLE
            screenOrientation = ScreenOrientation.PORTRAIT
            showSystemBars()
            val layoutParams = binding.viewForPlayer.layoutParams
            layoutParams?.width = 0
            layoutParams?.height = 0
        }
    }

    /**
     * The binding must exist before any later step runs. The observer is registered before
     * loading, so setAdapterData receives the result. Only a LiveChannelModel or CustomModel in
     * settings.selectedModel triggers a load, keyed by its category name or title; any other value
     * leaves the guide empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_epg_guide)
        orientationListener.enable()
        observeChannels()
        scheduleHideControls()
        bindClickListeners()
        initPlayerUi()
        setupEpgAdapter()
        val data = settings.selectedModel
        when (data) {
            is LiveChannelModel -> {
                viewModel.loadChannelsByCategory(this, data.category_name ?: "")
            }

            is CustomModel -> {
                viewModel.loadChannelsByCategory(this, data.title ?: "")

            }
        }
    }

    /**
     * Clearing selectedModel means a later guide screen cannot reuse this screen's category.
     */
    override fun onDestroy() {
        settings.selectedModel = null
        orientationListener.disable()
        controlsHandler.removeCallbacks(hideControlsRunnable)
        clockHandler.removeCallbacks(clockRunnable)
        vlcPlayer?.release()
        vlcPlayer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stopping here and restarting in onResume means a catch-up stream comes back as the live
        // channel after the app returns.
        vlcPlayer?.stop()
    }

    override fun onResume() {
        super.onResume()
        // Replays the current channel live on every resume.
        currentChannel?.let { selectChannel(it, 4) }
    }

}
