/*
 * Tests CastConstants, the Task-returning form of the Cast API, against a running LocalCastDevice.
 * Two listeners write to events. The CastListener inside CastOptions records application
 * disconnects. The one added with addListener records stops and failures. Tests idle the main
 * looper before checking events from stop, failure and disconnect. setUp connects first, and every
 * test works on that connected API.
 */
package cast.internal

import android.os.Looper
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.internal.LocalCastDevice
import com.google.android.gms.common.api.ApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Task form of the Cast API (CastConstants) and its remote calls against the stand-in cast device. */
@RunWith(RobolectricTestRunner::class)
class CastTaskApiTest {

    private lateinit var device: LocalCastDevice
    private lateinit var api: CastConstants
    private val events = mutableListOf<String>()

    /**
     * Passed in through CastOptions; only its disconnect callback is recorded.
     */
    private val optionsListener = object : CastListener() {
        override fun onApplicationDisconnected(statusCode: Int) { events.add("disconnected:$statusCode") }
    }

    @Before
    fun setUp() {
        device = LocalCastDevice("Living room TV", APP).start()
        val castDevice = CastDevice("id-1", "127.0.0.1", "TV", "Model", "1.0", 8009, null, 5, 0, null, null, 0, null,
            null, null, false)
        api = CastConstants(RuntimeEnvironment.getApplication(), Cast.CastOptions(castDevice, optionsListener, 0, null))
        api.addListener(object : CastListener() {
            override fun onStopped() { events.add("stopped") }
            override fun onFailed(statusCode: Int) { events.add("failed:$statusCode") }
        })
        // The connect Task is checked right away, so it is already complete when it returns.
        assertTrue(api.connect().isSuccessful)
    }

    @After
    fun tearDown() = device.stop()

    @Test
    fun applicationIsLaunchedMessagedAndStopped() {
        // A launch sets api.sessionId to the device's running session id.
        assertTrue(api.launchApplication(APP, LaunchOptions()).isSuccessful)
        assertEquals(device.runningSessionId, api.sessionId)
        assertTrue(api.sendMessage("urn:x-cast:com.castsdk", "{\"cmd\":\"pause\"}").isSuccessful)

        // Stopping that session fires the stopped callback, moves the state to STATE_DISCONNECTED
        // and closes the API; these are checked after the looper is idled.
        assertTrue(api.stopApplication(api.sessionId).isSuccessful)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("stopped"), events)
        assertEquals(CastConstants.STATE_DISCONNECTED, api.state)
        assertTrue(api.isClosed)
    }

    @Test
    fun stoppingWithNothingRunningFailsAndIsReported() {
        // Nothing runs, so the Task fails with an ApiException carrying
        // STATUS_APPLICATION_NOT_RUNNING. The listener then gets failed:2005 and the state stays
        // connected.
        val task = api.stopApplication("no-session")
        assertFalse(task.isSuccessful)
        assertEquals(CastConstants.STATUS_APPLICATION_NOT_RUNNING, (task.exception as ApiException).statusCode)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failed:2005"), events)
        assertEquals(CastConstants.STATE_CONNECTED, api.state)
    }

    @Test
    fun deviceStatusAndDisconnectReachTheListeners() {
        assertTrue(api.requestDeviceStatus().isSuccessful)
        // After the status request the API's volume is the device's 0.5.
        assertEquals(0.5, api.volume, 0.0)
        // disconnect reaches only the CastOptions listener, with code 0; the listener added in
        // setUp records nothing for it.
        assertTrue(api.disconnect().isSuccessful)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("disconnected:0"), events)
    }

    @Test
    fun listenerAddedLaterHearsTheVolume() {
        val heard = mutableListOf<String>()
        // Added after connect; the next status request still reaches it, with no looper idle
        // needed.
        api.addListener(object : CastListener() {
            override fun onVolumeChanged() { heard.add("volume") }
        })
        assertTrue(api.requestDeviceStatus().isSuccessful)
        assertEquals(listOf("volume"), heard)
    }

    companion object {
        const val APP = "CC1AD845"
    }
}
