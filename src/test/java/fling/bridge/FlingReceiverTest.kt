/*
 * Tests the receiving half of the player over a real Thrift socket on loopback, and the receiver's
 * bookkeeping of status callbacks. LocalPlayer is an in-memory PlayerEvents. The hosted
 * ProxyPlayerService reads and changes its state, so a test can check both the Thrift replies and
 * the player's own fields. The first test needs the host started before the port is read from its
 * first server socket. The second test skips the socket and drives callback dispatch directly,
 * through an executor that runs work inline.
 */
package fling.bridge

import org.robolectric.RuntimeEnvironment
import app.connection.Connection
import app.connection.DeviceUtil2
import app.description.Description
import app.description.Device
import app.description.DeviceCallback
import app.media.events.MediaInfo2
import app.media.events.PlayerEvents
import app.media.events.PlayerStatus
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player2.ExceptionType
import player2.MediaPlayerService
import player2.PathType
import player2.PlayerService
import player2.PlayerState
import player2.SimplePlayerException
import service.base.Service
import service.base.ServiceBase

/**
 * The fling receiving half: ProxyPlayerService hosted by the SDK's service host on a loopback port,
 * driven by the sending half's MediaPlayerService client: set media, play, pause, seek, status.
 */
@RunWith(RobolectricTestRunner::class)
class FlingReceiverTest {

    /** The app's local player: keeps its state; seeking needs media. */
    class LocalPlayer : PlayerEvents {
        /**
         * Null means no media is set, and seek refuses in that case.
         */
        var source: String? = null
        /**
         * Starts at NoSource. setMediaSource, play, pause and stop each move it, and getStatus
         * reports it with a fixed Good condition.
         */
        var state = PlayerStatus.State.NoSource
        /**
         * Playback position in milliseconds. Only seek changes it, so getPosition returns exactly
         * what the seeks added up to.
         */
        var at = 0L
        override fun addListener(callback: PlayerEvents.StatusCallback?) {}
        override fun removeListener(callback: PlayerEvents.StatusCallback?) {}
        override fun getMediaInfo() = MediaInfo2(source, "{}", null)
        override fun getStatus() = PlayerStatus(state, PlayerStatus.Condition.Good)
        override fun getDuration() = 90_000L
        override fun getPosition() = at
        override fun getVolume() = 1.0
        override fun setVolume(volume: Double) {}
        override fun isMute() = false
        override fun setMute(mute: Boolean) {}
        override fun isMimeTypeSupported(mimeType: String?) = true
        /**
         * Only the source and the state are kept; the metadata and the background flag are
         * ignored.
         */
        override fun setMediaSource(source: String?, metadata: String?, autoPlay: Boolean, playInBackground: Boolean) {
            this.source = source
            // autoPlay picks the state. The test passes false, so the status read right after is
            // READY_TO_PLAY.
            state = if (autoPlay) PlayerStatus.State.Playing else PlayerStatus.State.ReadyToPlay
        }
        override fun setPlayerStyle(styleJson: String?) {}
        override fun setPositionUpdateInterval(intervalMillis: Long) {}
        override fun sendCommand(command: String?) {}
        override fun play() { state = PlayerStatus.State.Playing }
        override fun pause() { state = PlayerStatus.State.Paused }
        override fun stop() { state = PlayerStatus.State.NoSource }
        override fun seek(mode: PlayerEvents.TrackListener, positionMillis: Long) {
            // With no source, checkNotNull throws IllegalStateException. The test expects the
            // sender to see this as a SimplePlayerException of type ILLEGAL_STATE.
            checkNotNull(source) { "no media" }
            // Absolute replaces the position and any other mode adds to it. For example, 30_000
            // absolute then 5_000 relative gives 35_000.
            at = if (mode == PlayerEvents.TrackListener.Absolute) positionMillis else at + positionMillis
        }
    }

    @Test
    fun senderPlaysPausesSeeksAndReadsStatusFromTheHostedReceiver() {
        val player = LocalPlayer()
        // Every Thrift call that reaches this receiver acts on the same player object the test
        // keeps a reference to.
        val receiver = ProxyPlayerService(RuntimeEnvironment.getApplication(), "amzn.thin.pl", player)
        val host = DeviceUtil2.createServer("fling", arrayOf<Service>(receiver), 2, null)
        host.start()
        // Connects to whatever port the started host bound on its first server socket.
        val socket = TSocket("127.0.0.1", host.sockets[0].serverSocket.localPort)
        socket.open()
        try {
            // Input and output protocols are separate objects over the one socket.
            val sender = MediaPlayerService.Client(TBinaryProtocol(socket), TBinaryProtocol(socket))
            try {
                // This runs before any media is set, so the refusal comes from the check in
                // LocalPlayer.seek.
                sender.seek(PathType.ABSOLUTE, 1_000L)
                fail("seek without media must be refused")
            } catch (e: SimplePlayerException) {
                assertEquals(ExceptionType.ILLEGAL_STATE, e.error)
            }
            sender.setMediaSource("http://127.0.0.1/movie.mp4", "{}", false, false, null)
            assertEquals(PlayerState.READY_TO_PLAY, sender.status.state)
            sender.play()
            assertEquals(PlayerState.PLAYING, sender.status.state)
            // Absolute then relative, traced in LocalPlayer.seek: 30_000 + 5_000 = 35_000, read
            // back below.
            sender.seek(PathType.ABSOLUTE, 30_000L)
            sender.seek(PathType.RELATIVE, 5_000L)
            assertEquals(35_000L, sender.position)
            sender.pause()
            assertEquals(PlayerState.PAUSED, sender.status.state)
            // Confirms the URL reached the local player itself, not only the status reply.
            assertEquals("http://127.0.0.1/movie.mp4", player.source)
        } finally {
            // The client socket is closed before the host stops, even when an assertion above
            // failed.
            socket.close()
            host.stop()
        }
    }

    @Test
    fun removedStatusCallbackGetsNoFurtherDispatch() {
        val receiver = ProxyPlayerService(RuntimeEnvironment.getApplication(), "amzn.thin.pl", LocalPlayer())
        // Runs each dispatch on the calling thread, so any delivery would already have happened
        // when delivered is checked.
        receiver.setLegacyExecutor(object : ServiceBase.LegacyExecutor {
            override fun execute(runnable: Runnable) = runnable.run()
            override fun shutdown() {}
        })
        // The callback is keyed by the device uuid and the callback's sid.
        val gone = DeviceCallback(Device().apply { uuid = "gone-device" }, Description().apply { sid = "wlink_cb_1_gone" })
        receiver.addStatusCallback(gone)
        receiver.removeStatusCallback(gone)
        var delivered = false
        // A status change that was on its way when the sender left: its send must not go out.
        receiver.dispatchToDevice(PlayerEvents.StatusCallback::class.java, gone, receiver.sender,
            object : Connection.ConnectionCallback<PlayerService.Iface> {
                override fun onError(code: Int) {}
                override fun onSuccess(connection: PlayerService.Iface) { delivered = true }
            })
        // After removal, the connection callback's onSuccess must not have run.
        assertFalse(delivered)
        receiver.addStatusCallback(gone)
        // Adding the callback again after removing it leaves exactly that one callback registered
        // for the StatusCallback type.
        assertEquals(setOf(gone), receiver.callbackRegistry.get(PlayerEvents.StatusCallback::class.java))
    }
}
