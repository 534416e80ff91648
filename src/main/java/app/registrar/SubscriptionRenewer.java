/*
 * Renews a callback's activity change subscriptions by supplying the TimerTask for the renewal
 * scheduling inherited from app.property.SubscriptionRenewer. Each run asks
 * ActivityRegistrarClient for a renewal and updates the inherited expirationTimeInMillis from a
 * successful reply. It then calls start() again, so renewal goes on until failed runs use up the
 * retry limit.
 */
package app.registrar;

import app.connection.AppLog;

import app.description.DeviceCallback;

import app.activity.ActivityRegistrarSubscription;

import java.util.TimerTask;

/**
 * Renews the activity change subscriptions of a callback.
 */
public class SubscriptionRenewer extends app.property.SubscriptionRenewer {

    public static final String TAG2 = "Activity.SubscriptionRenewer";

    public static final int MAX_FETCH_ATTEMPTS = 3;
    public static final int MAX_RENEWAL_RETRIES = 3;
    public DeviceCallback callback;

    public SubscriptionRenewer(String subscriptionId, long expirationTime, DeviceCallback callback,
                               boolean startRenewer) {
        super(subscriptionId, expirationTime, startRenewer);
        this.callback = callback;
        // The start flag is also passed to the superclass; start() runs only when it is true.
        if (startRenewer) {
            start();
        }
    }

    @Override
    public TimerTask createRenewalTask() {
        return new TimerTask() {
            public int retryCount = 0;
            @Override
            public void run() {
                ActivityRegistrarSubscription renewal = null;
                // Makes up to MAX_FETCH_ATTEMPTS calls in a row, stopping at the first non-null
                // reply.
                for (int i = 0; i < MAX_FETCH_ATTEMPTS && null == renewal; i++) {
                    renewal = ActivityRegistrarClient.getInstance().renewSubscription(callback);
                }
                if (null == renewal) {
                    // retryCount belongs to this task object. With MAX_RENEWAL_RETRIES at 3, its
                    // first and second failed runs call start() again, and its third logs and does
                    // not reschedule.
                    if (++retryCount < MAX_RENEWAL_RETRIES) {
                        AppLog.warning2(TAG2, "Could not get a subscription reply back from Activity Registrar. #Retries completed :" + retryCount);
                        start();
                    } else {
                        AppLog.severe2(TAG2, "Exceeded maximum number of renewal retries. Stopping auto renewal.");
                    }
                } else {
                    // A zero or negative expiration keeps the previous value, but start() is still
                    // called.
                    if (renewal.expirationTimeInMillis > 0) {
                        expirationTimeInMillis = renewal.expirationTimeInMillis;
                    }
                    start();
                }
            }
        };
    }

    public DeviceCallback getCallback() {
        return callback;
    }
}
