/*
 * Builds a DeviceCallback naming a phone device with a loopback route and a callback service. It
 * then checks the status or reply of registering a property and of subscribing to the "volume"
 * property. An empty Description, which has no service id, yields invalid-params results. With a
 * valid publisher, the subscription to the route-less tv device is reported as unreachable.
 */
package app.property

import app.description.Description
import app.description.Device
import app.description.DeviceCallback
import app.description.Route
import app.subscription.PropertySubscriptionInfo
import app.subscription.SubscriptionReason
import app.subscription.SubscriptionResult
import app.subscription.SubscriptionStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Property subscriptions: bad parameters are refused before any connection; an unreachable device is reported. */
@RunWith(RobolectricTestRunner::class)
class PropertySubscriptionTest {

    private val publisher = Description("amzn.thin.pl", "player", 0, 0, 0, 1.toShort())
    private val volume = listOf(PropertySubscriptionInfo("volume"))

    private fun callback(): DeviceCallback {
        val device = Device("phone", "uuid-phone", 1)
        device.putToRoutes("inet", Route().apply { ipv4 = "127.0.0.1"; setUnsecurePort(1) })
        return DeviceCallback().apply { this.device = device; callbackService = Description("wlink_cb_1_app", "cb", 0, 0, 0, 1.toShort()) }
    }

    @Test
    fun publisherWithoutServiceIdIsRefused() {
        assertEquals(SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS,
            PublisherUtil.registerExtendedPropertyWithName(Description(), "ext", "volume", Device("tv", "uuid-tv", 1)))
        val reply = PropertySubscriberUtil.subscribeWithProperties(callback(), Device("tv", "uuid-tv", 1), Description(), volume, false).reply
        assertEquals(SubscriptionResult.NO_PROPERTIES_SUBSCRIBED, reply.result)
        assertEquals(SubscriptionReason.INVALID_PARAMS, reply.reason)
    }

    @Test
    fun unreachableSubscriberDeviceIsReported() {
        // The subscriber device "uuid-tv" is built without any route. The reply reports that no
        // property was subscribed, with the reason DEVICE_UNREACHABLE.
        val reply = PropertySubscriberUtil.subscribeWithProperties(callback(), Device("tv", "uuid-tv", 1), publisher, volume, false).reply
        assertEquals(SubscriptionResult.NO_PROPERTIES_SUBSCRIBED, reply.result)
        assertEquals(SubscriptionReason.DEVICE_UNREACHABLE, reply.reason)
    }
}
