/*
 * Sends raw Binder transactions to a SessionHost's controller, the way the framework's connection
 * controller would. It then checks the effect on a LocalCastDevice. call writes the interface
 * token and arguments, runs transact, and rethrows any exception found in the reply. Codes 1 to 4
 * are used as join, launch, stop and set-status. A host whose cast client is not connected drops
 * calls. The last test covers SessionRefresher, which reads device status through the current
 * session host.
 */
package cast.framework

import android.os.Parcel
import cast.internal.Cast
import cast.internal.CastConstants
import cast.internal.LaunchOptions
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.internal.LocalCastDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The framework's connection-controller calls, sent over SessionCallbackHandler's binder to a session host. */
@RunWith(RobolectricTestRunner::class)
class SessionCallbackHandlerTest {

    private lateinit var device: LocalCastDevice

    @Before
    fun setUp() {
        device = LocalCastDevice("Living room TV", APP).start()
    }

    @After
    fun tearDown() = device.stop()

    /**
     * connect decides whether the host's cast client is connected; the unconnected host is the
     * case where calls are dropped.
     */
    private fun host(connect: Boolean): SessionHost {
        val castDevice = CastDevice("id-1", "127.0.0.1", "TV", "Model", "1.0", 8009, null, 5, 0, null, null, 0, null,
            null, null, false)
        val host = SessionHost(CastConstants(RuntimeEnvironment.getApplication(), Cast.CastOptions(castDevice, null, 0, null)))
        if (connect) host.castClient.connect()
        return host
    }

    private fun call(host: SessionHost, code: Int, write: (Parcel) -> Unit) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        // The interface token goes first, ahead of the arguments, as Binder transactions expect.
        data.writeInterfaceToken("com.google.android.gms.cast.framework.ICastConnectionController")
        write(data)
        host.controller.transact(code, data, reply, 0)
        // readException rethrows an exception that the controller wrote to the reply, so a failing
        // call fails the test here.
        reply.readException()
        data.recycle()
        reply.recycle()
    }

    /**
     * Launch is code 2: the application id, then 1 as the present-marker before the flattened
     * LaunchOptions.
     */
    private fun launch(host: SessionHost, applicationId: String) = call(host, 2) {
        it.writeString(applicationId)
        it.writeInt(1)
        LaunchOptions().writeToParcel(it, 0)
    }

    @Test
    fun launchJoinStopAndStatusReachTheDevice() {
        val host = host(true)
        launch(host, APP)
        assertEquals(APP, device.runningApplication)
        // lastMethod and lastStatusCode hold the most recent controller call and its result; a
        // successful launch leaves 0.
        assertEquals("launchApplication" to 0, host.lastMethod to host.lastStatusCode)

        // Join is code 1 and takes the application id plus the session id that the launch
        // produced.
        call(host, 1) { it.writeString(APP); it.writeString(host.sessionId) }
        assertEquals("joinApplication" to 0, host.lastMethod to host.lastStatusCode)

        // Stop is code 3 with the session id; afterwards the device runs no application.
        call(host, 3) { it.writeString(host.sessionId) }
        assertNull(device.runningApplication)

        // Code 4 stores its int argument as connectionStatus.
        call(host, 4) { it.writeInt(7) }
        assertEquals(7, host.connectionStatus)
    }

    @Test
    fun failuresAreKeptAndCallsWithoutAConnectionAreDropped() {
        val host = host(true)
        // An unknown application id leaves the device's APPLICATION_NOT_FOUND code as
        // lastStatusCode.
        launch(host, "NO-SUCH-APP")
        assertEquals(LocalCastDevice.APPLICATION_NOT_FOUND, host.lastStatusCode)

        // Without connect the launch is dropped: no method is recorded and the device runs
        // nothing.
        val idle = host(false)
        launch(idle, APP)
        assertNull(idle.lastMethod)
        assertNull(device.runningApplication)
    }

    @Test
    fun refresherAsksTheCurrentSessionForTheDeviceStatus() {
        val host = host(true)
        // The provider hands back the connected host; refreshSession fetches the device status,
        // and the client's volume then reads 0.5.
        SessionRefresher(object : SessionHostProvider {
            override fun getCurrentSession() = host
        }).refreshSession()
        assertEquals(0.5, host.castClient.volume, 0.0)
    }

    companion object {
        const val APP = "CC1AD845"
    }
}
