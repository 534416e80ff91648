package app.transport

import app.description.Device
import app.description.DiscoveryRpc
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TServerSocket
import org.apache.thrift.transport.TSocket
import org.apache.thrift.transport.TTransportException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class BridgeTransportTest {

    @Test
    fun callOverLoopbackCarriesTheCallerDevice() {
        val server = BridgeOpenTransport(TServerSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)))
        server.listen()
        val port = (server.delegate as TServerSocket).serverSocket.localPort
        val calls = CopyOnWriteArrayList<String>()
        var caller: Device? = null
        val serving = Thread {
            val accepted = server.accept() as BridgeTransport
            caller = accepted.device
            val handler = object : DiscoveryRpc.DiscoveryHandler {
                override fun searchComplete(explorerId: String) {}
                override fun serviceAdded(device: Device, descriprion: app.description.Description, explorerId: String) {}
                override fun serviceRemoved(device: Device, descriprion: app.description.Description, explorerId: String) {}
                override fun discoveryComplete(explorerId: String) { calls.add(explorerId) }
            }
            DiscoveryRpc.DiscoveryProcessor<DiscoveryRpc.DiscoveryHandler>(handler)
                .process(TBinaryProtocol(accepted), TBinaryProtocol(accepted))
            accepted.close()
        }
        serving.start()

        val transport = BridgeTransport(TSocket("127.0.0.1", port), Device("Phone", "uuid-phone", 1))
        transport.open()
        DiscoveryRpc.Client(TBinaryProtocol(transport), TBinaryProtocol(transport)).discoveryComplete("mdns")
        serving.join(5000)
        transport.close()
        server.close()

        assertEquals(listOf("mdns"), calls)
        assertEquals("uuid-phone", caller!!.uuid)
    }

    @Test(expected = TTransportException::class)
    fun closedPortIsRefused() {
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        BridgeTransport(TSocket("127.0.0.1", port), Device("Phone", "uuid-phone", 1)).open()
    }
}
