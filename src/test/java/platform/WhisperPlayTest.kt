/*
 * Tests the WhisperPlayImpl singleton end to end. Lifecycle listeners start and stop the platform,
 * discovery returns the endpoints and devices of a registrar hosted in this process, and calls
 * made before start are refused. The instance is shared across tests, so tearDown forces a
 * shutdown, waits for STOPPED, stops the registrar host and resets PlatformManager's static state.
 * The start helper adds a listener and waits for both onCreate and onReady before a test goes on.
 */
package platform

import api.LifecycleListener
import api.NotStartedException
import app.config.SettingsUpdater
import app.connection.AppLog
import app.connection.DeviceUtil2
import app.description.AccessLevels
import app.description.Description
import app.description.EncryptionLevel
import discovery.DiscoveryFilter
import discovery.DiscoveryManager
import endpoint.Endpoint
import model.EndpointImpl
import model.RemoteDeviceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import registrar.EndpointFilterService
import registrar.RegistrarService
import service.base.ServiceHost
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * WhisperPlay as a user starts it: adding a LifecycleListener starts the platform and tells the
 * listener it is created and ready; removing it lets the platform stop. Once started, discovery
 * finds a service registered with this machine's registrar.
 */
@RunWith(RobolectricTestRunner::class)
class WhisperPlayTest {

    /**
     * A process-wide instance, which is why tearDown must bring it back to STOPPED.
     */
    private val whisperPlay = WhisperPlayImpl.getInstance()
    private var host: ServiceHost? = null

    private class Events : LifecycleListener {
        /**
         * A blocking queue so events raised on other threads can be awaited from the test thread.
         */
        val events = LinkedBlockingQueue<String>()
        override fun onCreate() { events.add("onCreate") }
        override fun onReady() { events.add("onReady") }
        override fun onNotReady() { events.add("onNotReady") }
        override fun onDestroy(reason: Exception?) { events.add("onDestroy") }
        /**
         * Polls count events, waiting up to 10 seconds for each. A missing event shows up as null
         * in the set, so the assertion fails instead of hanging. The set comparison ignores order.
         */
        fun next(count: Int) = (1..count).map { events.poll(10, TimeUnit.SECONDS) }.toSet()
    }

    @After
    fun tearDown() {
        whisperPlay.forceShutDown()
        awaitState(WhisperPlayImpl.State.STOPPED)
        host?.stop()
        PlatformManager.getInstance()?.stop()
        PlatformManager.instance = null
        PlatformManager.startCount.set(0)
    }

    /**
     * Polls every 20 ms for up to 10 seconds, then asserts, so a timeout fails showing the actual
     * state.
     */
    private fun awaitState(state: WhisperPlayImpl.State) {
        val end = System.currentTimeMillis() + 10_000
        while (whisperPlay.state != state && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(state, whisperPlay.state)
    }

    private fun start(): Events {
        val listener = Events()
        whisperPlay.addListener(RuntimeEnvironment.getApplication(), listener)
        assertEquals(setOf("onCreate", "onReady"), listener.next(2))
        return listener
    }

    @Test
    fun listenerStartsAndStopsThePlatform() {
        val listener = start()
        assertEquals(WhisperPlayImpl.State.STARTED, whisperPlay.state)
        assertTrue(PlatformManager.getInstance().isStarted)

        // With no teardown delay, removing the last listener stops the platform without waiting.
        whisperPlay.setTearDownDelay(0)
        whisperPlay.removeListener(listener)
        // Removing the only listener yields onNotReady and onDestroy, in either order.
        assertEquals(setOf("onNotReady", "onDestroy"), listener.next(2))
        awaitState(WhisperPlayImpl.State.STOPPED)
        assertTrue(!PlatformManager.getInstance().isStarted)
    }

    @Test
    fun discoveryFindsARegisteredService() {
        start()
        // The registrar and the endpoint filter are hosted only after the platform has started.
        host = ServiceHost("registrar", arrayOf(RegistrarService(), EndpointFilterService()), 2).also { it.start() }
        val echo = Description("test.echo", "Echo", AccessLevels.PUBLIC.value, EncryptionLevel.NO_ENCRYPTION.value, 0, 1)
        val registrar = DeviceUtil2.connectToRegistrar(false)
        // The service is registered on the inet route only.
        registrar.connect().registerService(echo, listOf("inet"))
        registrar.close()

        val found = LinkedBlockingQueue<List<Endpoint>>()
        val complete = CountDownLatch(1)
        val listener = object : DiscoveryManager.DiscoveryListener {
            override fun onEndpointsUpdated(endpoints: List<Endpoint>) { found.add(endpoints) }
            override fun onRefreshComplete() { complete.countDown() }
        }
        // A one-shot filter for the test.echo service id.
        val filter = DiscoveryFilter("test.echo").setOneShot()
        whisperPlay.discoveryHandle.addDiscoveryListener(listener, filter)

        // The first update must hold exactly one endpoint; single throws otherwise.
        val endpoint = found.poll(10, TimeUnit.SECONDS)!!.single() as EndpointImpl
        assertEquals("test.echo", endpoint.description.sid)
        assertEquals(DeviceUtil2.getLocalUuid(), endpoint.device.uuid)
        // The endpoint exposes the inet route's loopback IPv4 address as a property.
        assertEquals(InetAddress.getLoopbackAddress().hostAddress, endpoint.properties.getValue("IPv4Address"))
        // The refresh-complete signal arrives as well.
        assertTrue(complete.await(10, TimeUnit.SECONDS))

        try {
            // Adding a listener that is already registered is refused.
            whisperPlay.discoveryHandle.addDiscoveryListener(listener, filter)
            fail("the same listener was added twice")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun discoveredDevicesListThisMachine() {
        start()
        host = ServiceHost("registrar", arrayOf(RegistrarService(), EndpointFilterService()), 2).also { it.start() }

        val devices = whisperPlay.discoveryHandle.discoveredDevices

        // The device list holds exactly one device: this machine.
        assertEquals(listOf(DeviceUtil2.getLocalUuid()), devices.map { (it as RemoteDeviceImpl).device.uuid })
    }

    @Test
    fun callsBeforeStartAndBadPropertiesAreRefused() {
        val listener = object : DiscoveryManager.DiscoveryListener {
            override fun onEndpointsUpdated(endpoints: List<Endpoint>) {}
            override fun onRefreshComplete() {}
        }
        try {
            // A discovery manager over the never-started instance refuses to add a listener.
            DiscoveryManagerImpl(whisperPlay).addDiscoveryListener(listener, DiscoveryFilter("test.echo"))
            fail("discovery ran before start")
        } catch (expected: NotStartedException) {
        }
        try {
            // Reading the region before start throws NotStartedException.
            PlatformListener(whisperPlay).region
            fail("the region was read before start")
        } catch (expected: NotStartedException) {
        }
        try {
            // A null property map is refused. A map with the debug key set to "True" turns debug
            // logging on.
            SettingsUpdater.update(null)
            fail("no properties were applied")
        } catch (expected: IllegalArgumentException) {
        }
        SettingsUpdater.update(mapOf("ENABLE_DEBUG_LOGS" to "True"))
        assertTrue(AppLog.debugLogsEnabled)
    }
}
