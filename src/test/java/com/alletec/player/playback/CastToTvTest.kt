/*
 * Drives casting a live channel end to end under Robolectric. A device is announced through
 * DeviceService, and the CastDeviceSearchServices binder is registered so that
 * LiveTvPlayerActivity's bind receives it. The tests then click through the cast toolbar icon, the
 * device list dialog and, for a device with a passcode, the pairing dialog. Screen delays only
 * elapse when pass moves the main looper's clock, so each step is followed by a pass long enough
 * for that delayed work. Results are read from the device's playingUrl, the cast-on and cast-off
 * icons and the VLCPlayer. cleanUp withdraws both devices and clears the static cast state that
 * tests would otherwise share.
 */
package com.alletec.player.playback

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cast.CastManager
import com.alletec.player.activities.LiveTvPlayerActivity
import com.alletec.player.adapters.DeviceAdapter
import com.alletec.player.epg.EpgTestBase
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.MyApplication
import com.castsdk.discovery.DiscoveryManager
import com.castsdk.service.CastDeviceSearchServices
import com.castsdk.service.DeviceService
import com.castsdk.service.capability.MediaInfo
import com.castsdk.service.capability.MediaPlayer
import com.castsdk.service.command.CastCommand
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.jaldevan.android.vlcplayer.VLCPlayer
import devices.CastDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Find the TV, list it, connect, cast a channel's URL to it, stop. */
@RunWith(RobolectricTestRunner::class)
class CastToTvTest : EpgTestBase() {
    /**
     * Announced with no passcode, so picking its row connects at once; the second, third and
     * fourth tests use it.
     */
    private val tv = DeviceService("tv-1", "Living Room TV", "StandIn TV", "127.0.0.1", null)
    /**
     * Announced with a passcode, so picking its row opens a pairing dialog, where the first test
     * types the same value.
     */
    private val pinTv = DeviceService("tv-2", "Bedroom TV", "StandIn TV", "127.0.0.1", "4321")

    @After
    fun cleanUp() {
        // Withdraws both devices so that neither is still discoverable when the next test
        // searches.
        DeviceService.withdraw(tv)
        DeviceService.withdraw(pinTv)
        // CastManager and MyApplication hold the cast state statically, so it is reset here and
        // the next test starts unconnected.
        CastManager.connectedDevice = null
        MyApplication.castUtils = null; MyApplication.isCastConnected = false // a new screen must not take over the last test's cast
    }

    /**
     * Moves the main looper's clock forward by the given seconds and runs every task that falls
     * due in that span; handler delays in the screen elapse only through this, not through wall
     * time.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun liveChannelIsCastToThePairedTvAndStopResumesLocalPlay() {
        // Selects stream 101 as AppSettings' selectedModel; the URL assertions below expect that
        // stream's live URL in ts format.
        loginAndFetchGuide()
        AppSettings.getInstance().selectedModel = query { liveChannelDao().getAllChannels() }.first { it.stream_id == "101" }
        // Announced before the search service is created, so the device is already present when
        // the dialog's discovery runs.
        DeviceService.announce(pinTv)
        // The system binds the search service the manifest declares (Robolectric only hands out a given binder).
        val app = RuntimeEnvironment.getApplication()
        val declared = ComponentName(app, CastDeviceSearchServices::class.java)
        // getServiceInfo throws NameNotFoundException when the manifest does not declare the
        // component, so the test fails here before any binder is registered.
        app.packageManager.getServiceInfo(declared, 0)
        val search = Robolectric.buildService(CastDeviceSearchServices::class.java).create().get()
        // Registers the real service's binder for that component, so a bindService call from the
        // activity receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(declared, search.onBind(null))

        // setup() takes the activity through create, start, postCreate, resume and visible.
        val player = Robolectric.buildActivity(LiveTvPlayerActivity::class.java).setup().get()
        pass(1)
        player.findViewById<View>(R.id.imgLiveTvPlayerToolbarCastOff).performClick()
        pass(6)
        val list = ShadowDialog.getLatestDialog()
        val devices = list.findViewById<RecyclerView>(R.id.rvCastDevice)
        assertEquals(View.VISIBLE, devices.visibility)
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at a fixed size first; without that, findViewHolderForAdapterPosition returns null.
        devices.measure(0, 0); devices.layout(0, 0, 1080, 1920)
        val row = devices.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bedroom TV", row.findViewById<TextView>(R.id.device_name).text.toString())
        row.performClick()
        // Choosing a device that has a passcode shows a second dialog, which is now the latest
        // one.
        val pairing = ShadowDialog.getLatestDialog()
        pairing.findViewById<EditText>(R.id.edt_passcode).setText("4321")
        pairing.findViewById<View>(R.id.btn_ok).performClick()
        // Four seconds covers the two-second delay before the channel is sent to the TV, as the
        // second test notes.
        pass(4)
        // While casting, the TV holds stream 101's ts URL, the cast-on icon shows and the local
        // VLC player is stopped.
        assertEquals(PurpleSDK.getLiveTvUrl("101", "ts"), pinTv.playingUrl)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.imgLiveTvPlayerToolbarCastOn).visibility)
        val vlc = player.findViewById<VLCPlayer>(R.id.vlcPlayerChannel)
        assertTrue(!vlc.isPlaying)

        Thread.sleep(500) // the player ignores a tap within 500 ms (wall clock) of the last one
        // The cast-on icon now opens the connected-device dialog that holds the disconnect button.
        player.findViewById<View>(R.id.imgLiveTvPlayerToolbarCastOn).performClick()
        pass(6)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivDisconnect).performClick()
        pass(1)
        // Disconnecting clears the TV's URL, brings the cast-off icon back and restarts VLC
        // locally on the same channel URL.
        assertNull(pinTv.playingUrl)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.imgLiveTvPlayerToolbarCastOff).visibility)
        assertTrue(vlc.isPlaying && vlc.source.toString() == PurpleSDK.getLiveTvUrl("101", "ts"))
    }

    @Test
    fun disconnectBeforeTheCastStartsLetsTheTvGoAndResumesLocalPlay() {
        loginAndFetchGuide()
        AppSettings.getInstance().selectedModel = query { liveChannelDao().getAllChannels() }.first { it.stream_id == "101" }
        // This TV has no passcode, so clicking its row connects with no pairing dialog.
        DeviceService.announce(tv)
        val app = RuntimeEnvironment.getApplication()
        val declared = ComponentName(app, CastDeviceSearchServices::class.java)
        val search = Robolectric.buildService(CastDeviceSearchServices::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(declared, search.onBind(null))

        val player = Robolectric.buildActivity(LiveTvPlayerActivity::class.java).setup().get()
        pass(1)
        player.findViewById<View>(R.id.imgLiveTvPlayerToolbarCastOff).performClick()
        pass(6)
        val devices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvCastDevice)
        devices.measure(0, 0); devices.layout(0, 0, 1080, 1920)
        devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pass(1) // connected; the channel goes to the TV 2 s later

        Thread.sleep(500)
        // The disconnect button is clicked with no pass between these two clicks, so disconnecting
        // happens inside the 2 s before the channel would be sent.
        player.findViewById<View>(R.id.imgLiveTvPlayerToolbarCastOn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivDisconnect).performClick()
        // Three seconds passes the point where a still-pending cast would have reached the TV, so
        // playingUrl staying null shows that it never arrived.
        pass(3)
        assertTrue(!tv.isConnected)
        assertNull(tv.playingUrl)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.imgLiveTvPlayerToolbarCastOff).visibility)
        val vlc = player.findViewById<VLCPlayer>(R.id.vlcPlayerChannel)
        assertTrue(vlc.isPlaying && vlc.source.toString() == PurpleSDK.getLiveTvUrl("101", "ts"))
    }


    @Test
    fun returningToThePlayerWhileCastingKeepsLocalPlayStopped() {
        loginAndFetchGuide()
        AppSettings.getInstance().selectedModel = query { liveChannelDao().getAllChannels() }.first { it.stream_id == "101" }
        DeviceService.announce(tv)
        val app = RuntimeEnvironment.getApplication()
        val declared = ComponentName(app, CastDeviceSearchServices::class.java)
        app.packageManager.getServiceInfo(declared, 0)
        val search = Robolectric.buildService(CastDeviceSearchServices::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(declared, search.onBind(null))

        // The controller is kept so that the lifecycle can be driven again further down.
        val controller = Robolectric.buildActivity(LiveTvPlayerActivity::class.java).setup()
        val player = controller.get()
        pass(1)
        player.findViewById<View>(R.id.imgLiveTvPlayerToolbarCastOff).performClick()
        pass(6)
        val devices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvCastDevice)
        devices.measure(0, 0); devices.layout(0, 0, 1080, 1920)
        devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pass(4)
        assertEquals(PurpleSDK.getLiveTvUrl("101", "ts"), tv.playingUrl)

        // The user leaves the screen and comes back while the TV still plays the channel.
        controller.pause().stop().restart().start().resume()
        pass(2)
        // After the activity is restarted and resumed, the TV still holds the URL and VLC has not
        // started again.
        assertEquals(PurpleSDK.getLiveTvUrl("101", "ts"), tv.playingUrl)
        assertTrue(!player.findViewById<VLCPlayer>(R.id.vlcPlayerChannel).isPlaying)
    }

    @Test
    fun foundTvIsListedConnectedAndPlaysTheChannel() {
        // Discovery is tested on the service itself, with a listener that only collects each added
        // device.
        DeviceService.announce(tv)
        val found = ArrayList<CastDevice>()
        val service = Robolectric.buildService(CastDeviceSearchServices::class.java).create().get()
        service.listener = object : DiscoveryManager.Listener {
            override fun onDeviceAdded(manager: DiscoveryManager, device: CastDevice) { found.add(device) }
            override fun onDiscoveryFailed(manager: DiscoveryManager, error: CastCommand) {}
            override fun onDeviceRemoved(manager: DiscoveryManager, device: CastDevice) {}
            override fun onDeviceUpdated(manager: DiscoveryManager, device: CastDevice) {}
        }
        service.startDiscovery()
        // idle() runs the tasks already queued on the main looper without moving its clock, and
        // that is enough for the announced device to be reported.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Living Room TV"), found.map { it.name })

        // A bare AppCompatActivity with an AppCompat theme gives DeviceAdapter a context that can
        // inflate its row.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val adapter = DeviceAdapter(activity, 1, found)
        // The holder is created and bound by hand against a plain FrameLayout parent, with no
        // RecyclerView involved.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Living Room TV", holder.itemView.findViewById<TextView>(R.id.device_name).text.toString())

        val device = found[0]
        var ready = false
        device.addListener(object : CastDevice.Listener {
            // Besides recording readiness, the listener publishes the device to CastManager, and
            // isConnected() then reports it.
            override fun onDeviceReady(device: CastDevice) { ready = true; CastManager.connectedDevice = device }
            override fun onPairingRequired(device: CastDevice, service: DeviceService, pairingType: DeviceService.PairingType) {}
            override fun onConnectionFailed(device: CastDevice, error: CastCommand) {}
            override fun onDeviceDisconnected(device: CastDevice) {}
            override fun onCapabilityUpdated(device: CastDevice, added: MutableList<String>, removed: MutableList<String>) {}
        })
        device.connect()
        // No looper idle runs between connect() and this check, so readiness must have been
        // reported synchronously.
        assertTrue(ready && CastManager.isConnected())

        var session: MediaPlayer.MediaLaunchObject? = null
        // Both the TV's playingUrl and the launch callback are checked straight after this call
        // with no idle in between, so playMedia must finish synchronously.
        CastManager.connectedDevice.mediaPlayer.playMedia(
            MediaInfo.Builder("http://127.0.0.1/live/1.ts", "video/*").build(), false,
            object : MediaPlayer.LaunchListener {
                override fun onSuccess(obj: MediaPlayer.MediaLaunchObject) { session = obj }
                override fun onError(error: CastCommand) {}
            })
        assertEquals("http://127.0.0.1/live/1.ts", tv.playingUrl)
        assertTrue(session != null)
    }
}
