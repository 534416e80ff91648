/*
 * Hosts a DataRequesterService in a server made by DeviceUtil2.createServer and reaches it through
 * the "inet" route recorded in the requester's info. The exporter side is played either by a raw
 * DataReceiverService client or by a DataExporterService. Tests check what the DataWriter stored,
 * whether the completion callback fired, and whether the reader or writer was closed. tearDown
 * stops and clears the PlatformManager singleton and zeroes its start count, because the export
 * test starts the platform.
 */
package app.transfer

import app.connection.DeviceUtil2
import app.description.Description
import org.apache.thrift.TException
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TSocket
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platform.PlatformHolder
import platform.PlatformManager
import service.base.InfoHolder
import service.base.Service
import service.base.ServiceHandler
import session.DataReceiverService
import session.Session
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Data transfer: the requester hosted on this device receives the exporter's fragments over
 * loopback, completes once the session's byte count arrived, and ignores data after that; the
 * exporter stops at the first chunk it could not read or send.
 */
@RunWith(RobolectricTestRunner::class)
class DataTransferTest {

    @After
    fun tearDown() {
        // The running instance is stopped before its reference is cleared. Then startCount is
        // reset so that the next test begins from zero.
        PlatformManager.getInstance()?.stop()
        PlatformManager.instance = null
        PlatformManager.startCount.set(0)
    }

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
        // The session size is 6 bytes. The two fragments below, at offsets 0 and 3 with 3 bytes
        // each, add up to exactly 6.
        val session = Session(7, "movie.json", 6L, null)
        // The transfer is attached before the host starts, so the session is known when the first
        // fragment arrives.
        requester.attachTransfer(session)

        val host = DeviceUtil2.createServer("transfer", arrayOf<Service>(requester), 2, null)
        host.start()
        // The route is read after host.start(), from the requester's own info.
        val route = (requester as InfoHolder).info.device.routes["inet"]!!
        val socket = TSocket(route.ipv4, route.unsecurePort)
        socket.open()
        try {
            val exporter = DataReceiverService.Client(TBinaryProtocol(socket), TBinaryProtocol(socket))
            exporter.receiveData(session, 0, byteArrayOf(1, 2, 3))
            exporter.receiveData(session, 3, byteArrayOf(4, 5, 6))
            // Completion is awaited before the extra byte is sent, so that byte arrives after the
            // session is complete. The final assertion shows it never reached the writer.
            assertTrue(done.await(5, TimeUnit.SECONDS))
            exporter.receiveData(session, 6, byteArrayOf(9))
        } finally {
            socket.close()
            host.stop()
        }
        assertEquals(session, completedSession)
        // The writer was closed when the session completed.
        assertTrue(closed)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6), received.toByteArray())
    }

    @Test
    fun fragmentTheWriterCouldNotStoreIsNotReportedComplete() {
        val received = ByteArrayOutputStream()
        val requester = DataRequesterService(object : DataWriter {
            override fun write(data: ByteArray) {
                // Stores the first fragment and throws on any later one.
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
                // The failing write must reach the exporter as a TException rather than as an
                // acknowledgement.
                exporter.receiveData(session, 3, byteArrayOf(4, 5, 6))
                fail("the lost fragment was acknowledged")
            } catch (expected: TException) {
            }
        } finally {
            socket.close()
            host.stop()
        }
        // Only 3 of the 6 bytes were stored, so the completion callback must still not have fired
        // after one second.
        assertFalse(done.await(1, TimeUnit.SECONDS))
    }

    @Test
    fun exportStopsAtTheFirstChunkItCouldNotReadOrSend() {
        // The exporter's connection to the requester on this device needs the platform running.
        PlatformManager.createPlatform(PlatformHolder(RuntimeEnvironment.getApplication())).start()
        val stored = ByteArrayOutputStream()
        var writes = 0
        val failingSecondWrite = object : DataWriter {
            override fun write(data: ByteArray) {
                // The second write throws. The first chunk is stored, the second is lost, and the
                // third must never be written.
                if (++writes == 2) throw IOException("No space left on device")
                stored.write(data)
            }
            override fun close() {}
        }
        export(listOf(byteArrayOf(1, 2), byteArrayOf(3, 4), byteArrayOf(5, 6)), failingSecondWrite)
        assertArrayEquals(byteArrayOf(1, 2), stored.toByteArray())

        // One readable chunk is followed by failing reads. The export stops at the first failure,
        // so it makes two reads: one good and one failed.
        val reads = export(listOf(byteArrayOf(1, 2)) + arrayOfNulls<ByteArray>(20), object : DataWriter {
            override fun write(data: ByteArray) {}
            override fun close() {}
        })
        assertEquals(2, reads)
    }

    /**
     * Exports [chunks] (null: a read that fails, past the end: end of data) to a requester hosted
     * here that stores through [writer]; returns the number of reads once the export closed its reader.
     */
    private fun export(chunks: List<ByteArray?>, writer: DataWriter): Int {
        val requester = DataRequesterService(writer)
        val host = DeviceUtil2.createServer("transfer", arrayOf<Service>(requester), 2, null)
        host.start()
        var reads = 0
        val closed = CountDownLatch(1)
        val reader = object : DataReader {
            override fun read(buffer: ByteArray): Int {
                // reads++ indexes with the old value. Past the list's end an empty chunk is
                // returned, which gives -1 (end of data), and a null entry throws.
                val chunk = chunks.getOrElse(reads++) { ByteArray(0) } ?: throw IOException("read failed")
                chunk.copyInto(buffer)
                return if (chunk.isEmpty()) -1 else chunk.size
            }
            // The total of the non-null chunks, for example 2 for [1, 2] followed by 20 nulls.
            override fun getSize() = chunks.sumOf { it?.size ?: 0 }.toLong()
            override fun close() = closed.countDown()
        }
        // The factory returns the same reader for every request, so reads counts every read of the
        // export.
        val exporter = DataExporterService(ReaderFactory { reader })
        // resolveName returns the name unchanged, and the provider always reports itself enabled.
        exporter.registerProvider(Description().apply { sid = "movies" }, object : ServiceHandler {
            override fun isEnabled() = true
            override fun resolveName(name: String) = name
        })
        try {
            exporter.initiateTransfer(Description().apply { sid = "movies_1" }, "movie.json", (requester as InfoHolder).info)
            // Waiting for the reader to close means the export has finished, so reads holds its
            // final count when it is returned.
            assertTrue(closed.await(5, TimeUnit.SECONDS))
        } finally {
            host.stop()
        }
        return reads
    }
}
