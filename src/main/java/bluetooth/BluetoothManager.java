/*
 * Wraps the device's default Bluetooth adapter and turns adapter broadcasts into calls on
 * registered listeners. registerReceiver attaches an inner broadcast receiver for six adapter and
 * device actions, and each matching intent is mapped to one notify method, which updates a cached
 * flag where there is one and then calls every listener in registration order. The enabled and
 * connected flags start false and change only through notifyStateChanged and
 * notifyConnectionChanged, so they reflect broadcasts received since registration, not the
 * adapter's state at construction. Listener changes, notify calls and flag reads all synchronize
 * on the manager, so listener callbacks run while that lock is held.
 */
package bluetooth;

import app.connection.AppException;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * This class handles settings and event listeners for bluetooth. For the most
 * part, it just wraps the BluetoothAdapter, since that is a bit unwieldy.
 */
public class BluetoothManager {

    public BluetoothAdapter adapter;
    public ArrayList<Listener> listeners;
    public boolean enabled;
    public boolean connected;
    public BroadcastReceiver receiver;
    public Context context;
    
    public BluetoothManager(Context context) throws AppException {
        try {
            adapter = BluetoothAdapter.getDefaultAdapter();
            listeners = new ArrayList<Listener>();
            enabled = false;
            connected = false;
            this.context = context;
            
            // A null adapter or a null adapter address is thrown as NullPointerException only so
            // that it reaches the catch below. Every failure, including one from
            // getDefaultAdapter, surfaces as the same AppException.
            if (adapter==null || adapter.getAddress() == null) {
                throw new NullPointerException();
            }
        } catch (Exception ex) {
            throw new AppException("Bluetooth not supported on this device.");
        }
    }

    public BluetoothAdapter getAdapter() {
        return adapter;
    }

    public synchronized boolean isConnected() {
        return connected;
    }
    
    /**
     * Queries the adapter live each time, unlike isEnabled and isConnected, which return cached
     * flags.
     */
    public synchronized boolean isDiscoverable() {
        return adapter.getScanMode() == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE;
    }

    public synchronized boolean isEnabled() {
        // Stays false until a STATE_ON broadcast arrives through a registered receiver, even if
        // the adapter was already on when the manager was built.
        return enabled;
    }

    public synchronized boolean isDiscovering() {
        return adapter.isDiscovering();
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * The flag is set before listeners run, so a listener that calls isConnected sees the new
     * value; the lock is reentrant on the same thread. The list is iterated directly, so a
     * listener must not add or remove listeners from inside a callback.
     */
    public final synchronized void notifyConnectionChanged(boolean connected, BluetoothDevice device) {
        this.connected = connected;

        for (Listener listener : listeners) {
            listener.onConnectionChanged(connected, device);
        }
    }

    public final synchronized void notifyDeviceFound(BluetoothDevice device) {

        for (Listener listener : listeners) {
            listener.onDeviceFound(device);
        }
    }

    public final synchronized void notifyStateChanged(boolean enabled) {
        this.enabled = enabled;
        
        for (Listener listener : listeners) {
            listener.setEnabled(enabled);
        }
    }

    public final synchronized void notifyDiscoveryFinished() {

        for (Listener listener : listeners) {
            listener.onDiscoveryFinished();
        }
    }

    public final synchronized void notifyDiscoveryStarted() {

        for (Listener listener : listeners) {
            listener.onDiscoveryStarted();
        }
    }

    public final synchronized void notifyScanModeChanged() {

        for (Listener listener : listeners) {
            listener.onScanModeChanged();
        }
    }
    
    /**
     * Asks the system to make the adapter discoverable for 300 seconds. FLAG_ACTIVITY_NEW_TASK is
     * needed because the context may not be an Activity, as with the application context passed in
     * by the socket factory.
     */
    public void requestDiscoverable() {
        Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
        discoverableIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(discoverableIntent);
    }
    
    /**
     * Calling this again while a receiver is registered does nothing, so each manager registers at
     * most one. unregisterReceiver clears the field, so a later call registers a fresh receiver.
     */
    public synchronized void registerReceiver() {
        if (receiver != null) {
            return;
        }
        
        receiver = new AdapterStateReceiver();
        
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(receiver, filter);
    }
    
    public synchronized void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public class AdapterStateReceiver extends BroadcastReceiver {

        @SuppressWarnings("deprecation")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Only CONNECTED and DISCONNECTED reach listeners. Intermediate states, and a missing
            // extra read as -1, are ignored, and a disconnect always reports a null device.
            if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);

                // paired and connected
                if (state == BluetoothAdapter.STATE_CONNECTED) {
                    notifyConnectionChanged(true,
                            (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));

                    // no longer paired
                } else if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                    notifyConnectionChanged(false, null);
                }

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                notifyDiscoveryFinished();

            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                notifyDiscoveryStarted();

            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                notifyDeviceFound(device);

            } else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {
                int scanMode = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, -1);
                int old = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_SCAN_MODE, -1);

                // Fires only when the adapter leaves discoverable mode. For example, previous
                // CONNECTABLE_DISCOVERABLE and new CONNECTABLE notifies, while CONNECTABLE to
                // CONNECTABLE_DISCOVERABLE does not.
                if (old == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE
                        && scanMode != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
                    notifyScanModeChanged();
                }

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

                // The TURNING_ON and TURNING_OFF states are ignored, so listeners see only the
                // final on or off.
                if (newState == BluetoothAdapter.STATE_OFF) {
                    notifyStateChanged(false);
                } else if (newState == BluetoothAdapter.STATE_ON) {
                    notifyStateChanged(true);
                }
            }
        }
    }

    /**
     * Implementations are called on the thread that delivers the broadcast, while the manager's
     * lock is held.
     */
    public interface Listener {
        /**
         * Called whenever a BT device is found during scanning.
         * 
         * @param device The device that was detected.
         */
        public void onDeviceFound(BluetoothDevice device);

        /**
         * Scanning for devices has started.
         */
        public void onDiscoveryStarted();

        /**
         * Scanning for devices is finished
         */
        public void onDiscoveryFinished();

        /**
         * The local BT adapter is no longer discoverable.
         */
        public void onScanModeChanged();

        /**
         * Either device paired & connected, or device unpaired.
         * 
         * @param connected TRUE if connected, FALSE otherwise
         * @param device The most recently connected device, null if not connected
         */
        public void onConnectionChanged(boolean connected, BluetoothDevice device);

        /**
         * Receives each adapter on or off transition passed to notifyStateChanged.
         */
        public void setEnabled(boolean enabled);
    };
}
