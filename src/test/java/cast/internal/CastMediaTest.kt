/*
 * Exercises CastClient's media requests against a running LocalCastDevice. setUp builds a
 * CastApiClient2 through CastApiProvider, connects it, launches APP with NamedLoadExecution, and
 * then wraps it in a CastClient. That CastClient gets a listener that records playback events.
 * Each request is sent with execute or load and awaited for up to one second. The tests check both
 * the returned status code and the device's media state. The last two tests cover requests with no
 * media loaded and a request left pending when the media channel loses its sink.
 */
package cast.internal

import android.os.Looper
import app.cast2.CastApiClient2
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.internal.LocalCastDevice
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** Media load, seek, queue, volume and stop requests of CastClient against the stand-in device's media receiver. */
@RunWith(RobolectricTestRunner::class)
class CastMediaTest {

    private lateinit var device: LocalCastDevice
    private lateinit var castClient: CastClient
    /**
     * Listener callbacks append here, and tests compare the whole sequence.
     */
    private val playback = mutableListOf<String>()

    @Before
    fun setUp() {
        device = LocalCastDevice("Living room TV", APP).start()
        val apiClient = CastApiProvider.API.clientBuilder.buildClient(RuntimeEnvironment.getApplication(),
            Looper.getMainLooper(), null, Cast.CastOptions(CastDevice("id-1", "127.0.0.1", "TV", "Model", "1.0", 8009,
                null, 5, 0, null, null, 0, null, null, null, false), null, 0, null), null, null) as CastApiClient2
        apiClient.connect()
        // Launches APP on the device before the CastClient is built on this connection.
        NamedLoadExecution(ApiClient(), null, APP).run(apiClient)
        castClient = CastClient(apiClient)
        castClient.listeners.add(object : CastClient.Listener {
            override fun onPlaybackStarted() { playback.add("started") }
            override fun onPlaybackStopped() { playback.add("stopped") }
            override fun onPlaybackEnded() { playback.add("ended") }
            override fun onPlaybackPaused() { playback.add("paused") }
        })
    }

    @After
    fun tearDown() = device.stop()

    /**
     * Waits at most one second; the result's status carries the code each test checks.
     */
    private fun status(request: BaseRequest) = request.await(1, TimeUnit.SECONDS).status

    private fun loadQueue() {
        // Three buffered MP4 items on a loopback URL; the device numbers them 1, 2 and 3 in order.
        val items = (1..3).map {
            MediaQueueItem(MediaInfo("http://127.0.0.1:8080/ep$it.mp4", MediaInfo.STREAM_TYPE_BUFFERED, "video/mp4", 1_200_000),
                0, true, 0.0, 0.0, 0.0, null, null)
        }
        // The items travel in the queue data, and the single media field is null.
        val load = MediaLoadData(null, MediaQueueData(null, null, 0, "Series", null, 0, items, 0, 0L), true, 0L, 1.0,
            null, null, null, null, null, null, 0L)
        // A successful load fires onPlaybackStarted once.
        assertTrue(status(castClient.load(load)).isSuccess)
    }

    @Test
    fun queueIsLoadedSeekedReorderedAndTrimmed() {
        loadQueue()
        assertEquals(listOf(1, 2, 3), castClient.playbackStatus.itemIds())
        assertEquals(listOf("started"), playback)

        // Seeks to item 2 at 30_000 ms; the device reports 30.0, in seconds.
        assertTrue(status(castClient.execute(SeekToPositionRequest(castClient, null, 2, 30_000, null))).isSuccess)
        assertEquals(2, device.media.currentItemId)
        assertEquals(30.0, device.media.currentTime, 0.0)

        // Moving item 1 to index 2 turns [1, 2, 3] into [2, 3, 1]; moving it to index 0 restores
        // the order.
        assertTrue(status(castClient.execute(QueueMoveItemRequest(castClient, null, 1, 2, null))).isSuccess)
        assertEquals(listOf(2, 3, 1), device.media.itemIds)
        assertTrue(status(castClient.execute(QueueMoveItemRequest(castClient, null, 1, 0, null))).isSuccess)
        assertEquals(listOf(1, 2, 3), device.media.itemIds)

        // Removes item 3; the client's own playback status then also lists only 1 and 2.
        assertTrue(status(castClient.execute(QueueRemoveItemsRequest(castClient, null, 3, null))).isSuccess)
        assertEquals(listOf(1, 2), castClient.playbackStatus.itemIds())

        // JsonSendCall with 1 leaves the device in repeat mode REPEAT_ALL.
        assertTrue(status(castClient.execute(JsonSendCall(castClient, null, 1, null))).isSuccess)
        assertEquals("REPEAT_ALL", device.media.repeatMode)
    }

    @Test
    fun queueRequestsCheckTheirItemAndIndex() {
        loadQueue()
        // Index -1 is refused with code 2001.
        assertEquals(2001, status(castClient.execute(QueueMoveItemRequest(castClient, null, 1, -1, null))).statusCode)
        // An unknown item id, 99, still returns 0 but leaves the device on item 1.
        val unknown = castClient.execute(SeekToPositionRequest(castClient, null, 99, 0, null))
        assertEquals(0, status(unknown).statusCode)
        assertEquals(1, device.media.currentItemId)
        // The first item has no previous one: the receiver refuses the jump.
        assertEquals(BaseRequest.STATUS_FAILED, status(castClient.execute(JsonRequestOperation(castClient, null, null))).statusCode)
    }

    @Test
    fun streamVolumeMuteAndStop() {
        loadQueue()
        // While media is loaded, volume 0.25 and mute both reach the device.
        assertTrue(status(castClient.execute(SetVolumeCall(castClient, null, 0.25, null))).isSuccess)
        assertEquals(0.25, device.volume, 0.0)
        assertTrue(status(castClient.execute(SetMuteCall(castClient, null, true, JSONObject()))).isSuccess)
        assertTrue(device.isMuted)
        // SetMediaVolumeCall with 40 sets the device to 0.4, so 40 is taken as a percentage.
        assertTrue(status(castClient.execute(SetMediaVolumeCall(castClient, null, 40, 1, null))).isSuccess)
        assertEquals(0.4, device.volume, 0.0)

        // Stopping clears playbackStatus and fires onPlaybackStopped, not onPlaybackEnded.
        assertTrue(status(castClient.execute(SessionStopCall(castClient, null))).isSuccess)
        assertNull(castClient.playbackStatus)
        assertEquals(listOf("started", "stopped"), playback)
    }

    @Test
    fun requestsWithoutAMediaSessionFail() {
        // With no media loaded the request fails, and the device keeps its earlier level of 0.5.
        assertEquals(BaseRequest.STATUS_FAILED, status(castClient.execute(SetVolumeCall(castClient, null, 0.5, null))).statusCode)
        assertEquals(0.5, device.volume, 0.0)
    }

    @Test
    fun unansweredRequestsAreCancelledWhenTheChannelLosesItsSink() {
        // Stops the running application, so the load below is sent but never answered.
        castClient.apiClient.stopApplication(device.runningSessionId, null)
        val load = castClient.load(MediaLoadData(MediaInfo("http://127.0.0.1:8080/a.mp4", MediaInfo.STREAM_TYPE_BUFFERED,
            "video/mp4", -1), null, true, 0L, 1.0, null, null, null, null, null, null, 0L))
        // The load is still pending after the call returns.
        assertFalse(load.isReady)
        // Removing the sink cancels pending requests, so the load completes with 2002.
        castClient.mediaChannel.setSink(null)
        assertEquals(2002, status(load).statusCode)
    }

    companion object {
        const val APP = "CC1AD845"
    }
}
