/*
 * Tests PlatformManager's single process-wide instance. The tests cover creating and starting it
 * with loopback routes, refusing a second instance, counting starts against stops, and a
 * ConnectionHelper caller that leaves before any start. tearDown stops the instance and resets
 * both instance and startCount, since this static state would otherwise carry into the next test.
 */
package platform

import org.robolectric.RuntimeEnvironment
import core.PlayerConfig
import device.DeviceProvider
import link.ConnectionCallbacks
import link.ConnectionHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.security.InvalidParameterException

/**
 * The platform as its callers start it: PlatformManager.createPlatform loads PlatformInitializer,
 * which builds the Android host and its channels; start brings up the host and the channels, and
 * the local device then carries its loopback "inet" route.
 */
@RunWith(RobolectricTestRunner::class)
class PlatformStartTest {

    @After
    fun tearDown() {
        PlatformManager.getInstance()?.stop()
        PlatformManager.instance = null
        PlatformManager.startCount.set(0)
    }

    @Test
    fun platformStartsOnLoopback() {
        val context = RuntimeEnvironment.getApplication()
        val manager = PlatformManager.createPlatform(PlatformHolder(context))
        manager.start()

        assertTrue(manager.isStarted)
        // The manager that createPlatform returns also implements PlayerConfig.
        assertTrue(manager is PlayerConfig)
        // Two internal and two external channels are built, under exactly these names.
        assertEquals(setOf("cache", "aux"), manager.internalChannels.keys)
        assertEquals(setOf("inet", "tcp"), manager.externalChannels.keys)
        val device = manager.getSessionInfo(false)
        assertEquals(manager.getService(DeviceProvider::class.java).deviceUuid, device.uuid)
        // The local device's inet route carries the loopback address as its IPv4 address.
        assertEquals(InetAddress.getLoopbackAddress().hostAddress, device.routes["inet"]!!.ipv4)

        try {
            // While one platform exists, a second createPlatform throws, even with a new holder.
            PlatformManager.createPlatform(PlatformHolder(context))
            fail("a second platform was created")
        } catch (expected: InvalidParameterException) {
        }
    }

    @Test
    fun callerThatLeavesBeforeTheStartLeavesThePlatformStopped() {
        val manager = PlatformManager.createPlatform(PlatformHolder(RuntimeEnvironment.getApplication()))
        val events = mutableListOf<String>()
        val caller = object : ConnectionCallbacks {
            override fun onConnected() { events.add("connected") }
            override fun onDisconnected() { events.add("disconnected") }
            override fun onDisconnectFailed(failureCode: Int) { events.add("disconnectFailed") }
            override fun onConnectFailed(failureCode: Int) { events.add("connectFailed") }
        }
        // Holding the manager keeps the connect thread from starting it until the caller has left.
        synchronized(manager) {
            // register reports success, and unregister then runs while the manager's lock is still
            // held.
            assertTrue(ConnectionHelper.register(RuntimeEnvironment.getApplication(), caller))
            ConnectionHelper.unregister(caller)
        }
        // Waits up to 10 seconds for each connect thread to end, so the assertions below see its
        // final effect.
        Thread.getAllStackTraces().keys.filter { it.name == "ConnectionHelper_connect" }.forEach { it.join(10_000) }

        assertFalse(manager.isStarted)
        // No callback fired at all: neither connected nor any failure.
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun platformStartedTwiceStaysStartedAfterOneStop() {
        val manager = PlatformManager.createPlatform(PlatformHolder(RuntimeEnvironment.getApplication()))
        // Two starts need two stops. With the count at 2, one stop brings it to 1 and the platform
        // stays up.
        manager.start()
        manager.start()

        manager.stop()

        assertTrue(manager.isStarted)
        // verifyReady must not throw while the platform is still started.
        manager.verifyReady()
    }
}
