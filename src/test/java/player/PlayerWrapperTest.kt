/*
 * Tests the sending half of the player against a receiver this machine hosts. setUp starts the
 * platform, reusing any existing instance, then starts a registrar host and a fling host that
 * serves ProxyPlayerService over the shared LocalPlayer. PlayerWrapper reports players through the
 * listener into the added and removed queues, which the tests poll with a 10 second limit. Player
 * calls return futures, and each is awaited with get so the next assertion sees the receiver's
 * updated state.
 */
package player

import app.connection.DeviceUtil2
import app.media.player.ControllerAdapter
import app.media.events.PlayerStatus
import fling.bridge.FlingReceiverTest.LocalPlayer
import fling.bridge.ProxyPlayerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platform.PlatformHolder
import platform.PlatformManager
import registrar.RegistrarService
import service.base.Service
import service.base.ServiceHost
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The fling player's sending half as an app drives it: PlayerWrapper.initDefault finds, through this
 * device's registrar, the receiver (ProxyPlayerService) this machine hosts, and the Player it hands
 * out sets a URL, plays, seeks, pauses and reads the receiver's status.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerWrapperTest {

    /**
     * Queues, because the listener is called from threads other than the test thread.
     */
    private val added = LinkedBlockingQueue<Player>()
    private val removed = LinkedBlockingQueue<Player>()
    private val listener = object : PlayerWrapper.Listener {
        override fun onReady() {}
        override fun onPlayerAdded(player: Player) { added.add(player) }
        override fun onPlayerRemoved(player: Player) { removed.add(player) }
    }
    private val context = RuntimeEnvironment.getApplication()
    private val wrapper = PlayerWrapper(context)
    /**
     * The receiver's player, kept so tests can check what the remote calls did to it.
     */
    private val local = LocalPlayer()
    private lateinit var registrarHost: ServiceHost
    private lateinit var receiverHost: ServiceHost

    @Before
    fun setUp() {
        (PlatformManager.getInstance() ?: PlatformManager.createPlatform(PlatformHolder(context))).start()
        registrarHost = ServiceHost("registrar", arrayOf<Service>(RegistrarService()), 2).also { it.start() }
        receiverHost = DeviceUtil2.createServer("fling",
            arrayOf<Service>(ProxyPlayerService(context, "amzn.thin.pl", local)), 2, null).also { it.start() }
    }

    @After
    fun tearDown() {
        wrapper.release()
        receiverHost.stop()
        registrarHost.stop()
        PlatformManager.getInstance()?.stop()
        PlatformManager.instance = null
        PlatformManager.startCount.set(0)
    }

    private fun foundPlayer(): Player {
        wrapper.initDefault(listener)
        val player = added.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no player found")
        // A found player's source is the uuid of the device hosting it, here this device.
        assertEquals(DeviceUtil2.getLocalUuid(), player.source)
        return player
    }

    @Test
    fun foundPlayerSetsUrlPlaysSeeksPausesAndReadsStatus() {
        val player = foundPlayer()

        // autoPlay is false, so the receiver's status becomes ReadyToPlay rather than Playing.
        player.configure("http://127.0.0.1/movie.mp4", "{}", false, false).get()
        assertEquals(PlayerStatus.State.ReadyToPlay, player.status.get().state)
        player.play().get()
        assertEquals(PlayerStatus.State.Playing, player.status.get().state)
        // An absolute seek from 0, so the position reads back as exactly 30_000.
        player.seekTo(30_000L).get()
        assertEquals(30_000L, player.position.get())
        player.pause().get()
        assertEquals(PlayerStatus.State.Paused, player.status.get().state)
        assertEquals("http://127.0.0.1/movie.mp4", local.source)
    }

    @Test
    fun everyStatusCallbackHearsTheReceiversStatus() {
        val player = foundPlayer()
        val first = LinkedBlockingQueue<PlayerStatus.State>()
        val second = LinkedBlockingQueue<PlayerStatus.State>()
        // Each registration is awaited, so both callbacks exist before the status change is
        // raised.
        player.addStatusCallback { status, _ -> first.add(status.state) }.get()
        player.addStatusCallback { status, _ -> second.add(status.state) }.get()

        // The receiver's local player tells it of a change, as a player that starts playing does.
        (receiverHost.services[0] as ProxyPlayerService).listener
            .onStatusChanged(PlayerStatus(PlayerStatus.State.Playing, PlayerStatus.Condition.Good), 0L)

        // Each of the two callbacks receives the same Playing state.
        assertEquals(PlayerStatus.State.Playing, first.poll(10, TimeUnit.SECONDS))
        assertEquals(PlayerStatus.State.Playing, second.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun receiverGoingAwayRemovesItsPlayerThatIsNotFoundAgainAndItsCallsFail() {
        val player = foundPlayer()

        // Stopping the receiver's host makes the wrapper report the removal of that same player.
        receiverHost.stop()
        assertEquals(player, removed.poll(10, TimeUnit.SECONDS))
        // Rediscovery must not bring the stopped receiver back.
        ControllerAdapter.rediscover()
        assertTrue(added.isEmpty())
        try {
            // A call on the removed player fails, with an IOException as the cause of the future's
            // failure.
            player.play().get()
            fail("a gone receiver played")
        } catch (e: ExecutionException) {
            assertTrue(e.cause is IOException)
        }
    }
}
