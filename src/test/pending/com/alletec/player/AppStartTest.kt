package com.alletec.player

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.VideoView
import com.alletec.player.activities.DashboardActivityMobile
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.activities.LoginActivity
import com.alletec.player.activities.SettingActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.fragments.DashboardHomeFragment
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.MyApplication
import com.alletec.player.viewmodels.LoginViewModel
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSErrorCode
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
import org.robolectric.shadows.ShadowToast
import org.koin.androidx.viewmodel.ext.android.getViewModel

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Runs the main looper until [check] gives a value (SDK answers arrive from other threads). */
    private fun <T> waitFor(check: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun appStartsFromMyApplicationOnTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        assertFalse(splash.isFinishing)
        val video = splash.findViewById<VideoView>(R.id.videoView)
        assertEquals(View.VISIBLE, video.visibility)
        assertTrue(shadowOf(video).videoURIString.endsWith("/" + R.raw.splash_video))
        assertEquals(View.GONE, splash.findViewById<View>(R.id.splashLoader).visibility)
    }

    @Test
    fun firstRunAfterTheSplashVideoAsksForTheLanguage() {
        StandInServers.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val video = splash.findViewById<VideoView>(R.id.videoView)

        shadowOf(video).onCompletionListener.onCompletion(MediaPlayer())

        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(SettingActivity::class.java.name, next.component!!.className)
        assertEquals(7, next.getIntExtra("settingItemIndex", -1))
        assertTrue(next.getBooleanExtra("isFromSplash", false))
    }

    private fun xtreamLogin(password: String): LoginActivity {
        val servers = StandInServers.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("loginType", 0)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.findViewById<EditText>(R.id.edtXstreamPlaylistName).setText("Home")
        login.findViewById<EditText>(R.id.edtXstreamUrl).setText(servers.panelUrl())
        login.findViewById<EditText>(R.id.edtXstreamUsername).setText("demo")
        login.findViewById<EditText>(R.id.edtXstreamPwd).setText(password)
        login.findViewById<View>(R.id.btnXstreamSubmit).performClick()
        return login
    }

    @Test
    fun xtreamLoginAgainstThePanelStartsTheFullFetch() {
        val login = xtreamLogin("demo123")

        val next = waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(FetchDataActivity::class.java.name, next.component!!.className)
        val model = next.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!
        assertTrue(model.isJumpToDashboard && model.isRefreshAll)
        assertEquals("Home", PurpleSDK.connection!!.playlistName)
    }

    @Test
    fun xtreamLoginWithAWrongPasswordStaysOnTheForm() {
        val login = xtreamLogin("wrong")
        val viewModel = login.getViewModel<LoginViewModel>()

        val result = waitFor { viewModel.loginResults.value }

        assertEquals(PSErrorCode.ERROR_AUTH_FAILED, (result as PSError).errorCode)
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(PurpleSDK.connection)
    }

    @Test
    fun xtreamLoginWithAnEmptyFieldIsNotSent() {
        val login = xtreamLogin("")

        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(login.getString(R.string.please_fill_all_details), ShadowToast.getTextOfLatestToast())
        assertNull(login.getViewModel<LoginViewModel>().loginResults.value)
    }
    @Test
    fun dashboardOpensOnTheHomeTilesAfterALogin() {
        val login = xtreamLogin("demo123")
        waitFor { shadowOf(login).nextStartedActivity }

        val dashboard = Robolectric.buildActivity(DashboardActivityMobile::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dashboard.isFinishing)
        assertTrue(dashboard.supportFragmentManager.fragments.any { it is DashboardHomeFragment })
    }
}
