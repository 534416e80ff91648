/*
 * Exercises each login kind end to end against servers started for each test. The path runs
 * through the options screen, then LoginActivity with its form fragment in fragmentLoginFrame,
 * then the screen a successful login starts, which is checked by class name and built only when a
 * test goes further. Before each test the config is fetched and handed to AppSettings. After each
 * test the database is closed and Koin is stopped. Activities are found by class name through
 * screen and forms through form, while waitFor idles the main looper until a result, toast or
 * started intent appears.
 */
package com.alletec.player.login

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppSettings
import com.dorvobex.player.R
import com.dorvobex.purplesdk.link
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.standin.StandInServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import java.time.Duration

/**
 * The login screens against the stand-in panel and sign-in endpoints: the options screen
 * opens LoginActivity, which shows the login kind's fragment. The screens are reached by name and
 * their views by id, as the user reaches them.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    /**
     * Created anew in startServers for each test. link is called with a value the app shows or is
     * given, before the app asks the servers about it.
     */
    private lateinit var servers: StandInServers

    @Before
    fun startServers() {
        servers = StandInServers.start()
        // The config as the splash loads it: the options screen shows the login kinds it turns on.
        var loaded = false
        // loaded is set on success and on error alike, so the wait only waits for an answer, and
        // onConfigLoaded runs even when the fetch failed.
        PurpleSDK.getConfigFromAPI("https://endpoint.example/app_player_duplex/v2/mobile.json").onResponse { loaded = true }.onError { loaded = true }.execute()
        waitFor("the config") { loaded }
        AppSettings.getInstance().onConfigLoaded()
    }

    @After
    fun closeDatabase() {
        // Closes the database the container holds, if there is one, before stopping Koin; both
        // calls are skipped when no container was started.
        GlobalContext.getOrNull()?.getOrNull<PSDatabase>()?.close()
        if (GlobalContext.getOrNull() != null) stopKoin()
    }

    /**
     * The name is appended to SCREENS; asSubclass throws ClassCastException if the class found is
     * not an Activity.
     */
    private fun screen(name: String): Class<out Activity> =
        Class.forName("$SCREENS.$name").asSubclass(Activity::class.java)

    /** Waits for the condition, letting the app's clock run on by [step] each turn (its retries are timed). */
    private fun waitFor(what: String, step: Duration = Duration.ZERO, condition: () -> Boolean) {
        // A 30-second wall-clock limit; check throws IllegalStateException naming what was
        // awaited, so a hang fails with a readable message.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            // With the default step of zero, idleFor runs only tasks already due; a positive step
            // also moves the looper's clock on, one second per turn in the MAC-and-key and QR
            // tests.
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(10)
        }
    }

    /** Taps a login kind on the options screen (the option holding its [label]) and opens the login screen it starts. */
    private fun openFromOptions(optionId: Int, label: Int): FragmentActivity {
        val options = Robolectric.buildActivity(screen("LoginOptionActivity")).setup().get()
        val option = options.findViewById<View>(optionId)
        // The option must be shown and laid out with a non-zero size, so a hidden or collapsed
        // option fails before it is clicked.
        assertTrue(option.findViewById<View>(label).isShown && option.width > 0 && option.height > 0)
        option.performClick()
        // nextStartedActivity takes the intent off the queue and hands it to buildActivity, so
        // LoginActivity gets the extras the option set.
        val next = shadowOf(options).nextStartedActivity
        assertEquals("$SCREENS.LoginActivity", next.component!!.className)
        return Robolectric.buildActivity(screen("LoginActivity"), next).setup().get() as FragmentActivity
    }

    /**
     * Opens LoginActivity directly with a loginType extra. The tests pass 0 before filling the
     * Xtream form, 3 before the DNS form, and 7 before the user id and PIN form.
     */
    private fun openLogin(loginType: Int): FragmentActivity = Robolectric.buildActivity(
        screen("LoginActivity"),
        Intent(RuntimeEnvironment.getApplication(), screen("LoginActivity")).putExtra("loginType", loginType)
    ).setup().get() as FragmentActivity

    /**
     * Looked up on every access, so after the activity switches forms it returns the new fragment;
     * !! fails the test if no form is shown.
     */
    private val FragmentActivity.form: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.fragmentLoginFrame)!!

    private fun FragmentActivity.type(id: Int, value: String) =
        form.requireView().findViewById<TextView>(id).setText(value)

    private fun FragmentActivity.press(id: Int) = form.requireView().findViewById<View>(id).performClick()

    private fun FragmentActivity.started() = shadowOf(this).peekNextStartedActivity()

    /** The Xtream form's result channel (LoginViewModel.loginResults). */
    private fun FragmentActivity.xtreamResult(): Any? {
        // Both getters are found by name through reflection, so renaming either one breaks this
        // call when the test runs, not when it compiles.
        val viewModel = form.javaClass.getMethod("getViewModel").invoke(form)
        // value stays null until the form posts a result, which the wrong-password and empty-field
        // tests rely on.
        return (viewModel.javaClass.getMethod("getLoginResults").invoke(viewModel) as LiveData<*>).value
    }

    private fun FragmentActivity.fillXtream(password: String) {
        type(R.id.edtXstreamPlaylistName, "Home")
        type(R.id.edtXstreamUrl, servers.panelUrl())
        type(R.id.edtXstreamUsername, "demo")
        type(R.id.edtXstreamPwd, password)
    }

    /** On a phone's window every login kind of the options screen shows, sized, inside the window. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xhdpi")
    fun loginOptionsShowInsideTheWindow() {
        val options = Robolectric.buildActivity(screen("LoginOptionActivity")).setup().get()
        val window = options.window.decorView
        for (id in listOf(R.id.layoutM3u, R.id.layoutXstream, R.id.layoutUserIdPin, R.id.layoutLoginWithCode,
                R.id.layoutActivateDevice, R.id.layoutMacAndKey, R.id.txtLoginWithQRCode)) {
            val option = options.findViewById<View>(id)
            val shown = Rect()
            // getGlobalVisibleRect returns true only if some part of the option is visible. Equal
            // heights mean the option is not clipped vertically, and a bottom within the decor
            // view means it fits inside the window.
            assertTrue(option.getGlobalVisibleRect(shown) && option.height > 0 && shown.height() == option.height && shown.bottom <= window.height)
        }
    }

    @Test
    fun xtreamLoginFromTheOptionsOpensTheFetch() {
        val login = openFromOptions(R.id.layoutXstream, R.id.btnXstream)
        assertEquals("XstreamLoginFragment", login.form.javaClass.simpleName)
        login.fillXtream("demo123")
        login.press(R.id.btnXstreamSubmit)
        // started() only peeks, so the same intent can be read again in the assertion below.
        waitFor("the fetch screen") { login.started() != null }
        assertEquals("$SCREENS.FetchDataActivity", login.started().component!!.className)
        // After a successful login the SDK's connection holds the playlist name typed into the
        // form.
        assertEquals("Home", PurpleSDK.connection!!.playlistName)
    }

    @Test
    fun xtreamLoginWithWrongPasswordStays() {
        val login = openLogin(0)
        login.fillXtream("wrong")
        login.press(R.id.btnXstreamSubmit)
        // Waits for the view model's result, then idles once more so that the toast raised from it
        // is shown before it is read.
        waitFor("the refusal") { login.xtreamResult() != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PSErrorCode.ERROR_AUTH_FAILED, (login.xtreamResult() as PSError).errorCode)
        assertEquals(login.getString(R.string.authentication_failed), ShadowToast.getTextOfLatestToast())
        // No screen was started, so the user stays on the form.
        assertNull(login.started())
    }

    @Test
    fun xtreamLoginWithAnEmptyFieldAsksForAllDetails() {
        val login = openLogin(0)
        login.fillXtream("")
        login.press(R.id.btnXstreamSubmit)
        // The toast is read straight after the click with no wait, and no result was posted, so
        // the empty field is caught before any request.
        assertEquals(login.getString(R.string.please_fill_all_details), ShadowToast.getTextOfLatestToast())
        assertNull(login.xtreamResult())
    }

    @Test
    fun m3uLoginOpensTheFetchOfThePlaylist() {
        val login = openFromOptions(R.id.layoutM3u, R.id.btnM3u)
        // A playlist URL on the same panel; the fetch model must carry it unchanged, with the m3u
        // flag set.
        val url = servers.panelUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts"
        login.type(R.id.edtPlayListName, "List")
        login.type(R.id.edtPlaylistUrl, url)
        login.press(R.id.btnAddPlaylistSubmit)
        waitFor("the fetch screen") { login.started() != null }
        val model = login.started().getParcelableExtra("FETCH_DATA_MODEL", FetchDataModel::class.java)!!
        assertTrue(model.m3u)
        assertEquals(url, model.m3uUrl)
    }

    /** The DNS login form a right login code opens (the options screen's "login with code"). */
    private fun dnsFormFromTheCode(): FragmentActivity {
        val login = openFromOptions(R.id.layoutLoginWithCode, R.id.btnLoginWithCode)
        // The code is linked before it is typed, so the check on submit can find it.
        servers.link("code" to "123456")
        login.type(R.id.edtLoginCode, "123456")
        login.press(R.id.btnLoginWithCodeSubmit)
        // The activity swaps the code form for the DNS form once the code is accepted; the extra
        // idle lets the new form's views settle before they are used.
        waitFor("the DNS login form") { login.form.javaClass.simpleName == "DnsCodeLoginFragment" }
        shadowOf(Looper.getMainLooper()).idle()
        return login
    }

    /** Picks the DNS in the form's dropdown list, fills the form and submits it. */
    private fun FragmentActivity.signInOnTheDnsForm(position: Int, playlist: String, user: String, password: String) {
        press(R.id.dnsDropDown)
        // The dropdown opens a PopupWindow, whose list is reached through the application shadow's
        // latest popup.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)
        // AT_MOST lets the list size itself to its rows within 1080 by 1920; it is then laid out
        // at that size so that its view holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        // The position wraps around the item count: with 2 entries, position 2 picks entry 0.
        list.findViewHolderForAdapterPosition(position % list.adapter!!.itemCount)!!.itemView.performClick()
        type(R.id.edtDnsCodeLoginPlaylistName, playlist)
        type(R.id.edtDnsCodeLoginUsername, user)
        type(R.id.edtDnsCodeLoginPwd, password)
        press(R.id.btnDnsCodeLoginSubmit)
    }

    @Test
    fun loginCodeLeadsToTheDnsLoginWhoseConnectionGetsItsGuide() {
        val code = openFromOptions(R.id.layoutLoginWithCode, R.id.btnLoginWithCode)
        code.type(R.id.edtLoginCode, "000000")
        code.press(R.id.btnLoginWithCodeSubmit)
        // An unlinked code is refused first with the generic error toast; a fresh options screen
        // then goes through with a linked code.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == code.getString(R.string.something_went_wrong_toast) }
        val login = dnsFormFromTheCode()
        val db = GlobalContext.get().get<PSDatabase>()
        // The DNS form appears while no connection is stored in the database.
        assertTrue(runBlocking { db.connectionInfoDao().getAllConnections() }.isEmpty())
        val form = login.form.requireView()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.txtDnsCodeLoginPlaylistName).visibility)
        assertEquals("demo", form.findViewById<TextView>(R.id.dnsDropDown).text.toString())
        login.signInOnTheDnsForm(0, "Lounge", "demo", "demo123")
        waitFor("the fetch screen") { login.started() != null }
        // This time the intent is taken off the queue to build FetchDataActivity from it.
        val fetchIntent = shadowOf(login).nextStartedActivity
        assertEquals("$SCREENS.FetchDataActivity", fetchIntent.component!!.className)
        assertEquals("Lounge", PurpleSDK.connection!!.playlistName)
        val fetch = Robolectric.buildActivity(screen("FetchDataActivity"), fetchIntent).setup().get()
        // The fetch is done once it starts DashboardActivityMobile. Only then is the guide for
        // harbour.news read, with a null result treated as empty.
        waitFor("the dashboard") { shadowOf(fetch).nextStartedActivity?.component?.className == "$SCREENS.DashboardActivityMobile" }
        val guide = runBlocking { db.epgDescDao().getEpgDescriptionsByChannel("harbour.news") }
        assertTrue(guide.orEmpty().isNotEmpty())
    }

    @Test
    fun dnsLoginAnswersEveryRightLogin() {
        var login = dnsFormFromTheCode()
        // Three accounts, each at the DNS entry of its index. The first reuses the form reached
        // from the code, and the others reopen the DNS form directly.
        for ((i, account) in listOf("demo" to "demo123", "lamp" to "Lamp#2024", "lapsed" to "lapsed123").withIndex()) {
            if (i > 0) login = openLogin(3)
            login.signInOnTheDnsForm(i, "Panel $i", account.first, account.second)
            // nextStartedActivity takes each intent off the queue, so every turn waits for a new
            // start; the connection's username then shows which account signed in.
            waitFor("the answer to ${account.first}") { shadowOf(login).nextStartedActivity != null }
            assertEquals(account.first, PurpleSDK.connection!!.username)
        }
    }

    @Test
    fun userIdPinRegisterThenLoginOpensThePlaylists() {
        val login = openLogin(7)
        // nanoTime gives each run an id that has not been registered before.
        val userId = "viewer" + System.nanoTime()
        login.type(R.id.edtLoginId, userId)
        login.type(R.id.edtLoginPwd, "2468")
        // A confirmation that does not match is refused at once with a toast; the same id is then
        // registered with matching PINs.
        login.type(R.id.edtLoginConfirmPwd, "1357")
        login.press(R.id.txtIdPinRegister)
        assertEquals(login.getString(R.string.password_not_matched), ShadowToast.getTextOfLatestToast())
        login.type(R.id.edtLoginConfirmPwd, "2468")
        login.press(R.id.txtIdPinRegister)
        // Registration swaps the frame to the login form; the idle lets its views be created
        // before typing starts.
        waitFor("the login form") { login.form.javaClass.simpleName == "UserIdPinLoginFragment" }
        shadowOf(Looper.getMainLooper()).idle()
        // The id is linked after registering and before signing in.
        servers.link("userid" to userId)
        login.type(R.id.edtLoginId, userId)
        login.type(R.id.edtLoginPwd, "2468")
        login.press(R.id.txtIdPinLogin)
        waitFor("the playlists") { login.started() != null }
        assertEquals("$SCREENS.PlaylistActivity", login.started().component!!.className)
    }

    @Test
    fun activationCodeOpensThePlaylistsWhichSignInAgain() {
        servers.link("activation" to "ACT-2468")
        val login = openFromOptions(R.id.layoutActivateDevice, R.id.btnActivateDevice)
        login.type(R.id.edtLoginActiveCode, "ACT-2468")
        login.press(R.id.btnLoginCodeSubmit)
        waitFor("the playlists") { login.started() != null }
        assertEquals("$SCREENS.PlaylistActivity", login.started().component!!.className)
        val playlists = Robolectric.buildActivity(screen("PlaylistActivity"), login.started()).setup().get()
        // The playlist screen signs in again when it opens. The list becoming visible, with the
        // latest toast not being the authentication failure, shows that this sign-in went through.
        waitFor("the playlist list") { playlists.findViewById<View>(R.id.vgvPlaylist).visibility == View.VISIBLE }
        assertNotEquals(login.getString(R.string.authentication_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun macKeyLoginOpensThePlaylistsOnceTheMacAndKeyAreLinked() {
        val login = openFromOptions(R.id.layoutMacAndKey, R.id.btnMacAndKey)
        val shown = login.form.requireView()
        // The MAC and key are copied from what the form shows and linked as shown. The form then
        // finds them while the one-second steps move its clock on.
        servers.link("mac" to shown.findViewById<TextView>(R.id.txtDeviceId).text.toString(),
            "key" to shown.findViewById<TextView>(R.id.txtDeviceKey).text.toString())
        waitFor("the playlists", Duration.ofSeconds(1)) { login.started() != null }
        assertEquals("$SCREENS.PlaylistActivity", login.started().component!!.className)
    }

    @Test
    fun qrCodeLoginFromTheOptionsOpensThePlaylistsOnceTheCodeIsLinked() {
        val login = openFromOptions(R.id.txtLoginWithQRCode, R.id.txtLoginWithQRCode)
        val code = login.form.requireView().findViewById<TextView>(R.id.txtQRCode)
        // Both the code text and the QR image must be in place before linking, so the linked code
        // is the one on screen.
        waitFor("the QR code") { code.text.isNotEmpty() }
        waitFor("the QR image") { login.form.requireView().findViewById<View>(R.id.imgQrCode).visibility == View.VISIBLE }
        servers.link("qr" to code.text.toString())
        waitFor("the playlists", Duration.ofSeconds(1)) { login.started() != null }
        assertEquals("$SCREENS.PlaylistActivity", login.started().component!!.className)
    }

    /**
     * SCREENS is the package that screen and the class-name checks prefix to every activity name.
     */
    private companion object {
        const val SCREENS = "com.alletec.player.activities"
    }
}
