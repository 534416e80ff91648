/*
 * Drives the app's start path under Robolectric: the launcher's splash screen, the first-run
 * language and terms steps, an update download that is cut off, the Xtream sign-in form against
 * the panel from servers.panelUrl(), the data fetch, the dashboard, the returning-user checks and
 * the purchase screen. Screens are loaded by full class name through screen() and the names in the
 * companion object. Work that other threads post reaches the main looper only when it is idled, so
 * waitFor idles and polls a check until it gives a non-null value or 30 seconds pass. xtreamLogin
 * fills and submits the form and returns at once, and each test then waits for the outcome it
 * expects.
 */
package com.alletec.player

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import com.alletec.player.common.AutoDownloadFileFromServer
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.UtilMethods2
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.standin.StandInServers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import java.util.Calendar
import kotlin.concurrent.thread

/**
 * The app as Android starts it: MyApplication, then the launcher (SplashActivity); then the Xtream
 * sign-in against the stand-in panel and the dashboard. The screens are reached by name, so the
 * tests wait (skip) until the manifest names MyApplication and the UI is in the build.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * A getter, so each use asks Robolectric for the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun appIsBuilt() {
        // Runs before each test: assumeTrue marks every test here as skipped, not failed, while
        // the application Robolectric created is not of class MY_APPLICATION.
        assumeTrue("MyApplication is not the manifest's application yet", app.javaClass.name == MY_APPLICATION)
    }

    /**
     * Loads an activity class by its full name; the cast is unchecked, so a name that is not an
     * Activity subclass fails only when Robolectric builds it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun screen(name: String) = Class.forName(name) as Class<Activity>

    /** Runs the main looper until [check] gives a value (SDK answers arrive from other threads). */
    private fun <T> waitFor(check: () -> T?): T {
        // The deadline is 30 seconds of real time, because answers come from real threads and
        // sockets, and idle() runs only tasks already due without moving the looper's clock.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null from check means not yet; the first non-null value is returned as it is.
            check()?.let { return it }
            // The pause gives other threads time to post their results before the next idle.
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun appStartsFromMyApplicationOnTheSplashScreen() {
        // The launcher is read from the manifest the way the platform reads it, so this checks the
        // manifest entry as well as the screen.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SPLASH, launch.component!!.className)

        // setup() runs create, start, postCreate, resume and visible, so the splash has its views
        // as a launched screen would.
        val splash = Robolectric.buildActivity(screen(SPLASH), launch).setup().get()

        assertFalse(splash.isFinishing)
        val video = splash.findViewById<VideoView>(R.id.videoView)
        assertEquals(View.VISIBLE, video.visibility)
        // The video URI must end in the raw resource id, as an android.resource URI built from
        // R.raw.splash_video does.
        assertTrue(shadowOf(video).videoURIString.endsWith("/" + R.raw.splash_video))
        assertEquals(View.GONE, splash.findViewById<View>(R.id.splashLoader).visibility)
    }

    @Test
    fun firstRunAfterTheSplashVideoAsksForTheLanguageThenForTheTerms() {
        StandInServers.start()
        val splash = Robolectric.buildActivity(screen(SPLASH)).setup().get()
        val video = splash.findViewById<VideoView>(R.id.videoView)
        val agree = splash.findViewById<View>(R.id.btnIAgree)
        assertFalse(agree.isShown)

        // Calls the listener the splash set on its video, as the platform does when playback ends;
        // the MediaPlayer passed is a new one.
        shadowOf(video).onCompletionListener.onCompletion(MediaPlayer())

        // nextStartedActivity takes the intent off the shadow's queue, so each call sees a newer
        // start or null.
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(SETTINGS, next.component!!.className)
        // The defaults -1 and false make a missing extra fail these assertions instead of passing
        // by chance.
        assertEquals(7, next.getIntExtra("settingItemIndex", -1))
        assertTrue(next.getBooleanExtra("isFromSplash", false))
        assertFalse(agree.isShown)
        // Delivers RESULT_OK from the settings screen to the splash; only after this must the
        // agree and exit buttons show.
        shadowOf(splash).receiveResult(next, Activity.RESULT_OK, Intent())
        assertTrue(agree.isShown && splash.findViewById<View>(R.id.btnExit).isShown)
    }

    @Test
    fun updateApkCutOffMidwayIsNotLeftForTheNextStart() {
        // The APK's server sends the start of a chunk, then the connection drops.
        val server = ServerSocket(0)
        // A daemon thread, so a blocked accept cannot keep the JVM alive; server.close() at the
        // end makes accept throw, and runCatching ends the loop quietly.
        thread(isDaemon = true) {
            runCatching { while (true) server.accept().use {
                val request = it.getInputStream().bufferedReader()
                // Reads the request up to the blank line that ends its headers, and only then
                // answers.
                while (!request.readLine().isNullOrEmpty()) {}
                // Declares a chunk of 0x400 = 1024 bytes but sends only the two bytes PK; use then
                // closes the socket, so the client sees the body end early.
                it.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\nPK".toByteArray())
            } }
        }
        // Gives the app a device-style external files folder for the download path.
        RunApp.deviceStorage(app.packageName)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The file the download writes as update.apk, placed by buildDownloadPath in the app_name
        // folder.
        val apk = File(UtilMethods2.buildDownloadPath(activity, "/" + activity.getString(R.string.app_name)), "update.apk")
        AutoDownloadFileFromServer(activity, "http://127.0.0.1:${server.localPort}/update.apk", "update.apk", 0, {}, false)
        // The cut-off transfer must end in the generic error toast, and the partial file must be
        // gone so a later start cannot take it for a complete update.
        assertEquals(activity.getString(R.string.str_error_unknown), waitFor { ShadowToast.getTextOfLatestToast() })
        assertFalse(apk.exists())
        server.close()
    }

    /**
     * Opens the login screen on its Xtream form (loginType 0), fills the playlist name, panel URL,
     * user and password, and taps submit; it returns without waiting.
     */
    private fun xtreamLogin(password: String, user: String = "demo"): Activity {
        val servers = StandInServers.start()
        val intent = Intent(app, screen(LOGIN)).putExtra("loginType", 0)
        val login = Robolectric.buildActivity(screen(LOGIN), intent).setup().get()
        login.findViewById<EditText>(R.id.edtXstreamPlaylistName).setText("Home")
        login.findViewById<EditText>(R.id.edtXstreamUrl).setText(servers.panelUrl())
        login.findViewById<EditText>(R.id.edtXstreamUsername).setText(user)
        login.findViewById<EditText>(R.id.edtXstreamPwd).setText(password)
        login.findViewById<View>(R.id.btnXstreamSubmit).performClick()
        return login
    }

    @Test
    fun xtreamLoginAgainstThePanelStartsTheFullFetch() {
        val login = xtreamLogin("demo123")

        val next = waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(FETCH_DATA, next.component!!.className)
        // The intent carries a FetchDataModel under FETCH_DATA_MODEL, and both flags must be set:
        // a full refresh that ends on the dashboard.
        val model = next.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!
        assertTrue(model.isJumpToDashboard && model.isRefreshAll)
        // The SDK's current connection must already carry the playlist name typed into the form.
        assertEquals("Home", PurpleSDK.connection!!.playlistName)
    }

    @Test
    fun xtreamLoginWithAWrongPasswordStaysOnTheForm() {
        val login = xtreamLogin("wrong")

        // The loader shown on submit is dismissed when the panel's answer arrives.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { !it.isShowing } }

        // The lack of a started activity means something only after the loader is gone; checking
        // earlier could pass before the panel has answered.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun xtreamLoginWithAnEmptyFieldIsNotSent() {
        val login = xtreamLogin("")

        // There is no wait here: with an empty password nothing is sent, so one idle runs all the
        // work the tap posted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(login.getString(R.string.please_fill_all_details), ShadowToast.getTextOfLatestToast())
        // No dialog at all means the loader was never shown, so no request went out.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun fetchAfterTheLoginStoresTheChannelsAndOpensTheDashboard() {
        val login = xtreamLogin("demo123")
        // The login's intent is passed on, so the fetch screen gets the FetchDataModel that the
        // login put in it.
        val fetchIntent = waitFor { shadowOf(login).nextStartedActivity }
        val fetch = Robolectric.buildActivity(screen(FETCH_DATA), fetchIntent).setup().get()

        val next = waitFor { shadowOf(fetch).nextStartedActivity }

        assertEquals(DASHBOARD, next.component!!.className)
        // The database comes from the Koin container; runBlocking runs the DAO query to completion
        // on the test thread before the list is checked.
        val db = GlobalContext.get().get<PSDatabase>()
        assertTrue(runBlocking { db.liveChannelDao().getAllChannels() }.isNotEmpty())
    }

    @Test
    fun dashboardOpensOnTheHomeTilesAfterALogin() {
        val login = xtreamLogin("demo123")
        // Waits only until the sign-in has started its next screen, so the connection exists
        // before the dashboard is built without an intent.
        waitFor { shadowOf(login).nextStartedActivity }

        val dashboard = Robolectric.buildActivity(screen(DASHBOARD)).setup().get() as FragmentActivity
        // Lets the fragment work the dashboard posted run before its fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dashboard.isFinishing)
        assertTrue(dashboard.supportFragmentManager.fragments.any { it.javaClass.name == DASHBOARD_HOME })
    }

    @Test
    fun returningUserIsSignedInAgainAndLandsOnTheDashboard() {
        val login = xtreamLogin("demo123")
        waitFor { shadowOf(login).nextStartedActivity }
        // commit writes synchronously, so the splash built next already sees KEY_USER_FIRST_TIME
        // as false and takes the returning-user path.
        app.getSharedPreferences("AlleTec_Pref", 0).edit().putBoolean("KEY_USER_FIRST_TIME", false).commit()
        val splash = Robolectric.buildActivity(screen(SPLASH)).setup().get()

        shadowOf(splash.findViewById<VideoView>(R.id.videoView)).onCompletionListener.onCompletion(MediaPlayer())

        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(DASHBOARD, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun returningUserIsCheckedAgainOnANewDayAndALapsedAccountGoesBackToTheLogin() {
        // Signs in with the lapsed account, which is the account the later check must reject.
        val login = xtreamLogin("lapsed123", "lapsed")
        waitFor { shadowOf(login).nextStartedActivity }
        val today = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
        val prefs = app.getSharedPreferences("AlleTec_Pref", 0)
        // CurrentDate holds a day of the year; storing yesterday's day, or 2 when today is day 1,
        // makes it differ from today: for example 150 becomes 149, and 1 becomes 2.
        prefs.edit().putBoolean("KEY_USER_FIRST_TIME", false).putInt("CurrentDate", if (today == 1) 2 else today - 1).commit()
        val splash = Robolectric.buildActivity(screen(SPLASH)).setup().get()

        shadowOf(splash.findViewById<VideoView>(R.id.videoView)).onCompletionListener.onCompletion(MediaPlayer())

        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(LOGIN, next.component!!.className)
        assertEquals(splash.getString(R.string.error_account_no_longer_active), ShadowToast.getTextOfLatestToast())
        // After the check, CurrentDate must hold today's day of the year.
        assertEquals(today, prefs.getInt("CurrentDate", 0))
    }

    @Test
    fun purchaseScreenListsTheThreePlansWithPricesAndBuyingOneLeavesTheAppUnpaid() {
        val purchase = Robolectric.buildActivity(screen(PURCHASE)).setup().get()
        // One idle lets the screen finish what it posted before the prices are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Each plan's price view id is mapped to the exact text it must show, dollar sign
        // included.
        val prices = mapOf(R.id.txtSixMonthPrice to "\$4.99", R.id.txtYearlyPrice to "\$7.99", R.id.txtLifeTimePrice to "\$19.99")
        for ((id, price) in prices) {
            val view = purchase.findViewById<TextView>(id)
            assertTrue(view.isShown)
            assertEquals(price, view.text.toString())
        }
        purchase.findViewById<View>(R.id.llYearly).performClick()
        // idleFor moves the looper clock on by 300 ms, so work delayed after the tap runs before
        // the selection marker is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(purchase.findViewById<View>(R.id.llYearlyPoint).isShown)
        purchase.findViewById<View>(R.id.txtPurchaseNow).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(purchase.isFinishing)
        // Tapping buy must neither finish the screen nor switch the app to its full version.
        assertFalse(AppSettings.getInstance().isFullVersion)
    }

    /**
     * Full class names, because the screens are reached through Class.forName and compared with
     * the component names in intents.
     */
    private companion object {
        const val MY_APPLICATION = "com.alletec.player.utils.MyApplication"
        const val SPLASH = "com.alletec.player.activities.SplashActivity"
        const val SETTINGS = "com.alletec.player.activities.SettingActivity"
        const val LOGIN = "com.alletec.player.activities.LoginActivity"
        const val PURCHASE = "com.alletec.player.activities.PurchaseActivity"
        const val FETCH_DATA = "com.alletec.player.activities.FetchDataActivity"
        const val DASHBOARD = "com.alletec.player.activities.DashboardActivityMobile"
        const val DASHBOARD_HOME = "com.alletec.player.fragments.DashboardHomeFragment"
    }
}
