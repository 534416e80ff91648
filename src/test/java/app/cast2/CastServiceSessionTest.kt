/*
 * Before each test a local cast device is started for APP, and a CastServiceClient is obtained
 * from a fresh CastApiClient. Each call is handed the client and a TaskCompletionSource. The
 * outcome is read through result, isSuccessful or exception right after accept returns, with no
 * waiting, so these checks expect every call to settle its completion inside accept.
 */
package app.cast2

import android.os.Bundle
import com.google.android.gms.cast.internal.LocalCastDevice
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tasks.TaskCompletionSource

/** Session calls of the cast service client, run against the stand-in cast device on this machine. */
@RunWith(RobolectricTestRunner::class)
class CastServiceSessionTest {

    private lateinit var device: LocalCastDevice
    private lateinit var api: CastApiClient
    private lateinit var client: CastServiceClient

    @Before
    fun setUp() {
        device = LocalCastDevice("Living room TV", APP).start()
        api = CastApiClient(RuntimeEnvironment.getApplication())
        client = api.getClient(null, null) as CastServiceClient
    }

    @After
    fun tearDown() = device.stop()

    @Test
    fun sessionIsStartedAndEnded() {
        val started = TaskCompletionSource<Bundle>()
        // ChannelListCall with APP starts the application. The bundle's "sessionId" must match the
        // session the device reports as running.
        ChannelListCall(api, arrayOf(APP)).accept(client, started)
        val sessionId = started.result.getString("sessionId")
        assertEquals(APP, device.runningApplication)
        assertEquals(sessionId, device.runningSessionId)

        val ended = TaskCompletionSource<Bundle>()
        // DeviceListCall with that id ends the session. It reports the ended id under
        // "sessionIds", and afterwards the device has no running application.
        DeviceListCall(api, arrayOf(sessionId)).accept(client, ended)
        assertEquals(arrayListOf(sessionId), ended.result.getStringArrayList("sessionIds"))
        assertNull(device.runningApplication)
    }

    @Test
    fun startingAnUnknownApplicationFailsWithItsStatus() {
        val completion = TaskCompletionSource<Status>()
        SessionCall(api, arrayOf(), "NO-SUCH-APP", null).accept(client, completion)
        assertFalse(completion.isSuccessful)
        // The failure reaches the completion as an ApiException whose statusCode is the device's
        // APPLICATION_NOT_FOUND. The launch of APP that follows still succeeds, so an earlier
        // failed launch does not block later calls.
        assertEquals(LocalCastDevice.APPLICATION_NOT_FOUND, (completion.exception as ApiException).statusCode)

        val launched = TaskCompletionSource<Status>()
        SessionCall(api, arrayOf(), APP, null).accept(client, launched)
        assertTrue(launched.isSuccessful)
    }

    companion object {
        const val APP = "CC1AD845"
    }
}
