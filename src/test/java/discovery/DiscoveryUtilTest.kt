package discovery

import app.description.Description
import app.description.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registrar.RegistrarService
import registrar.ServiceDatabase

/**
 * A device found with the hash of a service set the registrar already holds takes those services
 * without an exchange; a hash the registrar doesn't hold gives nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryUtilTest {

    @Test
    fun knownServiceHashGivesTheServicesUnknownGivesNone() {
        val registrar = RegistrarService()
        val registry = registrar.discoveryManager
        val store = registrar.serviceStore
        val a = Description("svc.a", "A", 0, 0, 0, 1)
        val b = Description("svc.b", "B", 0, 0, 0, 1)
        registry.addService(registry.explorer, b, Device("tv", "tv", 1))
        registry.addService(registry.explorer, a, Device("tv", "tv", 1))

        val other = Device("tv2", "tv2", 1)
        val synced = DiscoveryUtil.syncServices(other, ServiceDatabase.hashOf(listOf(a, b)), store,
            registry, registry.explorer, false)
        assertEquals(listOf(a, b), synced.services)
        assertEquals(setOf(a, b), store.getServicesByUuid("tv2").toSet())

        assertNull(DiscoveryUtil.syncServices(other, "unknown", store, registry, registry.explorer, false))
    }
}
