/*
 * Before each test a local cast device is started for APP, and a CastApiClient2 is built through
 * the cast API's client builder and connected; tearDown stops the device again. Requests are made
 * as call objects (NamedLoadExecution, SendCustomMessageCall, RequestStatusCall) that are run
 * against the client and awaited for at most one second. Their status or result is then compared
 * with the device's own state. Received messages are checked only after the main looper has been
 * idled, so that work posted to it has run.
 */
package app.cast2

import android.os.Looper
import app.cast.CastMessageHandler
import cast.internal.ApiClient
import cast.internal.Cast
import cast.internal.CastApiProvider
import cast.internal.NamedLoadExecution
import cast.internal.RequestStatusCall
import cast.internal.SendCustomMessageCall
import castkit.CastListener
import castkit.CastManager
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.internal.LocalCastDevice
import com.google.android.gms.common.api.Status
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Launch, volume, mute and messages through CastApiClient2 against the stand-in cast device. */
@RunWith(RobolectricTestRunner::class)
class CastDeviceControllerTest {

    private lateinit var device: LocalCastDevice
    private lateinit var client: CastApiClient2

    @Before
    fun setUp() {
        device = LocalCastDevice("Living room TV", APP).start()
        // The options carry the CastDevice from castDevice(). The cast to CastApiClient2 makes
        // setUp fail at once if the builder returns another client type.
        client = CastApiProvider.API.clientBuilder.buildClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
            null, Cast.CastOptions(castDevice(), null, 0, null), null, null) as CastApiClient2
        client.connect()
    }

    @After
    fun tearDown() = device.stop()

    /**
     * The friendly name matches the name given to the LocalCastDevice in setUp.
     */
    private fun castDevice() = CastDevice("id-1", "127.0.0.1", "Living room TV", "Model", "1.0", 8009,
        null, 5, 0, null, null, 0, null, null, null, false)

    /**
     * Launches APP on the connected client and returns its SessionResult. The message test calls
     * it first so that an application is running when messages are sent.
     */
    private fun launch(): SessionResult {
        val call = NamedLoadExecution(ApiClient(), null, APP)
        call.run(client)
        return call.await(1, TimeUnit.SECONDS)
    }

    @Test
    fun launchReportsTheReceiverSession() {
        val result = launch()
        assertTrue(result.status.isSuccess)
        assertTrue(result.getWasLaunched())
        // The session id in the result must be the one the device holds for its running
        // application.
        assertEquals(device.runningSessionId, result.sessionId)
        assertEquals(APP, result.getApplicationMetadata().applicationId)
    }

    @Test
    fun volumeAndMuteReachTheDeviceAndComeBack() {
        client.setVolume(0.3)
        client.setMute(true)
        // The device's values show that the requests arrived. The client's values show that the
        // same state is visible on the client side. A delta of 0.0 demands exact equality.
        assertEquals(0.3, device.volume, 0.0)
        assertTrue(device.isMuted)
        assertEquals(0.3, client.volume, 0.0)
        assertTrue(client.isMute)
    }

    @Test
    fun messageIsSentAndTheReceiverAnswerReachesTheListener() {
        launch()
        val manager = CastManager()
        val received = mutableListOf<Any>()
        manager.listener = object : CastListener {
            override fun onMessage(manager: CastManager, message: String) { received.add(message) }
            override fun onMessage(manager: CastManager, message: JSONObject) { received.add(message.getString("cmd")) }
        }
        val handler = CastMessageHandler(NAMESPACE, manager)
        // The handler is registered for NAMESPACE only, and it passes what it receives to the
        // manager's listener.
        client.setMessageReceivedCallbacks(NAMESPACE, handler)

        val sent = SendCustomMessageCall(ApiClient(), null, NAMESPACE, "{\"cmd\":\"play\"}", null)
        sent.run(client)
        SendCustomMessageCall(ApiClient(), null, NAMESPACE, "not json", null).run(client)
        // Idling runs everything posted to the main looper before the assertions, including the
        // deliveries to the listener.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sent.await(1, TimeUnit.SECONDS).status.isSuccess)
        // "play" comes from the JSON message through the JSONObject overload, which reads "cmd".
        // "not json" comes through the String overload as raw text. The list order follows the
        // send order.
        assertEquals(listOf<Any>("play", "not json"), received)
    }

    @Test
    fun messageWithoutARunningApplicationFails() {
        val sent = SendCustomMessageCall(ApiClient(), null, NAMESPACE, "hello", null)
        sent.run(client)
        // launch() is not called here, so no application is running, and the call's status code is
        // the device's APPLICATION_NOT_RUNNING.
        assertEquals(LocalCastDevice.APPLICATION_NOT_RUNNING, sent.await(1, TimeUnit.SECONDS).status.statusCode)
    }

    @Test
    fun channelsNeedACastNamespace() {
        // "com.castsdk" lacks the "urn:x-cast:" prefix that NAMESPACE has, and the constructor
        // refuses it with IllegalArgumentException.
        val error = runCatching { MediaControlChannel("com.castsdk", null, null) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }

    @Test
    fun callsOnADisconnectedClientFailWith2001() {
        // After disconnect, both a launch and a status request complete with status code 2001
        // instead of throwing.
        client.disconnect()
        val call = NamedLoadExecution(ApiClient(), null, APP)
        call.run(client)
        assertEquals(2001, call.await(1, TimeUnit.SECONDS).status.statusCode)
        val status = RequestStatusCall(ApiClient(), null)
        status.run(client)
        assertEquals(2001, (status.await(1, TimeUnit.SECONDS) as Status).statusCode)
    }

    companion object {
        /**
         * APP is the application id used both by the device and by every launch. NAMESPACE is the
         * message channel registered in the message test.
         */
        const val APP = "CC1AD845"
        const val NAMESPACE = "urn:x-cast:com.castsdk"
    }
}
