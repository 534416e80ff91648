/*
 * Checks that a SessionHost passes its connection callbacks to the framework's ICastSession binder
 * once castSessionApi is set. The framework side is a local Binder that records each transaction
 * by code and argument. asInterface yields a CastSessionProxy, so each callback is flattened into
 * a Parcel and sent through transact. Before castSessionApi is set, callbacks are dropped.
 */
package cast.framework

import android.os.Binder
import android.os.Parcel
import callback.ConnectionResult
import cast.internal.Cast
import cast.internal.CastConstants
import com.google.android.gms.cast.CastDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Device connection events of a session host reach the framework's cast session over its binder. */
@RunWith(RobolectricTestRunner::class)
class SessionConnectionCallbacksTest {

    private val calls = mutableListOf<String>()

    /** The framework's side of the session, recording each call by code and argument. */
    private val framework = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // enforceInterface throws unless the caller wrote this descriptor first.
            data.enforceInterface("com.google.android.gms.cast.framework.ICastSession")
            calls.add(when (code) {
                1 -> "connected:${data.readInt()}"
                // Code 2 carries an int before the ConnectionResult; the int is skipped and only
                // the result's errorCode is kept.
                2 -> { data.readInt(); "failed:${ConnectionResult.CREATOR.createFromParcel(data).errorCode}" }
                3 -> "suspended:${data.readInt()}"
                else -> "code:$code"
            })
            // reply is null for one-way calls; otherwise the proxy expects the no-exception
            // marker.
            reply?.writeNoException()
            return true
        }
    }

    private fun host() = SessionHost(CastConstants(RuntimeEnvironment.getApplication(), Cast.CastOptions(
        CastDevice("id-1", "127.0.0.1", "TV", "Model", "1.0", 8009, null, 5, 0, null, null, 0, null, null, null, false),
        null, 0, null)))

    @Test
    fun connectionEventsAreReportedToTheFramework() {
        val host = host()
        host.castSessionApi = CastSessionStub.asInterface(framework)
        assertTrue(host.castSessionApi is CastSessionProxy)

        // onDisconnected(0) is recorded as failed:0, so the host sends a disconnect through the
        // same call, code 2, as a failure.
        host.connectionCallbacks.onConnected()
        host.connectionCallbacks.onConnectionSuspended(2)
        host.connectionCallbacks.onConnectionFailed(7)
        host.connectionCallbacks.onDisconnected(0)
        assertEquals(listOf("connected:0", "suspended:2", "failed:7", "failed:0"), calls)
    }

    @Test
    fun eventsBeforeTheFrameworkAttachedAreDropped() {
        // castSessionApi is never set here, so nothing reaches the binder and calls stays empty.
        host().connectionCallbacks.onConnectionFailed(7)
        assertEquals(emptyList<String>(), calls)
    }
}
