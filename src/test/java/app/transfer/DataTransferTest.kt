package app.transfer

import app.connection.DeviceUtil2
import org.apache.thrift.TException
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TSocket
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.base.InfoHolder
import service.base.Service
import session.DataReceiverService
import session.Session
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Data transfer: the requester hosted on this device receives the exporter's fragments over
 * loopback, completes once the session's byte count arrived, and ignores data after that.
 */
@RunWith(RobolectricTestRunner::class)
class DataTransferTest {

    @Test
    fun requesterCompletesAtTheSessionSizeAndIgnoresLaterData() {
        val received = ByteArrayOutputStream()
        var closed = false
        val requester = DataRequesterService(object : DataWriter {
            override fun write(data: ByteArray) = received.write(data)
            override fun close() { closed = true }
        })
        val done = CountDownLatch(1)
        var completedSession: Session? = null
        requester.setCompletionCallback { session -> completedSession = session; done.countDown() }
        val session = Session(7, "movie.json", 6L, null)
        requester.attachTransfer(session)

        val host = DeviceUtil2.createServer("transfer", arrayOf<Service>(requester), 2, null)
        host.start()
        val route = (requester as InfoHolder).info.device.routes["inet"]!!
        val socket = TSocket(route.ipv4, route.unsecurePort)
        socket.open()
        try {
            val exporter = DataReceiverService.Client(TBinaryProtocol(socket), TBinaryProtocol(socket))
            exporter.receiveData(session, 0, byteArrayOf(1, 2, 3))
            exporter.receiveData(session, 3, byteArrayOf(4, 5, 6))
            assertTrue(done.await(5, TimeUnit.SECONDS))
            exporter.receiveData(session, 6, byteArrayOf(9))
        } finally {
            socket.close()
            host.stop()
        }
        assertEquals(session, completedSession)
        assertTrue(closed)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6), received.toByteArray())
    }

    @Test
    fun fragmentTheWriterCouldNotStoreIsNotReportedComplete() {
        val received = ByteArrayOutputStream()
        val requester = DataRequesterService(object : DataWriter {
            override fun write(data: ByteArray) {
                if (received.size() > 0) throw IOException("No space left on device")
                received.write(data)
            }
            override fun close() {}
        })
        val done = CountDownLatch(1)
        requester.setCompletionCallback { done.countDown() }
        val session = Session(8, "movie.json", 6L, null)
        requester.attachTransfer(session)

        val host = DeviceUtil2.createServer("transfer", arrayOf<Service>(requester), 2, null)
        host.start()
        val route = (requester as InfoHolder).info.device.routes["inet"]!!
        val socket = TSocket(route.ipv4, route.unsecurePort)
        socket.open()
        try {
            val exporter = DataReceiverService.Client(TBinaryProtocol(socket), TBinaryProtocol(socket))
            exporter.receiveData(session, 0, byteArrayOf(1, 2, 3))
            try {
                exporter.receiveData(session, 3, byteArrayOf(4, 5, 6))
                fail("the lost fragment was acknowledged")
            } catch (expected: TException) {
            }
        } finally {
            socket.close()
            host.stop()
        }
        assertFalse(done.await(1, TimeUnit.SECONDS))
    }
}
