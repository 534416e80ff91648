/*
 * Exercises DevicePicker as an activity would use it: from its dialog, to the listed players, to
 * the selection callbacks. The first test fakes readiness by calling
 * connectionCallback.onConnected and feeds a device straight into the adapter's data source. The
 * other tests start the real platform, a registrar host and a fling host serving
 * ProxyPlayerService on this machine, then wait for STATE_READY and for the local device to be
 * listed. Started hosts are collected in hosts so that tearDown can stop them and reset the
 * PlatformManager instance and its start counter for the next test.
 */
package devicepicker

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import app.connection.DeviceUtil2
import app.description.Description
import app.description.Device
import fling.bridge.FlingReceiverTest.LocalPlayer
import fling.bridge.ProxyPlayerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import platform.PlatformHolder
import platform.PlatformManager
import registrar.RegistrarService
import service.base.Service
import service.base.ServiceHost
import java.util.concurrent.LinkedBlockingQueue

/**
 * The device picker as an app opens it: once the platform link reports ready, the picker's dialog
 * lists the players found for its service.
 */
@RunWith(RobolectricTestRunner::class)
class DevicePickerTest {

    private val hosts = mutableListOf<ServiceHost>()

    @After
    fun tearDown() {
        // Stops the hosts, then the platform, and clears PlatformManager.instance and startCount
        // so the next test begins with no platform.
        hosts.forEach { it.stop() }
        PlatformManager.getInstance()?.stop()
        PlatformManager.instance = null
        PlatformManager.startCount.set(0)
    }

    @Test
    fun pickerDialogListsTheFoundPlayer() {
        val player = "amzn.thin.pl"
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = Button(activity)
        val picker = DevicePicker(activity, button)
        picker.setServiceIds(listOf(player))
        picker.setTransports(setOf("inet"))
        // Calling the connection callback by hand stands in for a platform link reporting ready.
        picker.connectionCallback.onConnected()

        picker.show(button)
        // Idling the main looper runs the work that show posts there, so the dialog exists before
        // it is inspected.
        ShadowLooper.idleMainLooper()
        val dialog = (picker.dialog as PickerDialog.DialogPresenter).dialog
        assertTrue(picker.dialog.isShowing)
        // The title view is found by its resource name through UiUtil.getResourceId.
        assertEquals("Play on a device", dialog.findViewById<TextView>(UiUtil.getResourceId(activity, "id", "title_text1")).text.toString())

        picker.adapter.helper.dataSource.onServiceAdded(
            Device("Living room TV", "uuid-tv", 1), Description(player, player, 0, 0, 0, 1.toShort()), "inet")
        // The looper is idled again so the adapter's update reaches the shown list.
        ShadowLooper.idleMainLooper()

        val list = dialog.findViewById<ListView>(UiUtil.getResourceId(activity, "id", "deviceList"))
        assertEquals(1, list.adapter.count)
        assertEquals("Living room TV", (list.adapter.getItem(0) as Device).friendlyName)
        picker.tearDown()
    }

    /** The platform, the registrar and a fling receiver on this machine, and a picker for that player. */
    private fun pickerOfTheReceiverHere(activity: Activity, button: Button): DevicePicker {
        val player = "amzn.thin.pl"
        val context = RuntimeEnvironment.getApplication()
        (PlatformManager.getInstance() ?: PlatformManager.createPlatform(PlatformHolder(context))).start()
        // Both hosts go into hosts, so tearDown stops them even when an assertion fails.
        hosts.add(ServiceHost("registrar", arrayOf<Service>(RegistrarService()), 2).also { it.start() })
        hosts.add(DeviceUtil2.createServer("fling",
            arrayOf<Service>(ProxyPlayerService(context, player, LocalPlayer())), 2, null).also { it.start() })
        val picker = DevicePicker(activity, button)
        picker.setServiceIds(listOf(player))
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to ten seconds. It returns the picker even if STATE_READY is
        // never reached, leaving the assertions to fail.
        while (picker.state != DevicePicker.STATE_READY && System.currentTimeMillis() < end) Thread.sleep(20)
        return picker
    }

    /**
     * Idles the main looper every 20 ms for up to ten seconds until the dialog's list has a row.
     * It returns the list whether or not one appeared.
     */
    private fun shownList(picker: DevicePicker, activity: Activity): ListView {
        val dialog = (picker.dialog as PickerDialog.DialogPresenter).dialog
        val list = dialog.findViewById<ListView>(UiUtil.getResourceId(activity, "id", "deviceList"))
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter.count == 0 && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        return list
    }

    @Test
    fun pickerOpenedAgainStillListsTheReceiver() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = Button(activity)
        val picker = pickerOfTheReceiverHere(activity, button)
        picker.show(button)
        ShadowLooper.idleMainLooper()
        shownList(picker, activity)
        // The dialog is dismissed and the looper idled, so the next show is a new opening.
        picker.dialog.dismiss()
        ShadowLooper.idleMainLooper()

        // Each opening refreshes the picker's source.
        picker.show(button)
        ShadowLooper.idleMainLooper()

        // The single listed device must be this machine, identified by DeviceUtil2.getLocalUuid.
        assertEquals(DeviceUtil2.getLocalUuid(), (shownList(picker, activity).adapter.getItem(0) as Device).uuid)
        picker.tearDown()
    }

    @Test
    fun listSetUpBeforeTheRegistrarRunsShowsTheReceiverInAListSetUpLater() {
        val player = "amzn.thin.pl"
        val context = RuntimeEnvironment.getApplication()
        (PlatformManager.getInstance() ?: PlatformManager.createPlatform(PlatformHolder(context))).start()
        // early is set up while no registrar host is running yet. Only later, set up after both
        // hosts start, is asserted on; it must still fill in.
        val early = DeviceListAdapter(context).apply { setServiceIds(listOf(player)); setUp() }
        hosts.add(ServiceHost("registrar", arrayOf<Service>(RegistrarService()), 2).also { it.start() })
        hosts.add(DeviceUtil2.createServer("fling",
            arrayOf<Service>(ProxyPlayerService(context, player, LocalPlayer())), 2, null).also { it.start() })

        val later = DeviceListAdapter(context).apply { setServiceIds(listOf(player)); setUp() }
        try {
            val end = System.currentTimeMillis() + 10_000
            // The looper is idled each round, so updates posted to the main thread reach the
            // adapter.
            while (later.count == 0 && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }

            assertEquals(1, later.count)
            assertEquals(DeviceUtil2.getLocalUuid(), (later.getItem(0) as Device).uuid)
        } finally {
            later.tearDown()
            early.tearDown()
        }
    }

    @Test
    fun pickerListsTheReceiverRegisteredHereAndReportsTheChoice() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = Button(activity)
        val picker = pickerOfTheReceiverHere(activity, button)
        // Listener events are queued as text so their order can be checked after both clicks.
        val chosen = LinkedBlockingQueue<String>()
        picker.setListener(object : DevicePickerListener {
            override fun onVisibilityChanged(view: View?, visible: Boolean) {}
            override fun onDeviceSelected(view: View?, device: Device, roomSellerId: String?) { chosen.add("selected " + device.uuid) }
            override fun onDeviceDeselected(view: View?, device: Device, roomSellerId: String?) { chosen.add("deselected " + device.uuid) }
            override fun onDevicesSelected(view: View?, devices: List<Device>?, roomSellerIds: List<String>?) {}
            override fun onCancelled(view: View?) {}
        })

        picker.show(button)
        ShadowLooper.idleMainLooper()
        val list = shownList(picker, activity)
        assertEquals(1, list.adapter.count)
        assertEquals(DeviceUtil2.getLocalUuid(), (list.adapter.getItem(0) as Device).uuid)

        // This machine starts out chosen (the picker's default device): a click takes it off, the next one chooses it.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val uuid = DeviceUtil2.getLocalUuid()
        // poll answers null for a missing event, so a lost callback shows up as null in the
        // compared list.
        assertEquals(listOf("deselected $uuid", "selected $uuid"), listOf(chosen.poll(), chosen.poll()))
        picker.tearDown()
    }
}
