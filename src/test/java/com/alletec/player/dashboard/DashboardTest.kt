/*
 * Tests the dashboard and the screens around it against the servers from StandInServers. The areas
 * covered are the update offer and the APK download that the splash takes from servers.config, the
 * playlist list, the dashboard tabs and Back, the subscription reminder, search and favourites,
 * feedback, and the daily live-TV refresh. Most tests first sign in through the SDK directly with
 * logIn, and await turns the SDK's callback-style requests into a returned value by idling the
 * looper until the callback fires. host() puts a fragment in a bare FragmentActivity, and
 * shownNames or shownNamesOf lay out a RecyclerView at 900 by 1600 pixels so its bound rows can be
 * read. Tests that change servers.config put its version fields back in a finally block.
 */
package com.alletec.player.dashboard

import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.enums.PrefKey
import com.alletec.player.RunApp
import com.alletec.player.activities.DashboardActivityMobile
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.activities.PlaylistActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.dialogs.FeedbackDialog
import com.alletec.player.dialogs.ReminderDialog
import com.alletec.player.fragments.DashboardFavoriteFragment
import com.alletec.player.fragments.DashboardHomeFragment
import com.alletec.player.fragments.DashboardSearchFragment
import com.alletec.player.fragments.DashboardSettingFragment
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.UtilMethods2
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSSuccessCode
import com.dorvobex.purplesdk.standin.StandInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Self-update (its APK too), playlists, dashboard Back, expiry warning, search (also on a restored page), favourites, feedback and the daily refresh. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * A field initializer, so each test instance calls StandInServers.start() before its test
     * runs.
     */
    private val servers = StandInServers.start()

    /**
     * One idle runs only the tasks already due; it does not move the looper's clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and its clock, for the screens' delayed searches) until [check] gives a value. */
    private fun <T> waitFor(check: () -> T?): T {
        // A 30-second real-time deadline; each pass also moves the looper clock on by 200 ms, so
        // the delayed searches the screens post come due.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            check()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Runs an SDK request and returns what its onResponse or onError got. */
    private fun await(start: ((Any?) -> Unit) -> Unit): Any? {
        var result: Any? = null
        var done = false
        // The callback stores what it got and sets done; both the response and the error path end
        // here, so the caller tells them apart by the value.
        start { result = it; done = true }
        // takeIf turns false into null, so waitFor keeps polling until done is true.
        waitFor { done.takeIf { it } }
        return result
    }

    /**
     * Signs in through the SDK without the login screen, with both callbacks passed to await.
     */
    private fun logIn(name: String, user: String, password: String) = await { done ->
        PurpleSDK.xstreamLogin(servers.panelUrl()).setPlaylistName(name).setUsername(user).setPassword(password)
            .onResponse(done).onError(done).execute()
    }

    private fun logInAndFetchLive() {
        logIn("Home", "demo", "demo123")
        // The live fetch must answer SUCCESS_FETCH; any error value from onError fails this
        // comparison.
        assertEquals(PSSuccessCode.SUCCESS_FETCH, await { done -> PurpleSDK.fetchLiveTv().onResponse(done).onError(done).execute() })
    }

    private fun host(fragment: Fragment): FragmentActivity {
        // The fragment is added to android.R.id.content with commitNow, so its view exists by the
        // time host returns.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /** The names on the rows of the (first) result grid of [host]'s current tab. */
    private fun shownNames(host: FragmentActivity): List<String>? {
        val list = host.findViewById<RecyclerView>(R.id.vgvSearchFavorite)
        // Returns null rather than an empty list while the grid or its adapter is absent, so
        // waitFor keeps polling.
        if (list == null) return null
        val count = list.adapter?.itemCount ?: return null
        // An exact 900x1600 measure and layout makes the RecyclerView bind view holders; without a
        // layout, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 900, 1600)
        // Rows that did not fit and were not bound are skipped, and each bound row gives all of
        // its texts in view order.
        return (0 until count).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .flatMap { row -> textsOf(row) }
    }

    /**
     * Collects every TextView's text depth-first, blank ones included.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun splashOffersTheUpdateTheConfigNamesAndGoesOnWhenDeclined() {
        // The config the servers serve names version 4.2.4, with this message and a download URL
        // under endpointBase().
        servers.config.versionCode = 20000066
        servers.config.versionName = "4.2.4"
        servers.config.versionMessage = "Version 4.2.4 is out"
        servers.config.versionUrl = servers.endpointBase() + "/app"
        try {
            // Not a first run, so the splash takes the returning-user path instead of the language
            // and terms steps.
            AppPreferences.put(PrefKey.KEY_USER_FIRST_TIME, false)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(splash.findViewById<VideoView>(R.id.videoView)).onCompletionListener.onCompletion(MediaPlayer())

            // Waits for an alert that is showing, because the config answer arrives from another
            // thread.
            val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
            assertEquals("Version 4.2.4 is out", shadowOf(dialog).message.toString())
            assertEquals(splash.getString(R.string.update), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
            // Declining must close the dialog and let the splash go on to a screen in the
            // activities package; any such screen passes.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

            val next = waitFor { shadowOf(splash).nextStartedActivity }
            assertFalse(dialog.isShowing)
            assertTrue(next.component!!.className.startsWith("com.alletec.player.activities."))
        } finally {
            // Resets the version fields whatever the outcome, so these values do not reach tests
            // that run later.
            servers.config.versionCode = 1
            servers.config.versionName = "1.0"
            servers.config.versionMessage = ""
            servers.config.versionUrl = ""
        }
    }

    @Test
    fun splashDownloadsTheUpdateApkAndTheNextStartOffersIt() {
        servers.config.versionCode = 20000066
        servers.config.versionName = "4.2.4"
        servers.config.versionApk = "player-4.2.4.apk"
        // forceUpdate makes the offer mandatory, which the second splash must show with the
        // mandatory_update title.
        servers.config.forceUpdate = true
        try {
            // The download needs the device-style external files folder.
            RunApp.deviceStorage(RuntimeEnvironment.getApplication().packageName)
            AppPreferences.put(PrefKey.KEY_USER_FIRST_TIME, false)
            val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(first.findViewById<VideoView>(R.id.videoView)).onCompletionListener.onCompletion(MediaPlayer())
            // The file name is built from the package name, versionName and versionCode, for
            // example <package>4.2.4_20000066.apk, in the app_name download folder.
            val apk = File(UtilMethods2.buildDownloadPath(first, "/" + first.getString(R.string.app_name)), first.packageName + "4.2.4_20000066.apk")
            // length() is 0 while the file does not exist, so this waits for the first bytes to be
            // written.
            waitFor { (apk.length() > 0).takeIf { it } }

            // A second splash is the next start, and it must offer the saved APK in the mandatory
            // dialog.
            val next = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(next.findViewById<VideoView>(R.id.videoView)).onCompletionListener.onCompletion(MediaPlayer())

            // The title filter passes over any other alert, so only the mandatory-update dialog
            // ends the wait.
            val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && shadowOf(it).title == next.getString(R.string.mandatory_update) } }
            assertEquals(next.getString(R.string.update), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        } finally {
            servers.config.versionCode = 1
            servers.config.versionName = "1.0"
            servers.config.versionApk = ""
            servers.config.forceUpdate = false
        }
    }

    @Test
    fun playlistsListSwitchAndAdd() {
        // The two sign-ins give two playlists in the list.
        logIn("Home", "demo", "demo123")
        logIn("Old", "lapsed", "lapsed123")
        val playlists = Robolectric.buildActivity(PlaylistActivity::class.java).setup().get()
        val list = playlists.findViewById<RecyclerView>(R.id.vgvPlaylist)
        // Fires the root's global-layout listeners by hand before the rows are waited for.
        playlists.findViewById<View>(R.id.clPlaylistRoot).viewTreeObserver.dispatchOnGlobalLayout()

        // Waits until exactly two rows are bound; their order is not assumed, so Home is found by
        // its text.
        val rows = waitFor { shownNamesOf(list).takeIf { it.size == 2 } }
        val home = rows.indexOfFirst { it.contains("Home") }
        assertTrue(rows.toString(), home >= 0)
        // The click goes to the row's layoutPlaylistRow, not to the item root.
        list.findViewHolderForAdapterPosition(home)!!.itemView.findViewById<View>(R.id.layoutPlaylistRow).performClick()

        val next = waitFor { shadowOf(playlists).nextStartedActivity }
        assertEquals("Home", PurpleSDK.connection!!.playlistName)
        // Either of these two screens may follow the switch, so both are accepted.
        assertTrue(next.component!!.className.endsWith("FetchDataActivity") || next.component!!.className.endsWith("DashboardActivityMobile"))

        val again = Robolectric.buildActivity(PlaylistActivity::class.java).setup().get()
        // On a new playlist screen, the floating button must lead to the login options.
        again.findViewById<View>(R.id.btnFloating).performClick()
        assertEquals("com.alletec.player.activities.LoginOptionActivity", shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun choosingAPlaylistOpensTheNextScreenOnce() {
        logIn("Home", "demo", "demo123")
        val playlists = Robolectric.buildActivity(PlaylistActivity::class.java).setup().get()
        val list = playlists.findViewById<RecyclerView>(R.id.vgvPlaylist)
        playlists.findViewById<View>(R.id.clPlaylistRoot).viewTreeObserver.dispatchOnGlobalLayout()
        waitFor { shownNamesOf(list).takeIf { it.size == 1 } }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutPlaylistRow).performClick()

        waitFor { shadowOf(playlists).nextStartedActivity }
        // Each answer is handled once: no second fetch or dashboard follows.
        val end = System.currentTimeMillis() + 3_000
        // Three seconds of real time, with the looper clock moved on 200 ms per pass, give any
        // late second answer time to start a screen.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        }
        // The first start was taken off the queue above, so any start seen now would be a second
        // one.
        assertNull(shadowOf(playlists).nextStartedActivity)
    }

    /**
     * Unlike shownNames, this gives one entry per adapter item, its texts joined by |, and an
     * empty string for an item that is not bound, so the size equals the item count.
     */
    private fun shownNamesOf(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 900, 1600)
        return (0 until (list.adapter?.itemCount ?: 0)).map { i ->
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { textsOf(it).joinToString("|") } ?: ""
        }
    }

    @Test
    fun settingsTabOpensTheSettingsPage() {
        val dash = Robolectric.buildActivity(DashboardActivityMobile::class.java).setup().get()

        dash.findViewById<View>(R.id.navDashSettings).performClick()

        // The settings page counts as shown once its fragment is resumed.
        val page = waitFor { dash.supportFragmentManager.fragments.firstOrNull { it is DashboardSettingFragment && it.isResumed } }
        assertTrue(page.requireView().findViewById<View>(R.id.vgvSetting).isShown)
        // The settings tab is page 3 of the pager.
        assertEquals(3, dash.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpDash).currentItem)
    }

    @Test
    fun backOnTheSettingsPageReturnsToHome() {
        val dash = Robolectric.buildActivity(DashboardActivityMobile::class.java).setup().get()
        dash.findViewById<View>(R.id.navDashSettings).performClick()
        waitFor { dash.supportFragmentManager.fragments.firstOrNull { it is DashboardSettingFragment && it.isResumed } }

        // Back on the settings page must return to page 0, the home tab, rather than close the
        // dashboard.
        dash.onBackPressed()

        waitFor { dash.supportFragmentManager.fragments.firstOrNull { it is DashboardHomeFragment && it.isResumed } }
        assertEquals(0, dash.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpDash).currentItem)
    }

    @Test
    fun liveTvRefreshedAfterYesIsNotAskedAgainTheSameDay() {
        logInAndFetchLive()
        AppPreferences.put(PrefKey.KEY_REFRESH_CHANNELS_DAILY, true)
        // syncSettings runs after the daily-refresh flag is set and before the dashboard is built.
        AppSettings.getInstance().syncSettings() // as the start does
        val dash = Robolectric.buildActivity(DashboardActivityMobile::class.java).setup().get()
        // The live TV tile is waited for, since it may appear only after the dashboard's first
        // passes.
        waitFor { dash.findViewById<View>(R.id.layoutLiveTv) }.performClick()
        // Yes on the refresh prompt must start the fetch screen.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The fetch screen gets the intent the dashboard started it with and is run until it
        // finishes.
        val fetch = Robolectric.buildActivity(FetchDataActivity::class.java, waitFor { shadowOf(dash).nextStartedActivity }).setup().get()
        waitFor { fetch.isFinishing.takeIf { it } }

        AppSettings.getInstance().syncSettings() // the same day's next start
        // After a completed refresh, the same day's sync must not mark live TV as pending again.
        assertFalse(AppSettings.getInstance().liveRefreshPending)
    }

    @Test
    fun dashboardWarnsOfALapsedSubscription() {
        // Signs in with the lapsed account only; the dashboard is then built with no intent.
        logIn("Old", "lapsed", "lapsed123")

        Robolectric.buildActivity(DashboardActivityMobile::class.java).setup()

        // as? gives null for any other dialog, so the wait ends only when a ReminderDialog is the
        // latest one, and a timeout fails the test.
        waitFor { ShadowDialog.getLatestDialog() as? ReminderDialog }
    }

    @Test
    fun searchFindsAChannelByName() {
        logInAndFetchLive()
        val host = host(DashboardSearchFragment.newInstance())

        // The lower-case query harbour must find Harbour News.
        host.findViewById<EditText>(R.id.edtSearchFavorite).setText("harbour")

        waitFor { shownNames(host)?.takeIf { it.contains("Harbour News") } }
        // City Weather, which was also fetched, must be filtered out.
        assertFalse(shownNames(host)!!.contains("City Weather"))
    }

    @Test
    fun searchOnAPageRestoredFromSavedStateFindsTheChannel() {
        logInAndFetchLive()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DashboardSearchFragment.newInstance()).commitNow()
        // Lets the fragment settle before recreate saves its state.
        idle()
        // The activity is recreated: the search page and its tabs come back from saved state.
        val host = controller.recreate().get()

        // The text goes to the field on the restored page, found in the recreated host.
        host.findViewById<EditText>(R.id.edtSearchFavorite).setText("harbour")

        waitFor { shownNames(host)?.takeIf { it.contains("Harbour News") } }
        assertFalse(shownNames(host)!!.contains("City Weather"))
    }

    @Test
    fun favouriteChannelIsListed() {
        logInAndFetchLive()
        // Marks channel 101 as a favourite; the callback passes true so that await can return.
        await { done -> PurpleSDK.db.liveTv().updateFavouriteLiveChannel("101", true, "Harbour News") { done(true) } }

        val host = host(DashboardFavoriteFragment())

        waitFor { shownNames(host)?.takeIf { it.contains("Harbour News") } }
        assertFalse(shownNames(host)!!.contains("City Weather"))

        // A search among the favourites that matches none of them empties the list.
        host.findViewById<EditText>(R.id.edtSearchFavorite).setText("weather")
        // An empty list ends this wait, not null, since shownNames gives null only while the grid
        // or its adapter is absent.
        waitFor { shownNames(host)?.takeIf { it.isEmpty() } }
    }

    @Test
    fun feedbackNeedsARatingThenIsStored() {
        val host = Robolectric.buildActivity(DashboardActivityMobile::class.java).setup().get()
        var rated = -1
        // The listener records the rating it is given; -1 means it was never called.
        val dialog = FeedbackDialog.Builder().withRatingListener { rated = it }.create(host)
        val submit = dialog.findViewById<View>(R.id.btnFeedbackSubmit)

        // Without a rating, submit must only show a warning and keep the dialog open.
        submit.performClick()
        assertEquals(host.getString(R.string.please_select_rating), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.findViewById<RatingBar>(R.id.ratingFeedback).rating = 4f
        // Setting a rating must leave submit enabled.
        assertTrue(submit.isEnabled)
        submit.performClick()

        // The 4f rating must arrive as the whole number 4.
        assertEquals(4, rated)
        assertFalse(dialog.isShowing)
        // The feedback-given flag must be stored in the app's preferences.
        assertTrue(AppPreferences.getBoolean(PrefKey.KEY_USER_FEEDBACK_GIVE, false))
    }
}
