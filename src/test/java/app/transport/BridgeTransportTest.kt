/*
 * Checks that BridgeTransport carries the caller's Device along with a Thrift call. The first test
 * pairs a BridgeOpenTransport server on an OS-chosen loopback port with a client transport. One
 * DiscoveryRpc call is served on a background thread, which reads the device from the accepted
 * transport. The second test starts the platform and a ServiceHost, finds the service's port in
 * AuxiliaryChannelFactory.ports, and has the service read its caller through TransportContext. The
 * third test expects open to fail on a port where nothing listens.
 */
package app.transport

import app.description.AccessLevels
import app.description.Description
import app.description.Device
import app.description.DeviceFlags
import app.description.DiscoveryRpc
import app.description.DiscoveryService
import auxiliary.AuxiliaryChannelFactory
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TServerSocket
import org.apache.thrift.transport.TSocket
import org.apache.thrift.transport.TTransportException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platform.PlatformHolder
import platform.PlatformManager
import service.base.AbstractService
import service.base.DescriptionUpdater
import service.base.ServiceHost
import service.base.TransportContext
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class BridgeTransportTest {

    @Test
    fun callOverLoopbackCarriesTheCallerDevice() {
        // Port 0 lets the OS pick a free port; the port actually used is read back from the
        // wrapped server socket after listen.
        val server = BridgeOpenTransport(TServerSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)))
        server.listen()
        // delegate is cast to TServerSocket to reach its java.net.ServerSocket and the port the OS
        // chose.
        val port = (server.delegate as TServerSocket).serverSocket.localPort
        // The serving thread writes to this list and the test thread reads it, so the list must be
        // safe across threads.
        val calls = CopyOnWriteArrayList<String>()
        var caller: Device? = null
        // Serves exactly one call: accept blocks until the client connects, process handles one
        // message, and then the connection is closed.
        val serving = Thread {
            // accept returns the server's bridge wrapper, so the cast gives access to the device
            // the client sent.
            val accepted = server.accept() as BridgeTransport
            // The test reads this only after join, once the serving thread has finished.
            caller = accepted.device
            val handler = object : DiscoveryRpc.DiscoveryHandler {
                override fun searchComplete(explorerId: String) {}
                override fun serviceAdded(device: Device, descriprion: app.description.Description, explorerId: String) {}
                override fun serviceRemoved(device: Device, descriprion: app.description.Description, explorerId: String) {}
                // Only this callback records anything; the client sends discoveryComplete, so
                // calls ends up as [mdns].
                override fun discoveryComplete(explorerId: String) { calls.add(explorerId) }
            }
            DiscoveryRpc.DiscoveryProcessor<DiscoveryRpc.DiscoveryHandler>(handler)
                .process(TBinaryProtocol(accepted), TBinaryProtocol(accepted))
            accepted.close()
        }
        serving.start()

        // The Device given here is the one the server must see as caller; its uuid, uuid-phone, is
        // checked at the end.
        val transport = BridgeTransport(TSocket("127.0.0.1", port), Device("Phone", "uuid-phone", 1))
        transport.open()
        // The same transport backs both the input and the output protocol for this one call with
        // explorer id mdns.
        DiscoveryRpc.Client(TBinaryProtocol(transport), TBinaryProtocol(transport)).discoveryComplete("mdns")
        // join waits at most 5 seconds, so a stuck server thread makes the asserts below fail
        // instead of hanging the test.
        serving.join(5000)
        transport.close()
        server.close()

        assertEquals(listOf("mdns"), calls)
        assertEquals("uuid-phone", caller!!.uuid)
    }

    /** A bridge service hosted on a started platform; it notes the device that calls it. */
    class Hosted(val callers: MutableList<String?>) : AbstractService(), DescriptionUpdater {
        /**
         * The id test.bridge is the key the second test uses to find this service's port in
         * AuxiliaryChannelFactory.ports.
         */
        override fun getDescription() = Description("test.bridge", "Bridge",
            AccessLevels.requireDevice.value, 0, DeviceFlags.requireDevice.value, 1)
        override fun getImplementation() = null
        override fun updateDescription(client: DiscoveryService.Iface, sids: List<String>) {}
        override fun getProcessor() = DiscoveryRpc.DiscoveryProcessor<DiscoveryRpc.DiscoveryHandler>(
            object : DiscoveryRpc.DiscoveryHandler {
                override fun searchComplete(explorerId: String) {}
                override fun serviceAdded(device: Device, descriprion: Description, explorerId: String) {}
                override fun serviceRemoved(device: Device, descriprion: Description, explorerId: String) {}
                override fun discoveryComplete(explorerId: String) {
                    // The transport of the current call comes from TransportContext; if it is
                    // missing or not a BridgeTransport, null is recorded and the assert fails.
                    callers.add((TransportContext.getCurrentTransport() as? BridgeTransport)?.device?.uuid)
                }
            })
    }

    @Test
    fun hostedServiceSeesTheCallingDevice() {
        // The platform is created and started before the host; the finally block stops both and
        // resets the manager.
        PlatformManager.createPlatform(PlatformHolder(RuntimeEnvironment.getApplication())).start()
        val callers = CopyOnWriteArrayList<String?>()
        // Starting the host is what registers the service's port for the lookup below.
        val host = ServiceHost("bridge", arrayOf(Hosted(callers)), 1).also { it.start() }
        try {
            // The !! makes the test fail at once if the host registered no port under test.bridge.
            val transport = BridgeTransport(TSocket("127.0.0.1", AuxiliaryChannelFactory.ports["test.bridge"]!!),
                Device("Phone", "uuid-phone", 1))
            transport.open()
            DiscoveryRpc.Client(TBinaryProtocol(transport), TBinaryProtocol(transport)).discoveryComplete("mdns")
            transport.close()
            // The service handles the call on another thread, so this polls up to 50 times at 100
            // ms, about 5 seconds, for a recorded caller.
            for (i in 1..50) if (callers.isEmpty()) Thread.sleep(100)
            assertEquals(listOf("uuid-phone"), callers)
        } finally {
            // Teardown runs in order: the host, then the platform. Resetting
            // PlatformManager.instance and startCount means a later createPlatform starts from
            // zero.
            host.stop()
            PlatformManager.getInstance()?.stop()
            PlatformManager.instance = null
            PlatformManager.startCount.set(0)
        }
    }

    @Test(expected = TTransportException::class)
    fun closedPortIsRefused() {
        // Binds a loopback port and closes it straight away with use, which leaves a port number
        // that nothing listens on.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // open must throw the TTransportException that the annotation expects.
        BridgeTransport(TSocket("127.0.0.1", port), Device("Phone", "uuid-phone", 1)).open()
    }
}
