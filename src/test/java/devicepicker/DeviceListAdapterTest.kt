/*
 * Drives DeviceListAdapter through its data source directly, with no registrar involved. setUp
 * limits the adapter to transport inet and a single service id. Each test then calls
 * onServiceAdded or onServiceRemoved on the source and reads back the adapter's count, a row view
 * and the helper's name lookup.
 */
package devicepicker

import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.description.Description
import app.description.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device picker's list: devices the registrar reports for the wanted service show up, others don't. */
@RunWith(RobolectricTestRunner::class)
class DeviceListAdapterTest {
    private val player = "amzn.thin.pl"
    private lateinit var adapter: DeviceListAdapter
    private lateinit var source: DeviceDataSource

    @Before
    fun setUp() {
        adapter = DeviceListAdapter(RuntimeEnvironment.getApplication())
        adapter.setTransports(setOf("inet"))
        adapter.setServiceIds(listOf(player))
        adapter.setUp()
        // The data source is read from the helper after setUp, so the tests feed the same source
        // the adapter lists from.
        source = adapter.helper.dataSource
    }

    @After
    fun tearDown() = adapter.tearDown()

    private fun service(sid: String) = Description(sid, sid, 0, 0, 0, 1.toShort())

    @Test
    fun foundDeviceIsListedAndRemovedAgain() {
        val tv = Device("Living room TV", "uuid-tv", 1)
        source.onServiceAdded(tv, service(player), "inet")

        assertEquals(1, adapter.count)
        // With no view to reuse, getView builds a new row, and the device's friendly name lands in
        // the standard text1 view.
        val row = adapter.getView(0, null, FrameLayout(RuntimeEnvironment.getApplication()))
        assertEquals("Living room TV", row.findViewById<TextView>(android.R.id.text1).text.toString())
        // The helper can also map the uuid back to the friendly name.
        assertEquals("Living room TV", adapter.helper.resolveName("uuid-tv"))

        source.onServiceRemoved(tv, service(player), "inet")
        // Removing the same device and service on the same transport empties the list.
        assertEquals(0, adapter.count)
    }

    @Test
    fun otherServicesAndTransportsAreNotListed() {
        // One device offers another service; the other offers the wanted service but over bt. Both
        // are filtered out.
        source.onServiceAdded(Device("Printer", "uuid-printer", 2), service("amzn.printer"), "inet")
        source.onServiceAdded(Device("Speaker", "uuid-speaker", 3), service(player), "bt")
        assertEquals(0, adapter.count)
    }
}
