package devicepicker;

import android.view.View;

/**
 * Interface for anything that you wish to drive a {@link DevicePicker}
 */
public interface DevicePickerView {

	/**
	 * Called whenever the list of available devices changes.
	 */
	void onDeviceListChanged();

	/**
	 * Called to dismiss any dialog or popup showing the device list.
	 */
	void dismiss();

	/**
	 * View passed to listener callbacks.
	 */
	View getView();
}
