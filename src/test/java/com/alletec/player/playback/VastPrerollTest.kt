/*
 * Exercises the VAST ad manager against a local HTTP server on a loopback port the OS picks, with
 * a Recorder listener that logs each callback as a string. One test serves a single inline linear
 * ad of five seconds. It checks that the ad view is shown while the ad plays, and hidden with
 * completion and close callbacks once main-looper time is advanced past that duration. The other
 * test calls requestAds with different flags and a URL on port 1, and expects a lone error
 * callback with no ad playing. The server is stopped after every test.
 */
package com.alletec.player.playback

import android.app.Activity
import android.os.Looper
import android.view.View
import app.ads.VastAdManager
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/** VAST pre-roll: the ad of the configured VAST URL plays for its duration, then the content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VastPrerollTest {
    /**
     * Port 0 lets the OS choose a free port; the tests read the actual port back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() = server.stop(0)

    /**
     * Each callback appends one token, so the list shows the order in which the manager called the
     * listener; onAdClosed also records its mute flag.
     */
    private class Recorder : VastAdManager.Listener {
        val events = mutableListOf<String>()
        override fun onAdStarted() { events += "started" }
        override fun onAdCompleted() { events += "completed" }
        override fun onAdClosed(isMuted: Boolean) { events += "closed:$isMuted" }
        override fun onAdError(message: String?) { events += "error" }
    }

    private fun manager(recorder: Recorder): Pair<VastAdManager, View> {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // The view starts GONE, so the later VISIBLE check shows that the manager itself revealed
        // it.
        val adView = View(activity).apply { visibility = View.GONE }
        val manager = VastAdManager()
        manager.initialize(adView, activity, "Player", "1.0", "com.dorvobex.player", null, recorder)
        return manager to adView
    }

    @Test
    fun vastAdPlaysForItsDurationThenCloses() {
        val vast = """<VAST version="3.0"><Ad><InLine><Creatives><Creative><Linear>
            <Duration>00:00:05</Duration><MediaFiles><MediaFile>http://127.0.0.1/ad.mp4</MediaFile></MediaFiles>
            </Linear></Creative></Creatives></InLine></Ad></VAST>"""
        server.createContext("/vast") { ex ->
            val body = vast.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val recorder = Recorder()
        val (manager, adView) = manager(recorder)

        manager.requestAds("1", "0", "http://127.0.0.1:${server.address.port}/vast", null, false, "false", "true", false)
        // The VAST fetch completes off the test thread, so this polls for up to 5 s. Each round
        // sleeps 20 ms and idles the main looper so that posted callbacks can run.
        val deadline = System.currentTimeMillis() + 5000
        while (!manager.isAdPlaying() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(manager.isAdPlaying())
        assertEquals(View.VISIBLE, adView.visibility)

        // Advances the paused main looper's clock by the ad's 00:00:05 duration without waiting
        // that long in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(manager.isAdPlaying())
        assertEquals(View.GONE, adView.visibility)
        // After a full play the order is started, then completed, then closed with the mute flag
        // false.
        assertEquals(listOf("started", "completed", "closed:false"), recorder.events)
    }

    @Test
    fun hiddenAdsGoStraightToContent() {
        val recorder = Recorder()
        val (manager, _) = manager(recorder)
        manager.requestAds("1", "1", "http://127.0.0.1:1/vast", "http://127.0.0.1:1/vast", false, "true", "false", false)
        // No looper idling happens between the request and this check, so the error callback has
        // already arrived by the time requestAds returns.
        assertEquals(listOf("error"), recorder.events)
        assertFalse(manager.isAdPlaying())
    }
}
