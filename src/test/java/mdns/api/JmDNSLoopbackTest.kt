/*
 * Checks an mDNS round trip on the loopback address. A service that one JmDNS instance registers
 * is seen by that same instance's listener, resolved, looked up by name, and then unregistered.
 * use closes the instance even when an assertion fails.
 */
package mdns.api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class JmDNSLoopbackTest {

    @Test
    fun registeredServiceIsResolvedOnLoopback() {
        val type = "_amzn-wplay._tcp.local."
        JmDNS.create(InetAddress.getLoopbackAddress(), "loopback-test").use { dns ->
            val resolved = CountDownLatch(1)
            var found: ServiceInfo? = null
            dns.addServiceListener(type, object : ServiceListener {
                override fun serviceAdded(event: ServiceEvent) {
                    // Resolution is requested from serviceAdded with a 1000 ms timeout. Only
                    // serviceResolved carries the port.
                    event.dns.requestServiceInfo(event.type, event.name, 1000)
                }
                override fun serviceRemoved(event: ServiceEvent) {}
                override fun serviceResolved(event: ServiceEvent) {
                    // found is set before countDown, so it is readable once await returns true.
                    found = event.info
                    resolved.countDown()
                }
            })
            // Port 4321, with a single "uuid" text property that is read back below.
            dns.registerService(ServiceInfo.create(type, "Living room TV", 4321, 0, 0, mapOf("uuid" to "tv-1")))

            // hasService takes the full name: the instance name followed by the service type.
            assertTrue(dns.hasService("Living room TV.$type"))
            assertTrue(resolved.await(10, TimeUnit.SECONDS))
            assertEquals(4321, found!!.port)
            val info = dns.getServiceInfo(type, "Living room TV", 5000)
            assertEquals("tv-1", info.getPropertyString("uuid"))

            dns.unregisterService(type, "Living room TV", null)
            assertFalse(dns.hasService("Living room TV.$type"))
        }
    }
}
