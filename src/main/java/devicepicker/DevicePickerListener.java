package devicepicker;

import android.view.View;

import app.description.Device;

import java.util.List;

/**
 * Callbacks for {@link DevicePicker}.
 */
public interface DevicePickerListener {
	/**
	 * Called when the device list becomes non-empty or empty.
	 *
	 * @param view {@link android.view.View} associated with the {@link DevicePicker}
	 * @param visible true if the device list has become non-empty.
	 */
	void onVisibilityChanged(View view, boolean visible);

	/**
	 * The picker hands its listener to the adapter, so selection and deselection events come from
	 * there.
	 */
	void onDeviceSelected(View view, Device device, String roomSellerId);

	void onDeviceDeselected(View view, Device device, String roomSellerId);

	/**
	 * Called when the device list has been dismissed.
	 *
	 * @param view 	 anchor {@link android.view.View} of the device list
	 * @param devices the selected devices reported by the adapter.
	 * @param roomSellerIds the ids reported by the adapter
	 */
	void onDevicesSelected(View view, List<Device> devices, List<String> roomSellerIds);

	/**
	 * No class shown here calls this; a dismissal reports through onDevicesSelected.
	 */
	void onCancelled(View view);
}
