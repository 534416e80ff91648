package com.alletec.player.p2

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cast.CastManager
import com.alletec.player.adapters.DeviceAdapter
import com.castsdk.discovery.DiscoveryManager
import com.castsdk.service.CastDeviceSearchServices
import com.castsdk.service.DeviceService
import com.castsdk.service.capability.MediaInfo
import com.castsdk.service.capability.MediaPlayer
import com.castsdk.service.command.CastCommand
import com.dorvobex.player.R
import devices.CastDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import org.robolectric.Shadows.shadowOf

/** Job 25: find the TV, list it, connect, cast a channel's URL to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastToTvTest {
    private val tv = DeviceService("tv-1", "Living Room TV", "StandIn TV", "127.0.0.1", null)

    @After
    fun cleanUp() {
        DeviceService.withdraw(tv)
        CastManager.connectedDevice = null
    }

    @Test
    fun foundTvIsListedConnectedAndPlaysTheChannel() {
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
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Living Room TV"), found.map { it.name })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val adapter = DeviceAdapter(activity, 1, found)
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Living Room TV", holder.itemView.findViewById<TextView>(R.id.device_name).text.toString())

        val device = found[0]
        var ready = false
        device.addListener(object : CastDevice.Listener {
            override fun onDeviceReady(device: CastDevice) { ready = true; CastManager.connectedDevice = device }
            override fun onPairingRequired(device: CastDevice, service: DeviceService, pairingType: DeviceService.PairingType) {}
            override fun onConnectionFailed(device: CastDevice, error: CastCommand) {}
            override fun onDeviceDisconnected(device: CastDevice) {}
            override fun onCapabilityUpdated(device: CastDevice, added: MutableList<String>, removed: MutableList<String>) {}
        })
        device.connect()
        assertTrue(ready && CastManager.isConnected())

        var session: MediaPlayer.MediaLaunchObject? = null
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
