/*
 * Opens the app's screens under Robolectric on data the SDK fetched from StandInServers after an
 * xstream login, and checks what each screen shows or starts. setUp clears preferences, starts
 * Koin once with the SDK module and four view models, and logs in. tearDown clears the selected
 * model and media info, and closes the database and stops Koin only when this class started Koin.
 * Fetches and screens finish on other threads, so await and idleUntil poll the main looper with
 * real sleeps until a condition holds or 20 seconds pass. A click's effect is read from the next
 * started intent, and a test that goes on opens the next screen itself from that intent.
 */
package com.alletec.player.playback

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.net.Uri
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.ads.VastAdManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.enums.PrefKey
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.AppSettings2
import com.google.android.exoplayer2.ExoPlayer
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.alletec.player.viewmodels.CatchupViewModel
import com.alletec.player.viewmodels.EpgViewModel
import com.alletec.player.viewmodels.MediaDetailsViewModel
import com.alletec.player.viewmodels.StreamCatalogViewModel
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.purpleSdkKoinModule
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.jaldevan.android.vlcplayer.VLCPlayer
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.standin.StandInServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Browse a category (live, and every series) and open a channel (and the
 * parental lock on the way; played in the built-in Purple player, in the stream format chosen), open a movie's details and play it, catch-up by date and its player,
 * a series' episode from its details and the next episode, on data the app fetched from the
 * stand-in panel.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Application
    /**
     * Records whether this class started Koin, so tearDown only stops what it started.
     */
    private var startedKoin = false

    @Before
    fun setUp() {
        AppPreferences.init(app)
        // Preferences start empty, so a player or format choice stored by one test does not reach
        // the next.
        AppPreferences.clearAll()
        // Koin may already be running from another test class in the same process, and startKoin
        // would then throw, so it is only started when no global context exists.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(app)
                modules(purpleSdkKoinModule, module {
                    viewModel { StreamCatalogViewModel() }
                    viewModel { CatchupViewModel() }
                    viewModel { MediaDetailsViewModel() }
                    viewModel { EpgViewModel() }
                })
            }
            startedKoin = true
        }
        val servers = StandInServers.start()
        // Both the success and the error callback end the wait, so a failed login cannot stall
        // setUp; the result itself is not checked here.
        await { done ->
            PurpleSDK.xstreamLogin(servers.panelUrl()).setPlaylistName("Home").setUsername("demo").setPassword("demo123")
                .onResponse(done).onError(done).execute()
        }
    }

    @After
    fun tearDown() {
        AppSettings.getInstance().selectedModel = null
        AppSettings.getInstance().selectedMediaInfo = null
        if (startedKoin) {
            // The database is taken from Koin, so it is closed while Koin is still running, before
            // stopKoin drops its instances.
            GlobalContext.get().get<PSDatabase>().close()
            stopKoin()
        }
    }

    /**
     * Runs every task queued on the main looper right now, without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Unit means "no result yet": the callback may deliver null or any object, and the wait ends
     * once result is anything other than Unit. For example, an onError call with an error object
     * ends the wait and returns that object.
     */
    private fun await(start: ((Any?) -> Unit) -> Unit): Any? {
        var result: Any? = Unit
        start { result = it }
        idleUntil { result != Unit }
        return result
    }

    private fun idleUntil(done: () -> Boolean) {
        // Waits at most 20 s of wall time, idling the looper between 10 ms sleeps so that
        // callbacks posted from worker threads can run. On timeout it simply returns, and the
        // caller's assertions then fail.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(name: String, intent: Intent = Intent()): Activity {
        intent.setClassName(app, PKG + name)
        // The class is loaded by name under PKG, hence the unchecked cast; setup() takes the
        // activity through create, start, resume and visible.
        return Robolectric.buildActivity(Class.forName(PKG + name) as Class<Activity>, intent).setup().get()
    }

    /** Row [position] of [list], laid out so that its holder exists. */
    private fun rowAt(list: RecyclerView, position: Int): View {
        // Scrolling first makes the layout pass place the target row inside the 800 by 1600
        // viewport, so its holder exists even for a row further down the list.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1600)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Robolectric removes the intent it returns, so each call yields the following started
     * activity, or null when none is left.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun fetch(vararg kinds: () -> com.dorvobex.purplesdk.sdkrequest.PSFetchRequest) {
        // Each fetch is awaited before the next one starts, so the kinds run one at a time in the
        // order given.
        for (kind in kinds) await { done -> kind().onResponse(done).onError(done).execute() }
    }

    private fun liveCategory(): Pair<Activity, RecyclerView> {
        fetch(PurpleSDK::fetchLiveTv)
        val activity = open("CategoryActivity", Intent().putExtra("STREAM_TYPE", PSStreamType.LIVE))
        val grid = activity.findViewById<RecyclerView>(R.id.vgvChannel)
        // The grid fills asynchronously from the database, so the wait is on its adapter having
        // items rather than on a fixed delay.
        idleUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        return activity to grid
    }

    @Test
    fun browseLiveCategoryAndOpenAChannel() {
        val (activity, grid) = liveCategory()
        assertEquals(4, grid.adapter!!.itemCount)
        rowAt(grid, 0).findViewById<View>(R.id.layoutMainChannel).performClick()
        idle()
        // Besides starting the player, the click stores the clicked channel as AppSettings'
        // selectedModel, which is read back below.
        val intent = started(activity)!!
        assertEquals(PKG + "LiveTvPlayerActivity", intent.component!!.className)
        val channel = AppSettings.getInstance().selectedModel as LiveChannelModel

        // The live TV screen shows the chosen channel.
        val player = open("LiveTvPlayerActivity", intent)
        // Waits until no dialog is showing, then checks that none is left before reading the
        // channel name.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertEquals(channel.name, player.findViewById<android.widget.TextView>(R.id.txtChannelNameMobile).text.toString())
    }

    @Test
    fun vastWithNoAdLeavesTheLivePictureUncovered() {
        // The config as the splash loads it, with ads on: live TV asks the stand-in VAST server, which has no ad.
        val servers = StandInServers.start()
        // Ads are switched on in the servers' config for this test only; the finally block turns
        // them off both there and in the app config loaded from it.
        servers.config.adsEnabled = true
        try {
            await { done -> PurpleSDK.getConfigFromAPI("https://endpoint.example/app_player_duplex/v2/mobile.json").onResponse(done).onError(done).execute() }
            // Applies the fetched config to AppSettings, and the ad request counter is then reset
            // to zero before the channel opens.
            AppSettings.getInstance().onConfigLoaded()
            VastAdManager.adsRequestCount = 0
            // The number of VAST requests the servers have already seen, so the checks count only
            // requests made by this screen.
            val asked = servers.vastRequests.get()
            val (activity, grid) = liveCategory()
            rowAt(grid, 0).findViewById<View>(R.id.layoutMainChannel).performClick()
            idle()
            val player = open("LiveTvPlayerActivity", started(activity)!!)
            // Waits for the player's first ad request, then keeps idling for two seconds of wall
            // time so that any further request or cover change can happen.
            idleUntil { servers.vastRequests.get() > asked }
            val cover = player.findViewById<View>(R.id.dummyViewVastLiveTv)
            val until = System.currentTimeMillis() + 2000
            while (System.currentTimeMillis() < until) { idle(); Thread.sleep(20) }
            // Exactly one new request, so the empty answer was not asked for again during those
            // two seconds.
            assertEquals(asked + 1, servers.vastRequests.get())
            // The test fails only when the cover is both shown and black; a hidden cover, or a
            // cover with any other background, passes.
            assertFalse(cover.isShown && (cover.background as? ColorDrawable)?.color == Color.BLACK)
        } finally {
            servers.config.adsEnabled = false
            AppSettings.getInstance().appConfig.isAdsEnabled = false
        }
    }

    @Test
    fun liveChannelPlaysInTheBuiltInPurplePlayer() {
        // The live TV player preference picks the built-in Purple player, so the PurpleVideoView
        // is the view expected to receive the stream.
        AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppSettings2.builtInPurplePlayerName)
        val (activity, grid) = liveCategory()
        rowAt(grid, 0).findViewById<View>(R.id.layoutMainChannel).performClick()
        idle()
        val channel = AppSettings.getInstance().selectedModel as LiveChannelModel

        val player = open("LiveTvPlayerActivity", started(activity)!!)
        val purple = player.findViewById<PurpleVideoView>(R.id.purplePlayerChannel)
        // The media player appears some time after the activity is set up, so its existence is
        // waited for before its data source is read.
        idleUntil { purple.mediaPLayer != null }
        assertEquals(View.VISIBLE, purple.visibility)
        // Preferences were cleared in setUp and no format was chosen, so the URL is expected in ts
        // format.
        assertEquals(PurpleSDK.getLiveTvUrl(channel.stream_id, "ts"), purple.mediaPLayer.dataSource.toString())
    }

    /** The first live channel, opened from its category in the built-in Purple player, asks the panel for [format]. */
    private fun assertFirstChannelPlaysAs(format: String) {
        AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppSettings2.builtInPurplePlayerName)
        val (activity, grid) = liveCategory()
        rowAt(grid, 0).findViewById<View>(R.id.layoutMainChannel).performClick()
        idle()
        val channel = AppSettings.getInstance().selectedModel as LiveChannelModel

        val purple = open("LiveTvPlayerActivity", started(activity)!!).findViewById<PurpleVideoView>(R.id.purplePlayerChannel)
        idleUntil { purple.mediaPLayer != null }
        val url = purple.mediaPLayer.dataSource.toString()
        assertEquals(PurpleSDK.getLiveTvUrl(channel.stream_id, format), url)
        // Opens a real HTTP connection to the URL, so the servers must answer 200 for the chosen
        // format as well; the shape of the URL alone is not enough.
        assertEquals(200, (java.net.URL(url).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test
    fun liveChannelUrlHasTheStreamFormatChosenInTheSettings() {
        // Clicking the m3u8 option on this settings page stores that format before the channel is
        // opened.
        open("SettingActivity", Intent().putExtra("isFromDashboard", true).putExtra("settingItemIndex", 1))
            .findViewById<View>(R.id.layoutM3u8).performClick()
        assertFirstChannelPlaysAs("m3u8")
    }

    @Test
    fun liveChannelUrlHasTheLiveTvFormatChosenInPlayerSelection() {
        val settings = open("SettingActivity", Intent().putExtra("isFromDashboard", true).putExtra("settingItemIndex", 3))
        settings.findViewById<View>(R.id.edtStreamFormatLiveTv).performClick()
        // The format field opens a popup; Robolectric's latestPopupWindow gives access to its
        // list, and row 1 is the choice that leads to m3u8.
        val menu = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)
        rowAt(menu, 1).findViewById<View>(R.id.layoutPopup).performClick()
        assertFirstChannelPlaysAs("m3u8")
    }

    @Test
    fun seriesCategoryAllListsEverySeries() {
        fetch(PurpleSDK::fetchSeries)
        val activity = open("CategoryActivity", Intent().putExtra("STREAM_TYPE", PSStreamType.SERIES))
        val grid = activity.findViewById<RecyclerView>(R.id.vgvChannel)
        idleUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        // The category holds both fetched series. Series rows are clicked through layoutMain, not
        // the layoutMainChannel that live rows use.
        assertEquals(2, grid.adapter!!.itemCount)
        rowAt(grid, 1).findViewById<View>(R.id.layoutMain).performClick()
        idle()
        assertEquals(PKG + "ShowDetailActivity", started(activity)!!.component!!.className)
        assertTrue(AppSettings.getInstance().selectedModel is SeriesModel)
    }

    @Test
    fun lockedChannelAsksForThePinFirst() {
        val (activity, grid) = liveCategory()
        // The PIN is stored after the grid has loaded, then row 1's channel is flagged as locked.
        AppPreferences.put(PrefKey.KEY_PARENTAL_CONTROL_PWD, "1234")
        val row = rowAt(grid, 1)
        // getChannelList is called by reflection on the adapter's runtime class, which the test
        // never names.
        val channels = grid.adapter!!.javaClass.getMethod("getChannelList").invoke(grid.adapter) as ArrayList<*>
        (channels[1] as LiveChannelModel).parental_control = true
        row.findViewById<View>(R.id.layoutMainChannel).performClick()
        idle()
        // No activity was started and a dialog is present, so the click asked for the PIN instead
        // of opening the player.
        assertNull(started(activity))
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun movieDetailsPlayTheMovieFromWhereItWasLeft() {
        fetch(PurpleSDK::fetchVod)
        // Movies use the built-in ExoPlayer, whose getExoPlayer is read further down, and the
        // remembered choice is set to resume.
        AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppSettings2.builtInExoPlayerName)
        AppPreferences.put(PrefKey.KEY_USER_REMEMBERED_CHOICE, "resume")
        // Saves a history row for stream 301 with current_length 63000; the player assertion below
        // builds on that value.
        await { done ->
            PurpleSDK.db.history().insert(HistoryModel(connectionId = PurpleSDK.connection!!.uid, stream_id = "301",
                current_length = "63000")) { done(null) }
        }
        val movie = await { done -> PurpleSDK.db.vod().getVodModel("301") { done(it) } }
        // getVodModel delivers a list, and the entry with stream_id 301 becomes the model the
        // details screen opens with.
        AppSettings.getInstance().selectedModel = (movie as List<*>).filterIsInstance<VodModel>().first { it.stream_id == "301" }
        val activity = open("ShowDetailActivity", Intent().putExtra("STREAM_TYPE", PSStreamType.VOD))
        // Waits until the description is filled in, meaning the details have loaded before Watch
        // Now is clicked.
        idleUntil { activity.findViewById<View>(R.id.txtDescShowDetails).let { (it as android.widget.TextView).text.isNotEmpty() } }
        activity.findViewById<View>(R.id.btnWatchNowSD).performClick()
        idle()
        val intent = started(activity)!!
        assertEquals(PKG + "PlayerActivity", intent.component!!.className)
        val model = intent.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!
        assertTrue(model.media_url, model.media_url.endsWith("/301.mp4"))
        assertEquals("Quiet Valley", model.media_name)

        // The player the details screen starts resumes two seconds before the saved position.
        val player = open("PlayerActivity", intent)
        // Read by reflection on each poll, because the ExoPlayer is created after the screen opens
        // and may still be null.
        val exo = { player.javaClass.getMethod("getExoPlayer").invoke(player) as ExoPlayer? }
        idleUntil { (exo()?.currentPosition ?: 0L) >= 61_000L }
        val position = exo()!!.currentPosition
        // Without the saved entry the movie would start near 0.
        assertTrue("at $position", position in 61_000L until 66_000L)
    }

    @Test
    fun catchupOfAChosenDate() {
        fetch(PurpleSDK::fetchLiveTv)
        // Stream 101 is taken from the channels stored by the fetch, and becomes the selected
        // channel the catch-up screen opens for.
        val channels = await { done -> PurpleSDK.db.liveTv().getEPGAllChannels { done(it) } } as List<*>
        AppSettings.getInstance().selectedModel = channels.filterIsInstance<LiveChannelModel>().first { it.stream_id == "101" }
        val activity = open("CatchupDetailActivity")
        val dates = activity.findViewById<RecyclerView>(R.id.vgvCatchupDate)
        idleUntil { (dates.adapter?.itemCount ?: 0) > 0 }
        // The screen selects the first day after 500 ms; then the latest archived day is chosen (before 04:00 UTC the
        // stand-in's archive holds only yesterday, and choosing the selected day changes nothing).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        rowAt(dates, dates.adapter!!.itemCount - 1).findViewById<View>(R.id.layoutCatchUpDate).performClick()
        idle()
        val shows = activity.findViewById<RecyclerView>(R.id.vgvCatchupDesc)
        idleUntil { (shows.adapter?.itemCount ?: 0) > 0 }
        // The adapter count must equal AppSettings' catchupShowList, so the screen stored exactly
        // the shows it lists.
        assertEquals(shows.adapter!!.itemCount, AppSettings.getInstance().catchupShowList.size)
        rowAt(shows, 0).findViewById<View>(R.id.layoutCatchUpDesc).performClick()
        idle()
        val intent = started(activity)!!
        assertEquals(PKG + "PlayerActivity", intent.component!!.className)
        // The 'whatfrom' extra marks the start as a catch-up, and the media URL names stream 101.
        assertEquals("CATCHUP", intent.getStringExtra("whatfrom"))
        val media = intent.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!
        assertTrue(media.media_url.contains("101"))

        // The catch-up player names the channel and the programme.
        val player = open("PlayerActivity", intent)
        // Harbour News is channel 101's name in the fetched data; the programme title comes from
        // the started model.
        assertEquals("Harbour News", player.findViewById<TextView>(R.id.txtChannelNameMobile).text.toString())
        assertEquals(media.media_name, player.findViewById<TextView>(R.id.txtCatchupProgramTitle).text.toString())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun catchupPlayerSwitchesToTheOtherPlayer() {
        fetch(PurpleSDK::fetchLiveTv)
        val channels = await { done -> PurpleSDK.db.liveTv().getEPGAllChannels { done(it) } } as List<*>
        AppSettings.getInstance().selectedModel = channels.filterIsInstance<LiveChannelModel>().first { it.stream_id == "101" }
        // The show starts exactly one day ago and lasts an hour: start = now − 86400 s and stop =
        // start + 3600 s, both stored as epoch-second strings.
        val yesterday = System.currentTimeMillis() / 1000 - 86_400
        val show = com.dorvobex.purplesdk.sdkmodels.CatchupShowModel().apply {
            stream_id = "101"; programTitle = "Morning Show"
            start_timestamp = yesterday.toString(); stop_timestamp = (yesterday + 3_600).toString()
        }
        val media = PlayerModel().apply {
            media_name = show.programTitle
            media_url = PurpleSDK.getCatchupUrl(show, false)
            // Names the player the model is meant for, here the built-in ExoPlayer, so the switch
            // has another player to go to.
            what = AppSettings2.builtInExoPlayerName
        }
        // Built by hand instead of through the catch-up screen, so the test starts directly in
        // PlayerActivity with the catch-up extras.
        val intent = Intent().putExtra("whatfrom", "CATCHUP").putExtra("PLAYER_MODEL", media).putExtra("Stream_ids", "101")
        intent.setClassName(app, PKG + "PlayerActivity")
        // The controller is kept so that configurationChange can be called on it.
        val controller = Robolectric.buildActivity(Class.forName(PKG + "PlayerActivity") as Class<Activity>, intent).setup()
        val player = controller.get()
        idle()

        // In landscape the controls carry the switch button.
        val landscape = android.content.res.Configuration(player.resources.configuration)
        landscape.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE
        // Applies the landscape configuration to the running activity; the switch button is looked
        // up only after this.
        controller.configurationChange(landscape)
        val switch = player.findViewById<View>(R.id.btnMovieSwitchPlayer)
        assertEquals(View.VISIBLE, switch.visibility)
        switch.performClick()
        idle()

        val next = started(player)!!
        assertEquals(PKG + "PlayerActivity", next.component!!.className)
        assertTrue(next.getBooleanExtra("Switch_Player", false))
        // Switching starts a fresh PlayerActivity with Switch_Player set and finishes the current
        // one.
        assertTrue(player.isFinishing)
    }

    @Test
    fun nextEpisodeStartsTheFollowingOne() {
        fetch(PurpleSDK::fetchSeries)
        val series = await { done -> PurpleSDK.db.series().getTotalSeries { done(it) } } as List<*>
        // Series 401 is chosen; its first episode is 40101 and the one after it is 40102.
        AppSettings.getInstance().selectedModel = series.filterIsInstance<SeriesModel>().first { it.series_id == "401" }
        val details = open("ShowDetailActivity", Intent().putExtra("STREAM_TYPE", PSStreamType.SERIES))
        idleUntil { (details.findViewById<View>(R.id.txtDescShowDetails) as TextView).text.isNotEmpty() }
        details.findViewById<View>(R.id.btnWatchNowSD).performClick()
        idle()
        val intent = started(details)!!

        // The player plays the first episode and its next button starts the second.
        val player = open("PlayerActivity", intent)
        val vlc = player.findViewById<VLCPlayer>(R.id.vlcPlayer)
        // VLC receives its source only after the screen opens, so the wait is on the source being
        // set.
        idleUntil { vlc.source != null }
        assertEquals(PurpleSDK.getSeriesEpisodeUrl("40101", "mp4"), vlc.source.toString())
        vlc.nextButton.performClick()
        var next: Intent? = null
        idleUntil { started(player)?.also { next = it } != null }
        // The next button restarts PlayerActivity with position 1, the index of the second
        // episode, along with that episode's id and name.
        assertEquals(1, next!!.getIntExtra("position", -1))
        assertEquals("40102", next!!.getStringExtra("Stream_ids"))
        assertEquals("Fog Signal", next!!.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!.media_name)
    }

    @Test
    fun pausedStreamGoesOnFromWhereItWasPaused() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A VLCPlayer built directly on a plain activity, with no app screen around it.
        val vlc = VLCPlayer(activity)
        vlc.initPlayer(vlc, null, false)
        vlc.setSource(Uri.parse("http://127.0.0.1/movie.mp4"), HashMap(), null)
        // Thirty seconds of looper time let playback advance, giving a position to compare against
        // after the pause.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30))
        // The user pauses with the player's button; the screen picks playback up again later.
        vlc.playPauseButton.performClick()
        idle()
        // onResume must report true and leave the player playing from at least the 30000 ms
        // reached before the pause.
        assertTrue(vlc.onResume())
        assertTrue(vlc.isPlaying)
        assertTrue("at ${vlc.currentProgress} ms", vlc.currentProgress >= 30_000)
    }

    @Test
    fun previousAndNextComeBackForTheStreamAfterACatchUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vlc = VLCPlayer(activity)
        vlc.initPlayer(vlc, null, false)
        // Leaves the controls in the state that follows a catch-up, before the player is set up
        // for the next stream.
        vlc.hideControllerForCatchup()
        // The next stream is a series episode, made ready as the player screen does.
        vlc.initPlayer(vlc, null, false)
        // After a second initPlayer and setPrevNextButton(true), both buttons must be visible
        // again.
        vlc.setPrevNextButton(true)
        assertEquals(View.VISIBLE, vlc.nextButton.visibility)
        assertEquals(View.VISIBLE, vlc.previousButton.visibility)
    }

    private companion object {
        /**
         * Package of the activities that open builds by name and that the started intents are
         * compared against.
         */
        const val PKG = "com.alletec.player.activities."
    }
}
