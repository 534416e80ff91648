/*
 * A delayed-queue entry naming a device and channel to confirm, due a multiple of the base
 * interval after it is created. The constructor fixes the due time from the clock, getDelay counts
 * down to it, and compareTo orders entries by it. nextAttempt derives a later entry with the
 * factor doubled, until doubling would pass MAX_FACTOR.
 */
package device.verify;

import app.connection.StringUtils;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class ConfirmTask implements Delayed {

    /**
     * The largest factor accepted; doubling from 1 gives factors 1, 2 and 4.
     */
    public static final int MAX_FACTOR = 4;

    public final long dueTimeMillis;
    public final long intervalMillis;

    public final int factor;

    public final String deviceUuid;
    public final String channel;

    public ConfirmTask(long intervalMillis, int factor, String deviceUuid, String channel) {
        // Zero is allowed and gives a task due at once; only negative intervals are rejected.
        if (0 > intervalMillis) {
            throw new IllegalArgumentException("Invalid confirm interval, interval="
                    + intervalMillis);
        }
        // Only the upper bound is checked here.
        if (!isValidFactor(factor)) {
            throw new IllegalArgumentException(
                    "Input multiply factor exceeds maximum allowed multiple factor, factor="
                            + factor);
        }
        if (StringUtils.isEmpty(deviceUuid)) {
            throw new IllegalArgumentException("Invalid input uuid, uuid=" + deviceUuid);
        }
        if (StringUtils.isEmpty(channel)) {
            throw new IllegalArgumentException("Invalid input channel, channel=" + channel);
        }
        // Fixed at construction. For example, interval 60000 with factor 2 makes the task due
        // 120000 ms after this call.
        dueTimeMillis = factor * intervalMillis + System.currentTimeMillis();
        this.factor = factor;
        this.intervalMillis = intervalMillis;
        this.deviceUuid = deviceUuid;
        this.channel = channel;
    }

    public ConfirmTask(long intervalMillis, String deviceUuid, String channel) {
        this(intervalMillis, 1, deviceUuid, channel);
    }

    @Override
    public int compareTo(Delayed another) {
        if (another instanceof ConfirmTask) {
            // Ordering by due time lets DelayQueue hand out the earliest task first; any other
            // Delayed type throws.
            return Long.valueOf(dueTimeMillis).compareTo(((ConfirmTask) another).getDueTime());
        }
        throw new UnsupportedOperationException();
    }

    public String getChannel() {
        return channel;
    }

    public long getDueTime() {
        return dueTimeMillis;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Turns negative once the due time has passed, which DelayQueue treats as ready.
        return unit.convert(dueTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public int getFactor() {
        return factor;
    }

    public boolean matchesUuid(String uuid) {
        return deviceUuid.equals(uuid);
    }

    public boolean matches(String uuid, String channel) {
        return deviceUuid.equals(uuid) && this.channel.equals(channel);
    }

    /**
     * Doubles the factor for the next attempt; returns null once it would exceed MAX_FACTOR.
     */
    public ConfirmTask nextAttempt() {
        // From factor 4, next is 8, which fails the check, so a chain started at 1 ends after
        // three tasks. The new task's due time counts from now, not from the old due time.
        int next = factor * 2;
        if (!isValidFactor(next)) {
            return null;
        }
        return new ConfirmTask(intervalMillis, next, deviceUuid, channel);
    }

    public final boolean isValidFactor(int factor) {
        return factor <= MAX_FACTOR;
    }

}
