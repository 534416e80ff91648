/*
 * Pairs a registrar subscription reply and its callback with a SubscriptionRenewer built from the
 * reply's expiration time. The renewer starts at construction only when superUser is true. renew()
 * starts it later, and cancel() stops it before cancelling on the registrar.
 */
package app.registrar;

import app.activity.ActivityRegistrarSubscription;

import app.description.DeviceCallback;

/**
 * Wrapper class to contain a subscription reply and auto renew the subscription
 */
public class Subscription {

    public ActivityRegistrarSubscription reply;
    public SubscriptionRenewer renewer;
    public DeviceCallback callback;

    public Subscription(ActivityRegistrarSubscription reply, boolean superUser, DeviceCallback callback) {
        this.reply = reply;
        this.renewer = new SubscriptionRenewer(null, reply.expirationTimeInMillis, callback, superUser);
        this.callback = callback;
    }

    public void renew() {
        // The constructor always sets renewer, so null here means the public field was cleared.
        // The replacement starts itself because startRenewer is true.
        if (null == renewer) {
            renewer = new SubscriptionRenewer(null, reply.expirationTimeInMillis, callback, true);
        } else {
            renewer.start();
        }
    }

    public void cancel() {
        stopRenewer();
        ActivityRegistrarClient.getInstance().cancelSubscriptions(callback);
    }

    public void stopRenewer() {
        if (null != renewer) {
            renewer.stop();
        }
    }

    public DeviceCallback getCallback() {
        return callback;
    }
}
