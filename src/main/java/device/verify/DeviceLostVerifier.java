/*
 * Keeps a delay queue of confirmation tasks for device and channel pairs and hands due tasks to
 * callers of takeNext. schedule replaces any queued task for a pair with a fresh one at factor 1,
 * scheduleNext requeues a task with its factor doubled, and removeChannel, removeMatching and
 * clear drop entries. start initializes the worker with 1 and starts an AdsManager given this
 * verifier, the registry and the worker. stop interrupts it, waits a bounded time, then shuts the
 * worker down. Queue changes run under this object's lock.
 */
package device.verify;

import androidx.annotation.GuardedBy;
import app.connection.AppLog;
import app.connection.TaskExecutor;
import app.description.Device;
import registrar.DeviceRegistry;

import java.util.Iterator;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.TimeUnit;

/**
 * Queues delayed confirmation tasks for devices that may have been lost on a channel.
 */
public class DeviceLostVerifier implements Verifier {

    public static final String TAG = "DeviceLostVerifier";

    public static final int INITIAL_FACTOR = 1;
    public static final long CONFIRM_DELAY_MS = TimeUnit.SECONDS.toMillis(2);
    public static final long JOIN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);
    public static final long DEFAULT_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1);

    public final DeviceRegistry registry;
    public final TaskExecutor worker;
    /**
     * Base interval for every task. With the one-minute default, successive attempts fall 1, 2 and
     * 4 minutes after each is queued.
     */
    public final long interval;
    @GuardedBy("this")
    public final DelayQueue<ConfirmTask> pending;
    @GuardedBy("this")
    public AdsManager dispatcher;

    public DeviceLostVerifier(DeviceRegistry registry) {
        this(registry, DEFAULT_INTERVAL_MS);
    }

    public synchronized void schedule(String uuid, String channel) {
        // Removing first keeps at most one task per pair from this path. Cloud-channel tasks are
        // never queued, but an old one for the pair is still removed.
        removeMatching(uuid, channel);
        if (shouldVerify(channel)) {
            pending.add(new ConfirmTask(interval, uuid, channel));
        }
    }

    public synchronized void scheduleNext(ConfirmTask task) {
        task = task.nextAttempt();
        // The new task is dropped when its factor would exceed MAX_FACTOR, or when a task for the
        // same pair is already queued, such as one added by schedule in the meantime.
        if (null != task && !hasPending(task.getDeviceUuid(), task.getChannel())) {
            pending.add(task);
        }
    }

    public Device findRoutedDevice(String uuid, String channel) {
        Device device = registry.getDevice(uuid);
        if (null != device) {
            // The device is returned only if the registry knows it and it has a route for this
            // channel; otherwise the result is null.
            if (0 != device.getRoutesSize()
                    && device.getRoutes().containsKey(channel)) {
                return device;
            }
        }

        return null;
    }

    @Override
    public synchronized void clear() {
        pending.clear();
    }

    /**
     * Not synchronized: take blocks until a task is due, and holding this object's lock that long
     * would stall every synchronized method. Returns null if interrupted while waiting, so callers
     * must handle null.
     */
    public ConfirmTask takeNext() {
        ConfirmTask task = null;
        try {
            task = pending.take();
        } catch (InterruptedException e) {
            AppLog.fine2(TAG, "Interrupted while waiting for next task");
        }
        return task;
    }

    public synchronized int pendingCount() {
        return pending.size();
    }

    /**
     * A linear scan of the queue; scheduleNext calls it while holding the lock.
     */
    public final boolean hasPending(String uuid, String channel) {
        for (ConfirmTask confirmTask : pending) {
            if (confirmTask.matches(uuid, channel)) {
                return true;
            }
        }

        return false;
    }

    public final boolean shouldVerify(String channel) {
        return !"cloud".equals(channel);
    }

    @Override
    public synchronized void removeChannel(String channel) {
        for (Iterator<ConfirmTask> it = pending.iterator(); it.hasNext(); ) {
            if (channel.equals(it.next().getChannel())) {
                it.remove();
            }
        }
    }

    public synchronized void removeMatching(String uuid, String channel) {
        ConfirmTask task;
        for (Iterator<ConfirmTask> it = pending.iterator(); it.hasNext(); ) {
            task = it.next();
            if (task.matches(uuid, channel)) {
                it.remove();
            }
        }
    }

    @Override
    public synchronized void start() {
        worker.initialize(1);
        dispatcher = new AdsManager(this, registry, worker);
        dispatcher.start();
    }

    @Override
    public synchronized void stop() {
        if (null != dispatcher) {
            dispatcher.interrupt();
            try {
                dispatcher.join(JOIN_TIMEOUT_MS);
            } catch (InterruptedException e) {
                AppLog.warning2(TAG, "Interrupted while waiting for dispatcher to quit");
                // Restores the interrupt flag so the caller still sees the interrupt.
                Thread.currentThread().interrupt();
            }
        }
        // Runs even when the dispatcher was never started or did not end within the timeout.
        worker.shutdown(CONFIRM_DELAY_MS, JOIN_TIMEOUT_MS);
    }

    public DeviceLostVerifier(DeviceRegistry registry, long interval) {
        this.registry = registry;
        this.interval = interval;
        pending = new DelayQueue<>();
        worker = new TaskExecutor(TAG);
    }

}
