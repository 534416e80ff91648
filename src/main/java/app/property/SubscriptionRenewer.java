/*
 * Schedules a single renewal TimerTask shortly before a subscription expires, with the task
 * supplied by subclasses through createRenewalTask. start and stop are synchronized, and start
 * always cancels any earlier timer first, so at most one timer is pending per instance.
 */
package app.property;

import app.connection.AppLog;

import java.util.Timer;
import java.util.TimerTask;

public class SubscriptionRenewer {
    public static final String TAG = "SubscriptionRenewer";
    public long expirationTimeInMillis;
    public String subscriptionId;
    /**
     * Set by start and cleared by stop.
     */
    public Timer timer;

    // Renewal is scheduled this many milliseconds before expiration.
    public static final long RENEWAL_MARGIN_MS = 1000L;

    public SubscriptionRenewer(String subscriptionId, long expirationTimeInMillis, boolean startInitially) {
        this.subscriptionId = subscriptionId;
        this.expirationTimeInMillis = expirationTimeInMillis;
    }

    public synchronized void start() {
        AppLog.info2(TAG, "Starting auto renewal for :" + this.subscriptionId);
        stop();
        TimerTask renewalTask = createRenewalTask();
        if (renewalTask == null || this.expirationTimeInMillis <= 0) {
            AppLog.warningWithThrowable(TAG, "Either Auto Renewal Task not set [" + renewalTask + "] or expiration time is not valid " + this.expirationTimeInMillis + ". Cannot auto-renew", null);
            return;
        }
        this.timer = new Timer();

        // expirationTimeInMillis is used as a delay from now. A value of 30000 schedules the task
        // at 29000 ms, while 800, or exactly 1000, is not above the margin and is used unchanged.
        long schedule = this.expirationTimeInMillis > RENEWAL_MARGIN_MS
                ? this.expirationTimeInMillis - RENEWAL_MARGIN_MS
                : this.expirationTimeInMillis;
        this.timer.schedule(renewalTask, schedule);
    }

    public synchronized void stop() {
        if (this.timer != null) {
            // A cancelled Timer cannot accept new tasks, so the reference is dropped and the next
            // start creates a new Timer.
            this.timer.cancel();
            this.timer = null;
        }
    }

    // No task here; subclasses may supply one, otherwise auto renewal is not started.
    public TimerTask createRenewalTask() {
        return null;
    }
}
