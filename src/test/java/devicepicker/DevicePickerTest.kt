package devicepicker

import android.app.Activity
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import app.description.Description
import app.description.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The device picker as an app opens it: once the platform link reports ready, the picker's dialog
 * lists the players found for its service.
 */
@RunWith(RobolectricTestRunner::class)
class DevicePickerTest {

    @Test
    fun pickerDialogListsTheFoundPlayer() {
        val player = "amzn.thin.pl"
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = Button(activity)
        val picker = DevicePicker(activity, button)
        picker.setServiceIds(listOf(player))
        picker.setTransports(setOf("inet"))
        picker.connectionCallback.onConnected()

        picker.show(button)
        ShadowLooper.idleMainLooper()
        val dialog = (picker.dialog as PickerDialog.DialogPresenter).dialog
        assertTrue(picker.dialog.isShowing)
        assertEquals("Play on a device", dialog.findViewById<TextView>(UiUtil.getResourceId(activity, "id", "title_text1")).text.toString())

        picker.adapter.helper.dataSource.onServiceAdded(
            Device("Living room TV", "uuid-tv", 1), Description(player, player, 0, 0, 0, 1.toShort()), "inet")
        ShadowLooper.idleMainLooper()

        val list = dialog.findViewById<ListView>(UiUtil.getResourceId(activity, "id", "deviceList"))
        assertEquals(1, list.adapter.count)
        assertEquals("Living room TV", (list.adapter.getItem(0) as Device).friendlyName)
        picker.tearDown()
    }
}
