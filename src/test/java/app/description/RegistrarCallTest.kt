/*
 * Serves a Registrar.Processor over a loopback socket on a second thread and calls it through a
 * Registrar.Client on a TSocket. The handler is a dynamic proxy that answers getDevice and
 * getKnownDevices and throws TException for any other method. The tests check that Device structs
 * come back equal, and how a null result or a thrown exception reaches the client.
 */
package app.description

import org.apache.thrift.TApplicationException
import org.apache.thrift.TException
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TServerSocket
import org.apache.thrift.transport.TSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class RegistrarCallTest {

    private val tv = Device("TV", "uuid-tv", 2)

    /**
     * getDevice returns tv only for "uuid-tv" and null otherwise. getKnownDevices returns [tv]
     * only for a null filter.
     */
    private val registrar = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Registrar.Iface::class.java)) { _, method, args ->
        when (method.name) {
            "getDevice" -> if (args[0] == "uuid-tv") tv else null
            "getKnownDevices" -> if ((args[0] as DescriptionFilter?) == null) listOf(tv) else emptyList<Device>()
            else -> throw TException("not served: " + method.name)
        }
    } as Registrar.Iface

    private fun <T> withRegistrar(block: (Registrar.Client) -> T): T {
        // Port 0 lets the system pick a free port, which is read back from serverSocket.localPort
        // for the client.
        val server = TServerSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
        server.listen()
        val serving = Thread {
            val peer = server.accept()
            val processor = Registrar.Processor(registrar)
            try {
                // Serves one request after another on the single accepted connection. A TException
                // ends the loop once the client closes its socket.
                while (processor.process(TBinaryProtocol(peer), TBinaryProtocol(peer))) { }
            } catch (e: TException) {
                // the client hung up
            }
        }
        serving.start()
        val socket = TSocket("127.0.0.1", server.serverSocket.localPort)
        socket.open()
        try {
            return block(Registrar.Client(TBinaryProtocol(socket)))
        } finally {
            // The socket is closed before join so that the serving loop can end. join waits at
            // most five seconds, and then the server socket is closed.
            socket.close()
            serving.join(5000)
            server.close()
        }
    }

    @Test
    fun callsReachTheRegistrarAndBringBackStructs() {
        withRegistrar { client ->
            assertEquals(tv, client.getDevice("uuid-tv"))
            assertEquals(listOf(tv), client.getKnownDevices(null))
        }
    }

    @Test
    fun unknownDeviceAndFailingCallComeBackAsApplicationErrors() {
        withRegistrar { client ->
            try {
                client.getDevice("uuid-none")
                fail()
            } catch (e: TApplicationException) {
                // A null return from getDevice arrives as MISSING_RESULT. The TException the proxy
                // throws for clearDiscoveredCache arrives as INTERNAL_ERROR.
                assertEquals(TApplicationException.MISSING_RESULT, e.type)
            }
            try {
                client.clearDiscoveredCache()
                fail()
            } catch (e: TApplicationException) {
                assertEquals(TApplicationException.INTERNAL_ERROR, e.type)
            }
        }
    }
}
