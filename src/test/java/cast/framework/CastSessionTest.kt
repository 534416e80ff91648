/*
 * Drives a CastSession through LocalCastFramework, which holds one SessionProvider binder per
 * application id, against a LocalCastDevice started for each test. setUp registers both providers
 * and the listener stub before any session call, because events only fills through that listener.
 * Each test starts, resumes or ends sessions through the framework. It then checks the exact order
 * of recorded events and the device's state. tearDown stops the device.
 */
package cast.framework

import android.os.Bundle
import android.os.SystemClock
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.LocalCastFramework
import com.google.android.gms.cast.internal.LocalCastDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A cast session made by the session provider and driven over its binders by the stand-in cast framework. */
@RunWith(RobolectricTestRunner::class)
class CastSessionTest {

    private lateinit var device: LocalCastDevice
    private val framework = LocalCastFramework()
    /**
     * Each listener callback appends one entry; failure, end and suspend entries carry their code,
     * as in startFailed:2004.
     */
    private val events = mutableListOf<String>()

    private val listener = object : SessionListener2<CastSession> {
        override fun onSessionStarting(session: CastSession) { events.add("starting") }
        override fun onSessionStarted(session: CastSession, applicationId: String) { events.add("started") }
        override fun onSessionStartFailed(session: CastSession, error: Int) { events.add("startFailed:$error") }
        override fun onSessionEnding(session: CastSession) { events.add("ending") }
        override fun onSessionEnded(session: CastSession, error: Int) { events.add("ended:$error") }
        override fun onSessionResuming(session: CastSession, name: String) { events.add("resuming") }
        override fun onSessionResumed(session: CastSession, run: Boolean) { events.add("resumed") }
        override fun onSessionResumeFailed(session: CastSession, error: Int) { events.add("resumeFailed:$error") }
        override fun onSessionSuspended(session: CastSession, reason: Int) { events.add("suspended:$reason") }
    }

    @Before
    fun setUp() {
        // Only APP is given to the device; the failing-start test uses OTHER_APP against it.
        device = LocalCastDevice("Living room TV", APP).start()
        val context = RuntimeEnvironment.getApplication()
        // A provider is registered for each of the two application ids the tests use.
        framework.addSessionProvider(APP, SessionProvider(context, APP).binder)
        framework.addSessionProvider(OTHER_APP, SessionProvider(context, OTHER_APP).binder)
        framework.addSessionManagerListener(SessionListenerStub(listener, CastSession::class.java))
    }

    @After
    fun tearDown() = device.stop()

    /**
     * The options carry a CastDevice at loopback port 8009; the failing-start test passes an empty
     * Bundle instead to leave it out.
     */
    private fun options() = Bundle().apply {
        putParcelable(CastSession.EXTRA_CAST_DEVICE, CastDevice("id-1", "127.0.0.1", "Living room TV", "Model", "1.0",
            8009, null, 5, 0, null, null, 0, null, null, null, false))
    }

    @Test
    fun sessionIsStartedMutedAndEnded() {
        // starting and then started must already be recorded when startSession returns.
        val session = framework.startSession(APP, "route-1", options())
        assertEquals(listOf("starting", "started"), events)
        // The session's id must equal the id the device reports for its running session.
        assertEquals(device.runningSessionId, session.sessionId)

        // Mute goes through the framework and volume through the session; both must reach the
        // device.
        framework.setMuted(true)
        session.setVolume(0.2)
        assertTrue(device.isMuted)
        assertEquals(0.2, device.volume, 0.0)

        // Ending reports code 0 in ended and clears both the device's running application and the
        // session's id.
        framework.endCurrentSession(true)
        assertEquals(listOf("starting", "started", "ending", "ended:0"), events)
        assertNull(device.runningApplication)
        assertNull(session.sessionId)
    }

    @Test
    fun durationCountsFromTheSessionStartUntilItEnds() {
        val session = framework.startSession(APP, "route-1", options())
        // Robolectric's SystemClock.sleep moves its clock forward by exactly 5000 ms, so the
        // duration can be compared exactly.
        SystemClock.sleep(5000)
        assertEquals(5000L, session.callbacks.duration)
        framework.endCurrentSession(true)
        // Once the session has ended, duration reads 0 rather than the last elapsed time.
        assertEquals(0L, session.callbacks.duration)
    }

    @Test
    fun sessionIsResumedOnTheRunningApplication() {
        val first = framework.startSession(APP, "route-1", options())
        events.clear()
        // Resumes with the first session's id on the same route; the application still runs, so
        // the same id comes back.
        val resumed = framework.resumeSession(APP, "route-1", first.sessionId, options())
        assertEquals(listOf("resuming", "resumed"), events)
        assertEquals(first.sessionId, resumed.sessionId)
    }

    @Test
    fun startFailsForAnApplicationTheDeviceLacksOrWithoutADevice() {
        // Two failures land in one list: OTHER_APP with full options ends in 2004, and APP with an
        // empty Bundle ends in 7. A starting entry comes before each failure.
        framework.startSession(OTHER_APP, "route-1", options())
        framework.startSession(APP, "route-1", Bundle())
        assertEquals(listOf("starting", "startFailed:2004", "starting", "startFailed:7"), events)
    }

    @Test
    fun resumeFailsWhenNoApplicationRuns() {
        // Nothing has been started, so resuming any id fails with 2005 right after resuming.
        framework.resumeSession(APP, "route-1", "old-session", options())
        assertEquals(listOf("resuming", "resumeFailed:2005"), events)
    }

    companion object {
        const val APP = "CC1AD845"
        const val OTHER_APP = "0F5096E8"
    }
}
