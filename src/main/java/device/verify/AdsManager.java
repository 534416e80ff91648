package device.verify;

import app.connection.AppLog;
import app.connection.TaskExecutor;
import app.description.Device;

import java.util.Collections;

import registrar.DeviceRegistry;

/**
 * The verifier's dispatch thread: takes each confirmation task when it falls due and checks, on
 * the worker, whether the device still answers on the task's channel. A device that answers is
 * kept; one that does not is tried again later, and dropped from the registry once its attempts
 * are used up. A device the registry no longer routes on the channel needs no check.
 */
public class AdsManager extends Thread {

    public static final String TAG = "DeviceLostVerifier.Dispatcher";

    public final DeviceLostVerifier verifier;
    public final DeviceRegistry registry;
    public final TaskExecutor worker;

    public AdsManager(DeviceLostVerifier verifier, DeviceRegistry registry, TaskExecutor worker) {
        super(TAG);
        this.verifier = verifier;
        this.registry = registry;
        this.worker = worker;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            final ConfirmTask task = verifier.takeNext();
            if (task == null) {
                return;
            }
            worker.execute(TAG, new Runnable() {
                @Override
                public void run() {
                    confirm(task);
                }
            });
        }
    }

    public void confirm(ConfirmTask task) {
        Device device = verifier.findRoutedDevice(task.getDeviceUuid(), task.getChannel());
        if (device == null) {
            return;
        }
        Device onChannel = new Device(device);
        onChannel.setRoutes(Collections.singletonMap(task.getChannel(),
                device.getRoutes().get(task.getChannel())));
        if (registry.isReachable(onChannel)) {
            AppLog.fine2(TAG, "device still reachable: " + task.getDeviceUuid());
            return;
        }
        if (task.nextAttempt() != null) {
            verifier.scheduleNext(task);
        } else {
            AppLog.info2(TAG, "device lost on " + task.getChannel() + ": " + task.getDeviceUuid());
            registry.verifyConnectivity(Collections.singletonList(device));
        }
    }
}
