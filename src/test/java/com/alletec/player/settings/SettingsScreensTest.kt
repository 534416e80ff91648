package com.alletec.player.settings

import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.enums.PrefKey
import com.alletec.player.activities.DashboardActivityMobile
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.activities.SettingActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.dialogs.FeedbackDialog
import com.alletec.player.dialogs.ParentalPasswordDialog
import com.alletec.player.extensions.formatDateOnly
import com.alletec.player.fragments.DashboardSettingFragment
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.AppSettings2
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdknums.PSSuccessCode
import com.dorvobex.purplesdk.standin.PanelCatalogue
import com.dorvobex.purplesdk.standin.StandInServers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import speedtest.SpeedTestServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.io.File
import java.util.TimeZone

/** The settings screens (SettingActivity sections), opened as the dashboard opens them. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * A computed property, so each read returns the application of the current test's environment.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        // MyApplication (the manifest's application) has opened the preferences and started Koin.
        AppPreferences.clearAll()
    }

    /**
     * Builds and sets up the settings activity on one section, passing the two extras the
     * dashboard puts in its intent. The section number decides which controls are shown, as
     * aSectionShowsOnlyItsOwnControls checks.
     */
    private fun open(section: Int): ActivityController<SettingActivity> {
        val intent = Intent(app, SettingActivity::class.java)
            .putExtra("isFromDashboard", true).putExtra("settingItemIndex", section)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sets the text without clicking or idling. Screens that react to typed text, such as the
     * parental password field, still need an idle() before their effect can be checked.
     */
    private fun SettingActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Idles after the click so that any work the click posted to the main thread has run before
     * the caller asserts.
     */
    private fun SettingActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** Row [position] of [list], laid out (a list that is not on screen has no rows otherwise). */
    private fun rowAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // The fixed 800×1200 px measure and layout make the RecyclerView bind the rows around the
        // scrolled position, so the view holder lookup below can find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1200)
        // The !! fails the test if the row is still not bound after layout.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks row [position] of the list in the popup the screen has open. */
    private fun SettingActivity.pickInPopup(position: Int) {
        // The popup is held in the activity's private popupWindow field and is read here by
        // reflection, so renaming that field breaks this helper.
        val popup = SettingActivity::class.java.getDeclaredField("popupWindow")
            .apply { isAccessible = true }.get(this) as PopupWindow
        val list = popup.contentView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)
        rowAt(list, position).findViewById<View>(R.id.layoutPopup).performClick()
        idle()
    }

    /** Runs an SDK request and returns what its onResponse or onError got. */
    private fun await(start: ((Any?) -> Unit) -> Unit): Any? {
        // Unit marks "no answer yet", because the callback may deliver null as a real answer.
        var result: Any? = Unit
        start { result = it }
        val deadline = System.currentTimeMillis() + 30_000
        // Polls for up to 30 s. On timeout it returns Unit, which callers either assert against or
        // ignore.
        while (result == Unit && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        return result
    }

    /** Logs in to the stand-in panel as the login screen does. */
    private fun logIn() {
        // The login result is discarded, so a failed login only shows up in later assertions.
        val servers = StandInServers.start()
        await { done ->
            PurpleSDK.xstreamLogin(servers.panelUrl()).setPlaylistName("Home").setUsername("demo").setPassword("demo123")
                .onResponse(done).onError(done).execute()
        }
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun idleUntil(done: () -> Boolean) {
        // Unlike await, a timeout here is silent; the assertion that follows each call is what
        // reports it.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun accountInfoOfThePanelAccount() {
        logIn()
        val activity = open(0).get()
        val user = activity.findViewById<TextView>(R.id.edtUserName)
        // The account fields are filled after the screen opens, so the test waits for the username
        // before reading the other fields.
        idleUntil { user.text.toString() == "demo" }
        assertEquals("demo", user.text.toString())
        assertEquals("Active", activity.findViewById<TextView>(R.id.edtAccountStatus).text.toString())
        assertEquals("2", activity.findViewById<TextView>(R.id.edtMaxConnection).text.toString())
        // The exact date is not asserted, only that some value replaced N/A.
        assertNotEquals("N/A", activity.findViewById<TextView>(R.id.edtExpiredDate).text.toString())
    }

    @Test
    fun accountInfoShowsTheRenewedExpiryAfterTheNextDaysReCheck() {
        val servers = StandInServers.start()
        // Panel expiry values are Unix seconds: now plus 3 days (3 × 86400 s) at login, then now
        // plus 40 days after the renewal below.
        val now = System.currentTimeMillis() / 1000
        servers.panel.catalogue.addAccount(PanelCatalogue.Account("renew", "renew123", "Active", now + 3 * 86400L, 1))
        await { done ->
            PurpleSDK.xstreamLogin(servers.panelUrl()).setPlaylistName("Renew").setUsername("renew").setPassword("renew123")
                .onResponse(done).onError(done).execute()
        }
        // Renewed on the panel; the next day's start checks the account again.
        servers.panel.catalogue.addAccount(PanelCatalogue.Account("renew", "renew123", "Active", now + 40 * 86400L, 1))
        // Marks the user as not first-time before the splash runs, as a returning user's start
        // would be.
        AppPreferences.put(PrefKey.KEY_USER_FIRST_TIME, false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash video does not play under Robolectric, so its completion listener is invoked
        // directly to let the splash continue.
        shadowOf(splash.findViewById<VideoView>(R.id.videoView)).onCompletionListener.onCompletion(MediaPlayer())
        // Waits until the splash has asked to start another activity; that activity itself is
        // never built here.
        idleUntil { shadowOf(splash).nextStartedActivity != null }

        val expiry = open(0).get().findViewById<TextView>(R.id.edtExpiredDate)
        // The expected text is the renewed expiry in seconds times 1000, passed through the app's
        // own formatDateOnly.
        val renewed = ((now + 40 * 86400L) * 1000).formatDateOnly()
        idleUntil { expiry.text.toString() == renewed }
        assertEquals(renewed, expiry.text.toString())
    }

    @Test
    fun generalSettingsTabs() {
        val activity = open(11).get()
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabGeneralSetting)
        idle()
        // The other-settings tab is offered on the TV layout only.
        assertEquals(3, tabs.tabCount)
        val pager = activity.findViewById<View>(R.id.viewpagerGeneralSetting)
        // Local helper that measures and lays out the view pager at a fixed size and then idles.
        // This way the current tab's page is attached and its views can be found by id from the
        // activity.
        fun layOut() {
            pager.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 800, 1200)
            idle()
        }
        layOut()
        // Reachable only because layOut() attached the first tab's page just before.
        activity.click(R.id.layoutAutoUpdateChannel)
        assertTrue(AppPreferences.getBoolean(PrefKey.KEY_REFRESH_CHANNELS_DAILY))
        // Tab index 2 is the last of the three tabs counted above; the pager is laid out again so
        // that page's views exist.
        tabs.getTabAt(2)!!.select()
        layOut()
        activity.click(R.id.layoutNo)
        // The layoutNo row stores "startover" under the remembered-choice key.
        assertEquals("startover", AppPreferences.getString(PrefKey.KEY_USER_REMEMBERED_CHOICE))
    }

    @Test
    fun setAndEnterParentalPassword() {
        val activity = open(2).get()
        activity.type(R.id.edtPCSetPwd, "1234")
        activity.type(R.id.edtPCSetConfirmPwd, "4321")
        activity.click(R.id.btnPCSetPwdSubmit)
        // With mismatched fields a toast appears and nothing is stored, so the key keeps its empty
        // value after clearAll.
        assertEquals(activity.getString(R.string.password_not_matched), ShadowToast.getTextOfLatestToast())
        assertEquals("", AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD))

        activity.type(R.id.edtPCSetConfirmPwd, "1234")
        activity.click(R.id.btnPCSetPwdSubmit)
        assertEquals("1234", AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD))

        // The new password is asked for once: a wrong one is refused, the right one closes the screen.
        activity.type(R.id.edtPCPwd, "99")
        activity.click(R.id.btnPCPwdSubmit)
        assertEquals(activity.getString(R.string.please_enter_correct_password), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // No submit click follows: typing the correct password and idling is enough for the screen
        // to finish.
        activity.type(R.id.edtPCPwd, "1234")
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun changeParentalPassword() {
        // Seeding the password directly makes the screen open in its enter-password state.
        AppPreferences.put(PrefKey.KEY_PARENTAL_CONTROL_PWD, "1234")
        val activity = open(2).get()
        // Entering the right password unlocks the options, which hold the change-password button.
        activity.type(R.id.edtPCPwd, "1234")
        idle()
        activity.click(R.id.btnOptionChangePwd)
        // A wrong old password is rejected and the stored password stays "1234".
        activity.type(R.id.edtOldPwd, "0000")
        activity.type(R.id.edtNewPwd, "5678")
        activity.type(R.id.edtConfirmNewPwd, "5678")
        activity.click(R.id.btnChangePwdSubmit)
        assertEquals(activity.getString(R.string.please_enter_correct_old_password), ShadowToast.getTextOfLatestToast())
        assertEquals("1234", AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD))

        activity.type(R.id.edtOldPwd, "1234")
        activity.click(R.id.btnChangePwdSubmit)
        assertEquals("5678", AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD))
        // Then the new password is asked for.
        assertTrue(activity.findViewById<View>(R.id.edtPCPwd).isShown)
    }

    @Test
    fun parentalOptionsAskForThePasswordAtEachOpening() {
        AppPreferences.put(PrefKey.KEY_PARENTAL_CONTROL_PWD, "1234")
        // The config as the splash loads it, with ads on: the options' interstitial is asked for.
        val servers = StandInServers.start()
        servers.config.adsEnabled = true
        try {
            // Loads the config through the SDK, then onConfigLoaded applies it to the app settings
            // singleton.
            await { done -> PurpleSDK.getConfigFromAPI("https://endpoint.example/app_player_duplex/v2/mobile.json").onResponse(done).onError(done).execute() }
            AppSettings.getInstance().onConfigLoaded()
            val activity = open(2).get()
            assertTrue(activity.findViewById<View>(R.id.edtPCPwd).isShown)
            activity.type(R.id.edtPCPwd, "99")
            activity.click(R.id.btnPCPwdSubmit)
            assertEquals(activity.getString(R.string.please_enter_correct_password), ShadowToast.getTextOfLatestToast())
            // While locked, the options are absent from the view tree, so findViewById returns
            // null rather than a hidden view.
            assertNull(activity.findViewById<View>(R.id.btnOptionLoadCategory))

            activity.type(R.id.edtPCPwd, "1234")
            idle()
            assertTrue(activity.findViewById<View>(R.id.btnOptionLoadCategory).isShown)
            // The interstitial went to the ad stand-in under the config's unit id, which had no ad.
            assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg.endsWith("unit local-interstitial") })
            // Opened again, the options are locked again.
            assertTrue(open(2).get().findViewById<View>(R.id.edtPCPwd).isShown)
        } finally {
            servers.config.adsEnabled = false
            AppSettings.getInstance().appConfig.isAdsEnabled = false
        }
    }

    @Test
    fun parentalPasswordDialogAsksForNoAdWhileAdsAreOff() {
        AppPreferences.put(PrefKey.KEY_PARENTAL_CONTROL_PWD, "1234")
        // A bare FragmentActivity is enough to host the dialog, with no settings screen around it.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opened twice, so one opening at least gets the banner slot from the ad sequencer.
        repeat(2) { ParentalPasswordDialog.Builder().withOnSuccessListener {}.create(host) }
        // Idles once so that any ad request the two dialogs posted would already be logged.
        idle()
        // With ads off in the config, not a single "Ads" log line is expected from either opening.
        assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("Ads").map { it.msg })
    }

    @Test
    fun deviceTypeChoiceHoldsAtTheNextStart() {
        // Clicking layoutTv in section 14 chooses the TV device type, which is stored in
        // preferences.
        open(14).get().click(R.id.layoutTv)
        // The next start binds the settings again, as MyApplication does.
        AppSettings.getInstance().init(app)
        val tabs = open(11).get().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabGeneralSetting)
        idle()
        // The other-settings tab is offered on the TV layout only.
        assertEquals(4, tabs.tabCount)
    }

    @Test
    fun chosenLanguageShowsOnTheScreenTheAppRestartsInto() {
        logIn()
        AppPreferences.put(PrefKey.KEY_USER_FIRST_TIME, false)
        val activity = open(7).get()
        val list = activity.findViewById<RecyclerView>(R.id.vgvChooseLanguage)
        // Spanish is found by its shown title rather than by a fixed position, so a change in list
        // order does not break the test.
        val spanish = (0 until list.adapter!!.itemCount)
            .first { rowAt(list, it).findViewById<TextView>(R.id.txtLanguageTitle).text.toString() == "Spanish" }
        rowAt(list, spanish).findViewById<View>(R.id.layoutLanguage).performClick()
        idle()
        // Picking a language opens a confirmation alert, and its positive button applies the
        // choice.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("es", AppPreferences.getString(PrefKey.KEY_CURRENT_LANGUAGE_CODE))
        assertTrue(activity.isFinishing)
        // The app restarts from the splash, which takes the signed-in user to the dashboard.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // As in the renewal test, the splash's video completion is triggered by hand.
        shadowOf(splash.findViewById<VideoView>(R.id.videoView)).onCompletionListener.onCompletion(MediaPlayer())
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with nextStartedActivity.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The dashboard is built from the very intent the splash started, keeping any extras it
        // carries.
        val dashboard = Robolectric.buildActivity(DashboardActivityMobile::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        dashboard.findViewById<View>(R.id.navDashSettings).performClick()
        idle()
        // Spanish toolbar and row texts on the dashboard show that the restarted app uses the
        // stored language code.
        assertEquals("Ajustes", dashboard.findViewById<TextView>(R.id.txtSettingHomeToolbar).text.toString())
        val settings = dashboard.findViewById<RecyclerView>(R.id.vgvSetting)
        assertEquals("Información de la cuenta", rowAt(settings, 0).findViewById<TextView>(R.id.txtSetting).text.toString())
    }

    @Test
    fun streamFormatChoice() {
        val activity = open(1).get()
        activity.click(R.id.layoutM3u8)
        assertEquals("m3u8", AppPreferences.getString(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT))
        // Choosing m3u8 stores it and marks its row selected; the reset button then stores
        // "default".
        assertTrue(activity.findViewById<View>(R.id.layoutM3u8).isSelected)
        activity.click(R.id.btnStreamFormatReset)
        assertEquals("default", AppPreferences.getString(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT))
    }

    @Test
    fun playerChoiceForMovies() {
        val activity = open(3).get()
        activity.click(R.id.edtPlayerMovies)
        // Position 1 of the player popup is picked. The expected label is read back from the
        // stored preference, so the test does not depend on which player sits at that position.
        activity.pickInPopup(1)
        val chosen = AppPreferences.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE)
        assertEquals(chosen, activity.findViewById<TextView>(R.id.edtPlayerMovies).text.toString())
        assertTrue(AppPreferences.getBoolean(PrefKey.KEY_USER_SELECTED_PLAYER_MOVIES))
        // The last entry, Close, stores nothing.
        activity.click(R.id.edtPlayerSeries)
        // Position 2 is Close, so the series player preference stays empty.
        activity.pickInPopup(2)
        assertEquals("", AppPreferences.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES))
    }

    @Test
    fun timeFormatAndZone() {
        val activity = open(5).get()
        activity.click(R.id.layout24H)
        assertTrue(activity.findViewById<View>(R.id.layout24H).isSelected)
        // AppSettings2.timeFormat24 is the value stored for 24-hour time.
        assertEquals(AppSettings2.timeFormat24, AppPreferences.getString(PrefKey.KEY_SETTINGS_TIME_FORMAT))

        activity.click(R.id.selectedTimeZone)
        // The test relies on the popup listing zones in TimeZone.getAvailableIDs() order, so the
        // Tokyo row is found by its index there.
        val position = TimeZone.getAvailableIDs().indexOf("Asia/Tokyo")
        activity.pickInPopup(position)
        // Picking a zone stores nothing yet; only the update button writes it and finishes the
        // screen.
        assertEquals("", AppPreferences.getString(PrefKey.KEY_SETTINGS_TIME_ZONE))
        activity.click(R.id.btnTimeZoneUpdate)
        assertEquals("Asia/Tokyo", AppPreferences.getString(PrefKey.KEY_SETTINGS_TIME_ZONE))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSectionShowsOnlyItsOwnControls() {
        val activity = open(5).get()
        // Section 5's own controls are shown.
        for (id in listOf(R.id.layout24H, R.id.txt24H, R.id.btnTimeFormatReset, R.id.btnTimeZoneUpdate)) {
            assertTrue(activity.findViewById<View>(id).isShown)
        }
        assertEquals(activity.getString(R.string.settings_time_24h), activity.findViewById<TextView>(R.id.txt24H).text.toString())
        // Controls of other sections are still in the layout, since findViewById must not return
        // null here, but they are not shown.
        for (id in listOf(R.id.edtPlaylistName, R.id.btnStreamFormatReset, R.id.edtPlayerLiveTv, R.id.btnClearCache, R.id.btnRefreshAll)) {
            assertFalse(activity.findViewById<View>(id).isShown)
        }
    }

    @Test
    fun clearCache() {
        val activity = open(6).get()
        // The file sits in a subdirectory of the cache dir, so the clear is checked to remove
        // nested files too.
        val cached = File(activity.cacheDir, "images/poster.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        activity.click(R.id.btnClearCache)
        assertFalse(cached.exists())
        assertEquals(activity.getString(R.string.clear_cache_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refreshMoviesOpensFetch() {
        val activity = open(12).get()
        activity.click(R.id.layoutRefreshMovie)
        // Refreshing movies starts the fetch screen with a FetchDataModel of media type VOD,
        // flagged as coming from settings.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FetchDataActivity::class.java.name, next.component!!.className)
        val model = next.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!
        assertEquals("VOD", model.mediaType)
        assertTrue(model.fromSetting)
    }

    @Test
    fun speedTestAgainstThisMachine() {
        val server = SpeedTestServer(0.0, 0.0).start()
        // A slow upload link: the server reads 2 MB a second (16 Mbps).
        server.uploadBytesPerSecond = 2_000_000
        try {
            val activity = open(10).get()
            val button = activity.findViewById<TextView>(R.id.startButton)
            button.performClick()
            val deadline = System.currentTimeMillis() + 60_000
            val upload = activity.findViewById<TextView>(R.id.uploadTextView)
            val shown = mutableListOf<Double>()
            // Runs until the button reads "Restart Test", or for at most 60 s. Each round parses
            // the upload figure shown at that moment, accepting a comma as decimal separator and
            // skipping text that is not a number.
            while (button.text != "Restart Test" && System.currentTimeMillis() < deadline) {
                idle()
                upload.text.toString().removeSuffix(" Mbps").replace(',', '.').toDoubleOrNull()?.let { shown += it }
                Thread.sleep(50)
            }
            assertEquals("Restart Test", button.text)
            assertTrue(button.isEnabled)
            assertNotEquals("0 Mbps", activity.findViewById<TextView>(R.id.downloadTextView).text)
            // Every upload figure was measured at the server: none above what the link carries.
            assertTrue(shown.toString(), shown.max() <= 16.0)
            assertNotEquals("0 Mbps", upload.text)
            // A positive byte count confirms that the upload really reached this local server.
            assertTrue(server.bytesReceived() > 0)
        } finally {
            server.stop()
        }
    }

    @Test
    fun speedTestWithNoHostCanBeStartedAgain() {
        // A host list with no host in it; each start asks for the list again.
        var asked = 0
        // A second server that serves only the host list. The speed test is pointed at it through
        // a system property that the finally block clears.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/speedtest/servers") { ex ->
            asked++
            val body = """{"client":{"lat":"0.0","lon":"0.0"},"servers":[]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(SpeedTestServer.PROPERTY, "http://127.0.0.1:${server.address.port}")
        try {
            val activity = open(10).get()
            val button = activity.findViewById<TextView>(R.id.startButton)
            button.performClick()
            val deadline = System.currentTimeMillis() + 20_000
            // The button stays disabled while a test runs, and is enabled again once the test
            // gives up on finding a host.
            while (!button.isEnabled && System.currentTimeMillis() < deadline) {
                idle(); Thread.sleep(50)
            }
            assertEquals(activity.getString(R.string.speed_test_problem_getting_host), button.text)
            assertTrue(button.isEnabled)

            button.performClick()
            // This wait shares the deadline of the first one, so both waits together get 20 s.
            while (asked < 2 && System.currentTimeMillis() < deadline) {
                idle(); Thread.sleep(50)
            }
            // A second request for the host list shows the list is fetched again on each start
            // rather than reused.
            assertEquals(2, asked)
        } finally {
            server.stop(0)
            System.clearProperty(SpeedTestServer.PROPERTY)
        }
    }

    @Test
    fun dashboardSettingsListOpensSectionsAndFeedback() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its list can be found right after.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DashboardSettingFragment.newInstance()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.vgvSetting)
        // Rows carry the settings' own ids: time format (5) is the 4th row, feedback (17) the 12th.
        rowAt(list, 3).findViewById<View>(R.id.layoutSettingItem).performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, next.component!!.className)
        // The extra carries the setting's own id (5), not the row position (3).
        assertEquals(5, next.getIntExtra("settingItemIndex", -1))

        rowAt(list, 11).findViewById<View>(R.id.layoutSettingItem).performClick()
        idle()
        // Feedback opens a dialog in place instead of starting the settings activity.
        assertTrue(ShadowDialog.getLatestDialog() is FeedbackDialog)
    }

    @Test
    fun lockLiveCategory() {
        logIn()
        // Live channels must be in the local database before their categories can be listed and
        // locked.
        assertEquals(PSSuccessCode.SUCCESS_FETCH, await { done -> PurpleSDK.fetchLiveTv().onResponse(done).onError(done).execute() })
        AppPreferences.put(PrefKey.KEY_PARENTAL_CONTROL_PWD, "1234")

        val activity = open(2).get()
        activity.type(R.id.edtPCPwd, "1234")
        idle()
        activity.click(R.id.btnOptionLoadCategory)
        val list = activity.findViewById<RecyclerView>(R.id.vgvPCLiveTv)
        // The category list fills after the button click, so the test waits for at least one row.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val news = (0 until list.adapter!!.itemCount)
            .first { rowAt(list, it).findViewById<TextView>(R.id.txtPCCategoryName).text.toString() == "News" }
        rowAt(list, news).findViewById<View>(R.id.layoutPCCategoryRow).performClick()
        // rowAt lays the list out again, so the lock icon is read after any rebind the click
        // caused.
        assertTrue(rowAt(list, news).findViewById<View>(R.id.imgPCLock).isSelected)

        // The SDK's database is taken from Koin, which the application started before the tests
        // ran.
        val db = GlobalContext.get().get<PSDatabase>()
        // Maps each category name to the set of parental_control flags of its channels. A set
        // equal to {true} means every channel in that category is locked.
        fun locked(): Map<String?, Set<Boolean>> = runBlocking { db.liveChannelDao().getAllChannels() }
            .groupBy { it.category_name }.mapValues { (_, channels) -> channels.map { it.parental_control }.toSet() }
        // The lock reaches the database later than the click, so this polls until every News
        // channel carries it.
        idleUntil { locked()["News"] == setOf(true) }
        // Sports stays fully unlocked, showing that the lock touched only the chosen category.
        assertEquals(mapOf("News" to setOf(true), "Sports" to setOf(false)), locked())
    }
}
