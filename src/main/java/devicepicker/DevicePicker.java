package devicepicker;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import link.ConnectionCallbacks;
import link.ConnectionHelper;
import app.connection.AppLog;
import app.connection.AppLog.LogHandler.PerfPhase;
import app.connection.DeviceUtil2;
import app.description.Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Handles the interaction between the {@link PickerDialog}, {@link DeviceListAdapter}, and {@link DataSource} components.
 */
public class DevicePicker implements DevicePickerView {
    public static final String TAG = "DevicePicker";


    /**
     * Device count seen at the last device list change.
     */
    public int lastCount = 0;
    /**
     * STATE_READY is set only by the onConnected callback, and tearDown or a disconnect returns
     * the state to STATE_NOT_READY.
     */
    public static final int STATE_NOT_READY = 0;
    public static final int STATE_READY = 1;

    public final DeviceListAdapter adapter;

    public final List<DataSource> dataSources;

    public final Context context;

    /**
     * {@link PickerDialog} object that is managed by this {@link DevicePicker}
     */
    public PickerDialog dialog;

    /**
     * Anchor view for the dialog.
     */
    public View anchorView;

    /**
     * {@link View} object that is managed by this {@link DevicePicker}, such as a
     * {@link DeviceListButton}.
     */
    public final View view;

    /**
     * Current state of the connection (ready or not)
     */
    public volatile int state = STATE_NOT_READY;

    /**
     * Calls back when there are actions to be taken on any Devices selected from the popup list
     */
    public DevicePickerListener listener;

    /**
     * Optional filter by service IDs
     */
    public List<String> serviceIds;

    /**
     * The initial set of devices
     */
    public List<Device> initialDevices;

    /**
     * Optional view passed to the dialog as its header view
     */
    public View headerView;

    /* Intended to be used as the title for the dialog */
    public String title;

    /* Intended to be used as the subtitle for the dialog. */
    public String description;

    /**
     * Single (false) or multiple (true) device selection
     */
    public boolean multipleSelect = false;

    /**
     * Create the picker and register for connection events.
     *
     * @param context The {@link Context} used for resources and the adapter
     * @param view    The {@link View} for which the picker is managing things
     */
    public DevicePicker(final Context context, final View view) {
        AppLog.fine2(TAG, "DevicePicker");
        this.context = context;
        this.view = view;
        this.state = STATE_NOT_READY;
        dataSources = new ArrayList<>();
        adapter = new DeviceListAdapter(context);
        // The adapter reports list changes back through onDeviceListChanged.
        adapter.setPickerView(this);
        itemClickListener = new ItemClickListener();
        dismissListener = new DismissListener();

        // Field initializers run before this body, so connectionCallback is already set when it is
        // registered.
        if (!ConnectionHelper.register(context, connectionCallback)) {
            this.state = STATE_NOT_READY;
        }

        title = context.getResources().getString(
                        UiUtil.getResourceId(context, "string", "title_text"));
        description = context.getResources().getString(
                        UiUtil.getResourceId(context, "string", "title_description"));
    }

    /**
     * Make callback a member so we have a single instance with both register and unregister use.
     */
    public final ConnectionCallbacks connectionCallback = new ConnectionCallbacks() {
        @Override
        public void onConnected() {
            AppLog.fine2(TAG, "onConnected");
            onWhisperPlayReady();
        }

        @Override
        public void onDisconnected() {
            AppLog.fine2(TAG, "onDisconnected");
            onWhisperPlayDisconnected();
        }

        @Override
        public void onDisconnectFailed(int status) {
            // Failures are only logged and the state is left unchanged.
            AppLog.fine2(TAG, "onDisconnectFailed");
        }

        @Override
        public void onConnectFailed(final int error) {
            AppLog.fine2(TAG, "onConnectFailed");
        }
    };

    /**
     * Configure the device filter.
     *
     * @param filter a custom {@link DeviceFilter}
     */
    public void setFilter(DeviceFilter filter) {
        adapter.setCustomFilter(filter);
    }

    /**
     * Configure the devices shown.
     *
     * @param devices the initial set {@link Device Devices}
     */
    public void setDevices(List<Device> devices) {
        // Stored only; the list is applied the next time configureAdapter runs, when the dialog
        // opens.
        this.initialDevices = devices;
    }

    /**
     * Configure the listener.
     *
     * @param listener the {@link DevicePickerListener}
     */
    public void setListener(DevicePickerListener listener) {
        this.listener = listener;
        this.adapter.setListener(listener);
    }

    /**
     * Configure the max rows shown.
     *
     * @param n the number of devices to show
     */
    public void setMaxRows(int n) {
        this.adapter.setMaxRows(n);
    }

    /**
     * Configure multiple select.
     *
     * @param multiSelect true with multiple selection; false otherwise (single only)
     */
    public void setMultipleSelect(boolean multiSelect) {
        // Applied only in configureAdapter, so an open dialog keeps its current mode.
        this.multipleSelect = multiSelect;
    }

    /**
     * Configure the service ids used to search for Destinations
     *
     * @param serviceIds the list of service ids to search for
     */
    public void setServiceIds(List<String> serviceIds) {
        this.serviceIds = serviceIds;
        // Kept here as well because configureAdapter resets the adapter and must apply the ids
        // again.
        this.adapter.setServiceIds(serviceIds);
    }

    /**
     * Set the description of the dialog. Intended to be used as the subtitle.
     *
     * @param description the description of the dialog
     */
    public void setSubTitleText(String description) {
        this.description = description;
    }

    /**
     * Set the title of the dialog. Intended to be used as the title of the device selection dialog.
     *
     * @param title the title of the dialog
     */
    public void setTitleText(String title) {
        this.title = title;
    }

    /**
     * Configure which transports to look for.
     *
     * @param transports set of transports
     */
    public final void setTransports(Set<String> transports) {
        this.adapter.setTransports(transports);
    }

    /**
     * configure adapter default settings and reset devices.
     */
    public final void configureAdapter() {
        // The client listener is detached while the adapter is reset and refilled, and reattached
        // after that.
        adapter.setListener(null);
        adapter.reset();

        adapter.setServiceIds(serviceIds);
        // Sources are added again because reset cleared them from the adapter.
        for (DataSource ds : dataSources) {
            adapter.addDataSource(ds);
        }

        adapter.setListener(listener);
        adapter.setMultipleSelect(multipleSelect);
        
        if (initialDevices == null || initialDevices.isEmpty()) {
            // The replacement is stored back in the field, so later calls reuse the one-element
            // default list.
            initialDevices = Arrays.asList(DeviceUtil2.getDefaultDevice(false));
        }
        adapter.setInitialDevices(initialDevices);
    }

    /**
     * Change the selection mode
     *
     * @param multi true for multi-selection, false for single selection
     */
    public void setSelectable(boolean multi) {
        adapter.setSelectable(multi);
    }

    public synchronized void tearDown() {
        AppLog.fine2(TAG, "tearDown");

        adapter.tearDown();
        state = STATE_NOT_READY;
        // onAttachedToWindow registers the callback again.
        ConnectionHelper.unregister(connectionCallback);
    }

    // Dismisses the dialog if it is open.
    @Override
    public void dismiss() {

        AppLog.fine2(TAG, "dismissDialog");
        if (dialog != null) {
            dialog.dismiss();
            // Dismissing the dialog fires its dismiss listener, which leads to sendDismissEvent.
            dialog = null;
        }
    }

    @Override
    public void onDeviceListChanged() {
        updateState();
        // Tell the listener when the list becomes non-empty or empty.

        int oldCount = lastCount;
        // Only edges are reported. For example, 0 to 3 reports visible, 3 to 0 reports hidden, and
        // 2 to 5 reports nothing.
        lastCount = adapter.getCount();
        AppLog.fine2(TAG, "onDeviceListChanged, old:" + oldCount + "; new:" + lastCount);

        try {
            // update PickerDialog
            if (dialog != null) {
                // The dialog is refreshed before the client is told, and the catch below covers a
                // refresh failure as well.
                dialog.refresh();
            }

            // make sure a failing client listener does not break the picker
            if (listener != null) {
                if (oldCount == 0 && lastCount > 0) {
                    listener.onVisibilityChanged(view, true);
                } else if (lastCount == 0 && oldCount > 0) {
                    listener.onVisibilityChanged(view, false);
                }
            }
        } catch (Throwable t) {
            AppLog.warningWithThrowable(TAG, "error invoking DeviceListListener event", t);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    public void addDataSource(final DataSource dataSource) {
        dataSources.add(dataSource);
        adapter.addDataSource(dataSource);
    }

    /**
     * Enables the view only while there are devices.
     */
    public final void updateState() {
        AppLog.fine2(TAG, "checkAndUpdateState");
        if (view != null) {
            // The view is disabled while the list is empty.
            view.setEnabled(adapter.getCount() > 0);
        }
    }

    public DevicePickerListener getListener() {
        return listener;
    }

    /**
     * Show the dialog unless it is already showing.
     */
    public final void invokeDeviceDialog() {
        AppLog.fine2(TAG, "invokeDeviceDialog");
        // This check avoids a pointless post. The check repeats inside run because an earlier post
        // may have shown a dialog in the meantime.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        UiUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    return;
                }

                // call configure adapter here to refresh with the latest state. Destinations
                // may have gone up or down in the mean time.
                configureAdapter();

                // Each show builds a new dialog, and the reference to the previous one is
                // replaced.
                dialog = PickerDialog.create(context);
                dialog.show(context, anchorView, adapter, itemClickListener, dismissListener, title, description, headerView);

                // This ends the ShowDialog timer; this class does not start it.
                AppLog.recordTimer(TAG, "DevicePicker_ShowDialog", "Perf Logging", PerfPhase.END);
            }
        });
    }

    public synchronized void onAttachedToWindow() {
        AppLog.fine2(TAG, "onAttachedToWindow");

        if (!ConnectionHelper.register(context, connectionCallback)) {
            state = STATE_NOT_READY;
        }

        // If the state was previously ready, before we originally detached, then
        // we need to send a 'ready' event to the adapter again
        if (state == STATE_READY) {
            adapter.setUp();
        }
    }

    /**
     * Show the dialog.
     */
    public void show(final View anchor) {
        this.anchorView = anchor;
        invokeDeviceDialog();
    }

    public final void onWhisperPlayDisconnected() {
        AppLog.fine2(TAG, "onWhisperPlayDisconnected");
        // The state is marked not ready before the adapter is torn down.
        state = STATE_NOT_READY;
        adapter.tearDown();
    }

    public void onWhisperPlayReady() {
        AppLog.fine2(TAG, "onWhisperPlayReady");
        state = STATE_READY;
        adapter.setUp();
    }

    public void reset() {
        // Cleared sources are no longer re-added by configureAdapter.
        dataSources.clear();
        adapter.reset();
    }

    /**
     * Sends the dismiss event to the listener.
     */
    public final void sendDismissEvent() {
        AppLog.fine2(TAG, "sendDismissEvent");

        // The adapter hears of the dismissal before its selection is read.
        adapter.onDismissed();
        if (listener != null) {
            // The selection is reported on every dismissal, including a cancel by touch outside.
            listener.onDevicesSelected(anchorView, adapter.getSelectedDevices(), adapter.getSelectedIds());
        }
    }


    public void setComparator(final Comparator<Device> comparator) {
        adapter.setComparator(comparator);
    }

    public final AdapterView.OnItemClickListener itemClickListener;

    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(final AdapterView<?> adapter, final View v, final int position, final long id) {
            AppLog.fine2(TAG, "onItemClick:" + position + ";" + id);

            // The clicked view is passed on, not the position or id.
            DevicePicker.this.adapter.onItemClicked(v);
        }
        
    };

    public final PopupWindow.OnDismissListener dismissListener;

    public class DismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            AppLog.fine2(TAG, "OnDismissListener.onDismiss");
            // Both presenter types deliver their dismissal through this listener.
            sendDismissEvent();
        }
    };
}
