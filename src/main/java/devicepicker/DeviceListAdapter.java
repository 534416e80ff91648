/*
 * Backs the device picker's list. DeviceListAdapterHelper feeds devices in through addDevice,
 * removeDevice and onDevicesAdded. The adapter keeps each device wrapped in a DeviceWrapper in
 * devices, sorted by the optional comparator. getView tags each row with its wrapper so that
 * onItemClicked can read it back, update selected, and tell the listener and the picker view. The
 * selection is kept apart from the device list, so devices set through setInitialDevices stay
 * selected even before discovery reports them. setUp must run for devices to arrive; tearDown and
 * onDismissed pass shutdown on to the helper.
 */
package devicepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.description.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The picker's list: the devices its {@link DeviceListAdapterHelper} brings in from the data
 * sources, in a row each (name and uuid), with the selection the user makes by clicking rows.
 */
public class DeviceListAdapter extends ArrayAdapter<Device> {
    public static final String TAG = "DeviceListAdapter";

    public final Context context;
    public final DeviceListAdapterHelper helper;
    /**
     * Devices in display order. Wrappers are matched by DeviceWrapper's equals, which
     * indexOfDevice and both removals rely on.
     */
    public final List<DeviceWrapper> devices = new ArrayList<>();
    /**
     * Selected devices in the order they were picked. In single-select mode, a click that selects
     * leaves exactly one entry here.
     */
    public final List<DeviceWrapper> selected = new ArrayList<>();
    public DevicePickerView pickerView;
    public DevicePickerListener listener;
    public Comparator<Device> comparator;
    public List<String> serviceIds = new ArrayList<>();
    /**
     * Cap on the rows shown; getCount returns the smaller of this and the device count.
     */
    public int maxRows = Integer.MAX_VALUE;
    public boolean multipleSelect;
    public boolean selectable = true;

    public DeviceListAdapter(Context context) {
        // The rows come from devices below, not from ArrayAdapter's own list.
        super(context, 0);
        this.context = context;
        this.helper = new DeviceListAdapterHelper(context, this);
    }

    public void setPickerView(DevicePickerView pickerView) {
        this.pickerView = pickerView;
    }

    public void setListener(DevicePickerListener listener) {
        this.listener = listener;
    }

    public void setCustomFilter(DeviceFilter filter) {
        helper.setCustomFilter(filter);
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    public void setServiceIds(List<String> serviceIds) {
        // Copied so that later changes to the caller's list do not reach the helper; null becomes
        // an empty list.
        this.serviceIds = serviceIds == null ? new ArrayList<String>() : new ArrayList<>(serviceIds);
        helper.setServiceIds(this.serviceIds);
    }

    public void setTransports(Set<String> transports) {
        helper.setTransports(transports);
    }

    public void setMultipleSelect(boolean multipleSelect) {
        this.multipleSelect = multipleSelect;
        helper.setMultipleSelect(multipleSelect);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setComparator(Comparator<Device> comparator) {
        this.comparator = comparator;
        // Re-sorts the current devices at once, then notifies so that the visible rows follow the
        // new order.
        sort();
        notifyDataSetChanged();
    }

    /** Devices shown as selected before the user picks. */
    public void setInitialDevices(List<Device> initial) {
        selected.clear();
        if (initial != null) {
            for (Device device : initial) {
                if (device != null) {
                    selected.add(new DeviceWrapper(device));
                }
            }
        }
        notifyDataSetChanged();
    }

    public void addDataSource(DataSource dataSource) {
        helper.addDataSource(dataSource);
    }

    /** Starts the data sources: devices come in from now on. */
    public void setUp() {
        helper.enable();
    }

    public void tearDown() {
        helper.tearDown();
    }

    /** Forgets the devices, the selection and the extra data sources. */
    public void reset() {
        helper.clear();
        selected.clear();
        notifyDataSetChanged();
    }

    public void clear() {
        devices.clear();
    }

    public int indexOfDevice(Device device) {
        return devices.indexOf(new DeviceWrapper(device));
    }

    public void addDevice(Device device) {
        // Duplicates are skipped. A new device is sorted into place, but this method does not call
        // notifyDataSetChanged.
        if (indexOfDevice(device) < 0) {
            devices.add(new DeviceWrapper(device));
            sort();
        }
    }

    public void removeDevice(Device device) {
        DeviceWrapper wrapper = new DeviceWrapper(device);
        boolean had = devices.remove(wrapper);
        // Also drops the device from the selection, so a device that vanished cannot stay
        // selected.
        selected.remove(wrapper);
        // Only the removal that empties the list reports it as hidden; removing an unknown device,
        // or one of several, reports nothing. Example: with one device shown, removing it makes
        // had true and devices empty, so onDeviceListChanged(false) runs.
        if (had && devices.isEmpty()) {
            onDeviceListChanged(false);
        }
    }

    /** After the helper added devices: the picker view and its listener hear of the new list. */
    public void onDevicesAdded() {
        // Reports the list as visible only when at least one device is present.
        onDeviceListChanged(!devices.isEmpty());
    }

    private void onDeviceListChanged(boolean visible) {
        // The listener hears of the change only when a picker view is attached, since the view it
        // is given comes from that picker.
        if (pickerView != null) {
            pickerView.onDeviceListChanged();
            if (listener != null) {
                listener.onVisibilityChanged(pickerView.getView(), visible);
            }
        }
    }

    private void sort() {
        if (comparator != null) {
            // Compares the wrapped devices. Collections.sort is stable, so ties keep their arrival
            // order, and with no comparator the order is left as it is.
            Collections.sort(devices, (a, b) -> comparator.compare(a.getDevice(), b.getDevice()));
        }
    }

    /** A click on a row selects its device, or deselects it when it was selected. */
    public void onItemClicked(View view) {
        Object tag = view.getTag();
        // Clicks are ignored when selection is off or when the view carries no wrapper tag set by
        // getView.
        if (!selectable || !(tag instanceof DeviceWrapper)) {
            return;
        }
        DeviceWrapper wrapper = (DeviceWrapper) tag;
        // Listener callbacks get the picker's view when one is attached, else the clicked row.
        View anchor = pickerView == null ? view : pickerView.getView();
        if (selected.remove(wrapper)) {
            if (listener != null) {
                listener.onDeviceDeselected(anchor, wrapper.getDevice(), null);
            }
        } else {
            // In single-select mode, picking a new device replaces the selection and then
            // dismisses the picker. Clicking the selected row deselects it and leaves the picker
            // open.
            if (!multipleSelect) {
                selected.clear();
            }
            selected.add(wrapper);
            if (listener != null) {
                listener.onDeviceSelected(anchor, wrapper.getDevice(), null);
            }
            if (!multipleSelect && pickerView != null) {
                pickerView.dismiss();
            }
        }
        // Redraws so that each row's activated state matches selected.
        notifyDataSetChanged();
    }

    public void onDismissed() {
        helper.onDetach();
    }

    public List<Device> getSelectedDevices() {
        List<Device> result = new ArrayList<>();
        for (DeviceWrapper wrapper : selected) {
            result.add(wrapper.getDevice());
        }
        return result;
    }

    /** Ids reported with the selection: the selected devices' uuids. */
    public List<String> getSelectedIds() {
        List<String> ids = new ArrayList<>();
        for (DeviceWrapper wrapper : selected) {
            // The order follows selected, that is, the order of picking or of setInitialDevices.
            ids.add(wrapper.getDevice().getUuid());
        }
        return ids;
    }

    @Override
    public int getCount() {
        // Example: 12 devices with maxRows 5 give 5 rows, so only positions 0 to 4 reach getItem
        // and getView.
        return Math.min(devices.size(), maxRows);
    }

    @Override
    public Device getItem(int position) {
        return devices.get(position).getDevice();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so a device's id shifts when sorting moves it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one; otherwise it inflates the platform's
        // two-line layout, which has text1 and text2.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        DeviceWrapper wrapper = devices.get(position);
        // onItemClicked reads this tag to find the row's device.
        row.setTag(wrapper);
        ((TextView) row.findViewById(android.R.id.text1)).setText(wrapper.getDevice().getFriendlyName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(wrapper.getDevice().getUuid());
        // Marks the row activated when its wrapper equals one in selected.
        row.setActivated(selected.contains(wrapper));
        return row;
    }
}
