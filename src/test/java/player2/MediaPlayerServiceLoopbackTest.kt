/*
 * Drives a MediaPlayerService client against a MediaPlayerProcessor that wraps an in-memory
 * Receiver, across a real TCP connection on the loopback address. Before each test a server socket
 * listens on a free port. A single background thread accepts one connection and hands every
 * incoming message to the processor, and then the client connects to that port. After each test
 * the client socket is closed first, which ends the server loop; then the thread is joined and the
 * server socket closed. The tests check state round trips, a player exception crossing the wire,
 * the reply to an unknown method and a refused connection.
 */
package player2

import app.description.DeviceCallback
import org.apache.thrift.TApplicationException
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.protocol.TMessage
import org.apache.thrift.protocol.TMessageType
import org.apache.thrift.protocol.TStruct
import org.apache.thrift.protocol.TType
import org.apache.thrift.transport.TServerSocket
import org.apache.thrift.transport.TSocket
import org.apache.thrift.transport.TTransportException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

/** The fling player's wire: MediaPlayerService.Client on one side, MediaPlayerProcessor on the other, over loopback TCP. */
@RunWith(RobolectricTestRunner::class)
class MediaPlayerServiceLoopbackTest {
    /** The receiving player: keeps what it was told, refuses to seek without media. */
    class Receiver : MediaPlayerService.MediaPlayer2 {
        var source: String? = null
        /**
         * Starts at NO_MEDIA, which the refusal test still reads after its failed seek; stop()
         * also returns the state here.
         */
        var state = PlayerState.NO_MEDIA
        /**
         * Playback position in milliseconds, changed only by seek.
         */
        var at = 0L
        override fun addStatusCallback(cb: DeviceCallback?) {}
        override fun removeStatusCallback(cb: DeviceCallback?) {}
        override fun setMute(mute: Boolean) {}
        override fun play() { state = PlayerState.PLAYING }
        override fun pause() { state = PlayerState.PAUSED }
        override fun stop() { state = PlayerState.NO_MEDIA }
        override fun setPositionUpdateInterval(freqMs: Long) {}
        override fun setMediaSource(source: String, metadataJson: String?, autoPlay: Boolean, playInBg: Boolean, info: String?) {
            this.source = source
            // With autoPlay false, as the first test passes it, the state becomes READY_TO_PLAY
            // rather than PLAYING.
            state = if (autoPlay) PlayerState.PLAYING else PlayerState.READY_TO_PLAY
        }
        override fun setPlayerStyle(styleJson: String?) {}
        /**
         * Any type starting with video/ counts: video/mp4 is supported, audio/mpeg is not.
         */
        override fun isMimeTypeSupported(mimeType: String) = mimeType.startsWith("video/")
        override fun sendCommand(command: String?) {}
        override fun getDuration() = 60_000L
        override fun getMediaInfo() = SimplePlayerMediaInfo(source, "{}", null)
        override fun getPosition() = at
        override fun getStatus() = SimplePlayerStatus(state, StatusCode.GOOD)
        override fun getVolume() = 0.5
        override fun isMute() = false
        override fun setVolume(volume: Double) {}
        override fun seek(seekMode: PathType, positionMilliseconds: Long) {
            // Without a source the seek is refused, and the second test checks that the client
            // throws this same exception type on its side of the wire.
            if (source == null) throw SimplePlayerException(ExceptionType.ILLEGAL_STATE, "no media")
            // ABSOLUTE replaces the position and any other mode adds to it: 30_000, then a
            // relative 5_000, gives 35_000.
            at = if (seekMode == PathType.ABSOLUTE) positionMilliseconds else at + positionMilliseconds
        }
    }

    /**
     * JUnit 4 builds a new test instance for each test method, so every test starts with a fresh
     * Receiver.
     */
    private val receiver = Receiver()
    private lateinit var server: TServerSocket
    private lateinit var serving: Thread
    private lateinit var socket: TSocket
    private lateinit var client: MediaPlayerService.Client

    @Before
    fun serve() {
        // Port 0 lets the system pick a free port, which is read back when the client connects.
        server = TServerSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
        // Listening before the thread starts lets the client connect even if accept() has not yet
        // run.
        server.listen()
        val processor = MediaPlayerService.MediaPlayerProcessor(receiver)
        serving = Thread {
            // Only one connection is ever accepted, so the thread serves just this test's client.
            val accepted = server.accept()
            try {
                // Each process() call reads one request and writes its reply, and both protocols
                // wrap the same accepted transport; the loop runs until process() returns false or
                // a read fails.
                while (processor.process(TBinaryProtocol(accepted), TBinaryProtocol(accepted))) {}
            } catch (e: TTransportException) {
                // the sender hung up
            }
            accepted.close()
        }
        serving.start()
        socket = TSocket("127.0.0.1", server.serverSocket.localPort)
        socket.open()
        client = MediaPlayerService.Client.ClientFactory().getClient(TBinaryProtocol(socket))
    }

    @After
    fun close() {
        // Closing the client first makes the server's read fail, which ends its loop so the join
        // can return; the join waits at most five seconds.
        socket.close()
        serving.join(5000)
        server.close()
    }

    @Test
    fun setUrlPlayPauseSeekAndStatus() {
        client.setMediaSource("http://127.0.0.1/movie.mp4", "{}", false, false, null)
        assertEquals(PlayerState.READY_TO_PLAY, client.status.state)
        client.play()
        assertEquals(PlayerState.PLAYING, client.status.state)
        client.seek(PathType.ABSOLUTE, 30_000)
        client.seek(PathType.RELATIVE, 5_000)
        assertEquals(35_000L, client.position)
        client.pause()
        assertEquals(PlayerState.PAUSED, client.status.state)
        assertEquals("http://127.0.0.1/movie.mp4", client.mediaInfo.source)
        assertEquals(60_000L, client.duration)
        assertTrue(client.isMimeTypeSupported("video/mp4"))
    }

    @Test
    fun playerRefusalComesBackAsSimplePlayerException() {
        try {
            client.seek(PathType.ABSOLUTE, 1)
            // An AssertionError is not a SimplePlayerException, so it escapes the catch and fails
            // the test.
            throw AssertionError("seek without media was accepted")
        } catch (e: SimplePlayerException) {
            assertEquals(ExceptionType.ILLEGAL_STATE, e.error)
        }
        // the connection still serves the next call
        assertEquals(PlayerState.NO_MEDIA, client.status.state)
    }

    @Test
    fun unknownCallIsAnsweredWithUnknownMethod() {
        // A raw protocol on the client's own socket sends a method name the processor does not
        // know.
        val out = TBinaryProtocol(socket)
        // The reply must carry this sequence id back, which the assertion below checks.
        out.writeMessageBegin(TMessage("rewind", TMessageType.CALL, 7))
        out.writeStructBegin(TStruct("rewind_args"))
        // The argument struct is empty: its field stop comes right away.
        out.writeFieldStop()
        out.writeStructEnd()
        out.writeMessageEnd()
        // Nothing reaches the server until the socket transport is flushed.
        out.transport.flush()
        val reply = out.readMessageBegin()
        assertEquals(TMessageType.EXCEPTION, reply.type)
        assertEquals(7, reply.seqid)
        // The exception body follows the message header, so it is read from the same protocol.
        assertEquals(TApplicationException.UNKNOWN_METHOD, TApplicationException.read(out).type)
    }

    @Test(expected = TTransportException::class)
    fun closedPortIsRefused() {
        // Binding to port 0 and closing at once leaves a port with no listener, so the open below
        // is refused and throws TTransportException.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        TSocket("127.0.0.1", port).open()
    }
}
