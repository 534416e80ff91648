/*
 * Tests HostingManager against a platform and a registrar that run in this process. A service is
 * started from a ServiceSpec, found in the registrar's listing for this device, called over a
 * Thrift connection, and stopped. startPlatform starts PlatformManager before hosting the
 * registrar, and returns a DiscoveryService client on the registrar's loopback port. tearDown
 * stops the hosted services, the registrar and the platform. It then resets PlatformManager's
 * static instance and start count, since createPlatform refuses a second platform while one
 * exists.
 */
package platform

import api.NotStartedException
import app.connection.Connection
import app.connection.DeviceUtil2
import app.connection2.ClientFactory
import app.description.Device
import app.description.DiscoveryService
import app.description.EncryptionLevel
import app.description.ServiceEndpointData
import app.listeners.ServiceListener
import com.amazon.whisperplay.thrift.ThriftMethod
import hosting.ServiceSpec
import org.apache.thrift.TServiceClient
import org.apache.thrift.TServiceClientFactory
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import registrar.RegistrarService
import service.base.ServiceHost

/**
 * HostingManager on a running platform: a service started from its spec is registered with this
 * device's registrar and answers a connection on this device, and stopping it takes it off the
 * registrar. A client on another device, reading the inet route discovery gives, reaches the
 * service through the registrar's router.
 */
@RunWith(RobolectricTestRunner::class)
class HostingManagerTest {

    /**
     * The hosted interface, and also the type ClientFactory builds the client for.
     */
    interface Echo {
        @ThriftMethod(ids = [1])
        fun echo(text: String): String
    }

    /**
     * For "tv" it answers "echo tv", which every call below asserts.
     */
    private val echo = object : Echo {
        override fun echo(text: String) = "echo $text"
    }

    /**
     * Nullable because the third test starts the registrar late and may fail before doing so.
     */
    private var registrarHost: ServiceHost? = null
    private val hosting = HostingManager()

    @After
    fun tearDown() {
        hosting.stopAllServices()
        registrarHost?.stop()
        PlatformManager.getInstance()?.stop()
        PlatformManager.instance = null
        PlatformManager.startCount.set(0)
    }

    private fun startPlatform(): DiscoveryService.Client {
        // The platform is created and started before the registrar host goes up.
        PlatformManager.createPlatform(PlatformHolder(RuntimeEnvironment.getApplication())).start()
        registrarHost = ServiceHost("registrar", arrayOf(RegistrarService()), 2).also { it.start() }
        val socket = TSocket("127.0.0.1", registrarHost!!.sockets[0].serverSocket.localPort).apply { open() }
        return DiscoveryService.Client(TBinaryProtocol(socket))
    }

    /**
     * The factory is built for Echo but Connection wants a TServiceClient factory, hence the
     * unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun connectionTo(device: Device, endpoint: ServiceEndpointData) = Connection<Echo, TServiceClient>(
        device, endpoint.description, ClientFactory.newFactory(Echo::class.java) as TServiceClientFactory<TServiceClient>)

    /**
     * True when the registrar's service list for this device has an entry with the given sid.
     */
    private fun DiscoveryService.Client.listed(sid: String) =
        getServicesByDevice(getDevice(DeviceUtil2.getLocalUuid())).any { it.sid == sid }

    @Test
    fun startedServiceIsHostedAndRegisteredUntilStopped() {
        val registrar = startPlatform()
        val events = mutableListOf<String>()
        val callback = object : ServiceListener {
            override fun onStarted() { events.add("started") }
            override fun onStopped() { events.add("stopped") }
        }
        val spec = ServiceSpec("test.echo", false, "echo-app", 2.toShort(), EncryptionLevel.NO_ENCRYPTION)

        // The returned endpoint pairs the registered description with this device.
        val endpoint = hosting.startRegisteredService(spec, Echo::class.java, echo, callback)

        assertEquals("test.echo", endpoint.description.sid)
        assertEquals(DeviceUtil2.getLocalUuid(), endpoint.device.uuid)
        assertTrue(registrar.listed("test.echo"))
        // Connects as a client on this same device, using the endpoint's device and description.
        val connection = connectionTo(endpoint.device, endpoint)
        try {
            assertEquals("echo tv", connection.connect().echo("tv"))
        } finally {
            connection.close()
        }

        // Stopping takes the service off the registrar.
        hosting.stopService(endpoint)
        assertFalse(registrar.listed("test.echo"))
        // The stopped service keeps its entry in services but is no longer running.
        assertFalse(hosting.services["test.echo"]!!.isRunning)
        // The listener heard exactly one start and one stop, in that order.
        assertEquals(listOf("started", "stopped"), events)
    }

    @Test
    fun discoveredServiceIsReachedAtItsAdvertisedInetRoute() {
        val registrar = startPlatform()
        val spec = ServiceSpec("test.echo", false, null, null, EncryptionLevel.NO_ENCRYPTION)
        val endpoint = hosting.startRegisteredServiceDefault(spec, Echo::class.java, echo)

        val discovered = registrar.getDevice(DeviceUtil2.getLocalUuid())
        // The inet route that discovery reports for this device must carry the same unsecure port
        // as the endpoint's own inet route.
        val route = discovered.routes["inet"]!!
        assertEquals(route.unsecurePort, endpoint.device.routes["inet"]!!.unsecurePort)
        // As a client on another device sees it: the discovered device under a uuid not this one's.
        val remote = Device(discovered).apply { uuid = "another-device" }
        val connection = connectionTo(remote, endpoint)
        try {
            // The call succeeds over the named inet channel, and the connection reports that
            // channel afterwards.
            assertEquals("echo tv", connection.connectToChannel("inet").echo("tv"))
            assertEquals("inet", connection.channel)
        } finally {
            connection.close()
        }
    }

    @Test
    fun hostingNeedsAStartedPlatformAndAKnownServiceId() {
        // Created but not started, so hosting must refuse with NotStartedException.
        PlatformManager.createPlatform(PlatformHolder(RuntimeEnvironment.getApplication()))
        try {
            hosting.startRegisteredServiceDefault(
                ServiceSpec("test.echo", false, null, null, EncryptionLevel.NO_ENCRYPTION), Echo::class.java, echo)
            fail("a service was hosted before the platform started")
        } catch (expected: NotStartedException) {
        }
        // Platform started and registrar up, so the only failure left is the unknown service id.
        PlatformManager.getInstance().start()
        registrarHost = ServiceHost("registrar", arrayOf(RegistrarService()), 2).also { it.start() }
        try {
            hosting.startServiceByIdDefault("no.such.service", Echo::class.java, echo)
            fail("an undeclared service id was hosted")
        } catch (expected: IllegalArgumentException) {
        }
        // Neither refused attempt left an entry in services.
        assertTrue(hosting.services.isEmpty())
    }
}
