package platform

import api.NotStartedException
import app.connection.DeviceUtil2
import app.connection2.ClientFactory
import app.description.DiscoveryService
import app.description.EncryptionLevel
import app.listeners.ServiceListener
import com.amazon.whisperplay.thrift.ThriftMethod
import hosting.ServiceSpec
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
 * HostingManager on a running platform: a service started from its spec is served on a loopback
 * port and registered with this device's registrar, and stopping it takes it off the registrar. The
 * inet route the device advertises leads to this device's registrar.
 */
@RunWith(RobolectricTestRunner::class)
class HostingManagerTest {

    interface Echo {
        @ThriftMethod(ids = [1])
        fun echo(text: String): String
    }

    private val echo = object : Echo {
        override fun echo(text: String) = "echo $text"
    }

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
        PlatformManager.createPlatform(PlatformHolder(RuntimeEnvironment.getApplication())).start()
        registrarHost = ServiceHost("registrar", arrayOf(RegistrarService()), 2).also { it.start() }
        val socket = TSocket("127.0.0.1", registrarHost!!.sockets[0].serverSocket.localPort).apply { open() }
        return DiscoveryService.Client(TBinaryProtocol(socket))
    }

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

        val endpoint = hosting.startRegisteredService(spec, Echo::class.java, echo, callback)

        assertEquals("test.echo", endpoint.description.sid)
        assertEquals(DeviceUtil2.getLocalUuid(), endpoint.device.uuid)
        assertTrue(registrar.listed("test.echo"))
        val port = hosting.services["test.echo"]!!.sockets[0].serverSocket.localPort
        val socket = TSocket("127.0.0.1", port).apply { open() }
        try {
            val client = ClientFactory.newFactory(Echo::class.java).getClient(TBinaryProtocol(socket)) as Echo
            assertEquals("echo tv", client.echo("tv"))
        } finally {
            socket.close()
        }

        hosting.stopService(endpoint)
        assertFalse(registrar.listed("test.echo"))
        assertFalse(hosting.services["test.echo"]!!.isRunning)
        assertEquals(listOf("started", "stopped"), events)
    }

    @Test
    fun advertisedInetRouteReachesThisDevicesRegistrar() {
        val registrar = startPlatform()
        val spec = ServiceSpec("test.echo", false, null, null, EncryptionLevel.NO_ENCRYPTION)
        val endpoint = hosting.startRegisteredServiceDefault(spec, Echo::class.java, echo)

        val route = registrar.getDevice(DeviceUtil2.getLocalUuid()).routes["inet"]!!
        assertEquals(route.unsecurePort, endpoint.device.routes["inet"]!!.unsecurePort)
        val socket = TSocket(route.ipv4, route.unsecurePort).apply { open() }
        try {
            assertTrue(DiscoveryService.Client(TBinaryProtocol(socket)).listed("test.echo"))
        } finally {
            socket.close()
        }
    }

    @Test
    fun hostingNeedsAStartedPlatformAndAKnownServiceId() {
        PlatformManager.createPlatform(PlatformHolder(RuntimeEnvironment.getApplication()))
        try {
            hosting.startRegisteredServiceDefault(
                ServiceSpec("test.echo", false, null, null, EncryptionLevel.NO_ENCRYPTION), Echo::class.java, echo)
            fail("a service was hosted before the platform started")
        } catch (expected: NotStartedException) {
        }
        PlatformManager.getInstance().start()
        registrarHost = ServiceHost("registrar", arrayOf(RegistrarService()), 2).also { it.start() }
        try {
            hosting.startServiceByIdDefault("no.such.service", Echo::class.java, echo)
            fail("an undeclared service id was hosted")
        } catch (expected: IllegalArgumentException) {
        }
        assertTrue(hosting.services.isEmpty())
    }
}
