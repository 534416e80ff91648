/*
 * Tests DisplaySession.stop on a new CastConstants, once with a LocalCastDevice running and once
 * with none. The session's status callback records codes in results. The stop callback collects
 * the session in stopped. The main looper is idled before each check, so posted callbacks have
 * run.
 */
package cast.internal

import android.os.Looper
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.internal.LocalCastDevice
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Stopping a remote display session through the Cast API, with and without a device to answer. */
@RunWith(RobolectricTestRunner::class)
class DisplaySessionTest {

    private val results = mutableListOf<Int>()
    private val stopped = mutableListOf<DisplaySession>()

    private fun api() = CastConstants(RuntimeEnvironment.getApplication(), Cast.CastOptions(
        CastDevice("id-1", "127.0.0.1", "TV", "Model", "1.0", 8009, null, 5, 0, null, null, 0, null, null, null, false),
        null, 0, null))

    /**
     * The Status callback records each code the session reports; the failure test checks it.
     */
    private fun session(api: CastApi) = DisplaySession(api) { status: Status -> results.add(status.statusCode) }

    @Test
    fun displayIsStoppedAndTheCallbackTold() {
        val device = LocalCastDevice("Living room TV", "CC1AD845").start()
        try {
            val session = session(api())
            // The stop callback receives the session and must run once the stop completes, in
            // either outcome.
            session.stop { stopped.add(it) }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("remote display stopped", session.lastLogMessage)
            assertEquals(listOf(session), stopped)
            // Once the stop has completed, the session holds no pending callback.
            assertNull(session.pendingCallback)
        } finally {
            device.stop()
        }
    }

    @Test
    fun stopWithoutADeviceReportsTheFailure() {
        val session = session(api())
        session.stop { stopped.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        // Without a device the stop reports 2202, and the stop callback still runs.
        assertEquals(listOf(2202), results)
        assertEquals(listOf(session), stopped)
    }
}
