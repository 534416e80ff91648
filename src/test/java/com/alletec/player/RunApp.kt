package com.alletec.player

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import com.dorvobex.purplesdk.standin.StandInServers
import speedtest.SpeedTestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowVideoView
import java.nio.file.Files

/**
 * The start command (README): Robolectric, as the host, creates MyApplication, then launches the
 * launcher activity from the manifest and follows each screen the app starts, printing what it
 * shows, with the stand-in servers of stubs/ running on this machine. A video a screen plays ends at
 * once, as the platform ends it: the completion listener the app set is called (the splash then goes
 * on by itself). The app's external files folder is a device's (on …/emulated/0), where the
 * update APK is saved. Nothing is typed or tapped. Not part of the test run
 * (its name matches no Surefire pattern): `mvn -B test -Dtest=RunApp`.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun run() {
        val servers = StandInServers.start()
        SpeedTestServer(0.0, 0.0).start()
        println("stand-in panel: ${servers.panelUrl()}  app endpoints: ${servers.endpointBase()}")
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        deviceStorage(app.packageName)
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val seconds = System.getProperty("runSeconds", "20").toLong()
        val end = System.currentTimeMillis() + seconds * 1000
        while (intent != null && System.currentTimeMillis() < end) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            for (video in videos(activity.window.decorView)) {
                val player = shadowOf(video)
                if (player.currentVideoState == ShadowVideoView.START) player.onCompletionListener?.onCompletion(MediaPlayer())
            }
            intent = null
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                intent = shadowOf(activity).nextStartedActivity
                Thread.sleep(50)
            }
            println("screen: ${screen.simpleName}  ${texts(activity.window.decorView).joinToString(" | ")}")
        }
    }

    companion object {
        /** Gives the app the external files folder a device has (/storage/emulated/0/Android/data/<package>/files). */
        fun deviceStorage(packageName: String) = ShadowEnvironment.setExternalStoragePublicDirectory(Files.createDirectories(
            RuntimeEnvironment.getTempDirectory().createIfNotExists("storage").resolve("emulated/0/Android/data/$packageName/files")))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun videos(view: View): List<VideoView> = when (view) {
        is VideoView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { videos(view.getChildAt(it)) }
        else -> emptyList()
    }
}
