/*
 * Builds a registry from a new RegistrarService's discovery manager and adds two devices offering
 * the same service on inet at 127.0.0.1. One device points at a port with a bound socket, the
 * other at a port whose socket was already closed. Both are scheduled with DeviceLostVerifier, and
 * the test polls for up to ten seconds until the unreachable one leaves the registry.
 */
package device.verify

import app.description.Description
import app.description.Device
import app.description.Route
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registrar.RegistrarService
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

/**
 * Devices that may be lost on "inet" are checked when their confirmation falls due: one whose
 * route still answers stays known, one whose route refuses is dropped once its retries run out.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceLostVerifierTest {

    /**
     * Each device has only an inet route to loopback with the given unsecure port; its uuid also
     * serves as its name.
     */
    private fun device(uuid: String, port: Int) = Device(uuid, uuid, 1).apply {
        putToRoutes("inet", Route().apply { ipv4 = "127.0.0.1"; setUnsecurePort(port) })
    }

    @Test
    fun unreachableDeviceIsDroppedReachableOneKept() {
        val registry = RegistrarService().discoveryManager
        val listening = ServerSocket()
        // Port 0 lets the system choose a free port. A bound ServerSocket listens, so connections
        // to it complete even though nothing calls accept.
        listening.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
        // Takes a free port and closes its socket at once, so connecting there is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).let { val p = it.localPort; it.close(); p }
        val service = Description("test.echo", "Echo", 0, 0, 0, 1)
        registry.addService(registry.explorer, service, device("up", listening.localPort))
        registry.addService(registry.explorer, service, device("down", closedPort))

        val verifier = DeviceLostVerifier(registry, 20)
        verifier.start()
        try {
            verifier.schedule("up", "inet")
            verifier.schedule("down", "inet")
            val end = System.currentTimeMillis() + 10000
            // Polling ends as soon as the device down is gone. up is checked only after that, so a
            // verifier that dropped both would still fail the test.
            while (registry.getDevice("down") != null && System.currentTimeMillis() < end) {
                Thread.sleep(20)
            }
            assertNull(registry.getDevice("down"))
            assertNotNull(registry.getDevice("up"))
        } finally {
            verifier.stop()
            listening.close()
        }
    }
}
