/*
 * Starts the platform first, then runs the registrar behind a ServiceHost and talks to it through
 * a DiscoveryService client over a TCP socket on the host's first port. Teardown stops the host
 * and the platform, then clears the platform singleton and its start count, so no platform state
 * carries into another test.
 */
package registrar

import app.connection.DeviceUtil2
import app.description.AccessLevels
import app.description.Description
import app.description.DiscoveryService
import app.description.EncryptionLevel
import org.apache.thrift.TException
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platform.PlatformHolder
import platform.PlatformManager
import service.base.ServiceHost

/**
 * The registrar hosted on a loopback port once the platform runs: a service registered through
 * its Thrift client is found again among this device's services; a callback name is refused and
 * an unknown device is not found.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrarServesTest {

    /**
     * Stays null when the test fails before the host starts, so teardown then skips stopping it.
     */
    private var host: ServiceHost? = null

    @After
    fun tearDown() {
        host?.stop()
        PlatformManager.getInstance()?.stop()
        PlatformManager.instance = null
        PlatformManager.startCount.set(0)
    }

    @Test
    fun registeredServiceIsFoundOnThisDevice() {
        PlatformManager.createPlatform(PlatformHolder(RuntimeEnvironment.getApplication())).start()
        val registrar = RegistrarService()
        host = ServiceHost("registrar", arrayOf(registrar), 2).also { it.start() }
        // The client connects to the port of the host's first server socket.
        val socket = TSocket("127.0.0.1", host!!.sockets[0].serverSocket.localPort)
        socket.open()
        try {
            val client = DiscoveryService.Client(TBinaryProtocol(socket))
            val echo = Description("test.echo", "Echo", AccessLevels.PUBLIC.value,
                EncryptionLevel.NO_ENCRYPTION.value, 0, 1)
            client.registerService(echo, listOf("inet"))

            // The local uuid names this device as the registrar knows it, giving the device whose
            // services are listed below.
            val here = client.getDevice(DeviceUtil2.getLocalUuid())
            // single() fails on zero or several matches, so the service must be listed exactly
            // once.
            val found = client.getServicesByDevice(here).single { it.sid == "test.echo" }
            assertEquals("RegistrarService", found.appData)
            // Filtering by uuid and comparing with a one-item list asserts that this device is
            // known exactly once and equals the one fetched above.
            assertEquals(listOf(here), client.getKnownDevices(null).filter { it.uuid == here.uuid })

            client.deregisterService(echo)
            // After deregistering, no service with that id remains on this device.
            assertTrue(client.getServicesByDevice(here).none { it.sid == "test.echo" })

            try {
                // Called on the registrar object itself, not over the socket; an unknown uuid must
                // throw.
                registrar.getDevice("no-such-uuid")
                fail("an unknown device was found")
            } catch (expected: TException) {
            }
            // The registrar refuses a callback name; the call fails and the connection is dropped.
            try {
                client.registerService(Description("wlink_cb_1_x", "cb", 0, 0, 0, 1), listOf("inet"))
                fail("a callback name was registered")
            } catch (expected: TException) {
            }
        } finally {
            // The socket is closed even when an assertion fails.
            socket.close()
        }
    }
}
