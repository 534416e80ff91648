package app.property;

import app.description.Device;
import app.subscription.SubscriptionReply;

import java.util.TimerTask;

/**
 * It renews its subscription before it expires.
 */
public class SubscriptionRenewer2 extends SubscriptionRenewer {

    public static final String TAG3 = "WPEN." + "SubscriptionRenewer";
    public Device device;

    /**
     * Creates a renewer for the given subscription of the device.
     * If renewal is true, the renewal is started right away.
     */
    public SubscriptionRenewer2(final String subscriptionId, final long expirationTimeInMillis, final Device device, final boolean renewal) {
        // start() is called only after device is set, because the renewal task reads device when
        // it runs.
        super(subscriptionId, expirationTimeInMillis, renewal);
        this.device = device;
        if (renewal) {
        	start();	
        }
    }

    @Override
    public TimerTask createRenewalTask() {
        // A new TimerTask on each call, because a java.util.TimerTask can be scheduled only once.
        return new TimerTask() {

            public void run() {
                final SubscriptionReply subscription = PropertySubscriberUtil.reviewSubscription(device, subscriptionId);

                if (subscription != null) {
                    final long expTime = subscription.getExpirationTimeInMillis();
                    // A non-positive expiry in the reply is ignored, so the previous expiration
                    // stays in use.
                    if (expTime > 0) {
                        expirationTimeInMillis = expTime;
                    }
                }

                // Called on every run, including when the review returned null or a non-positive
                // expiry.
                start();
            }
        };
    }

    public Device getDevice() {
        return device;
    }

}
