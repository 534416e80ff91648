/*
 * A View that hands all configuration to a DevicePicker built in init, which every constructor
 * calls, so setters work before the view is attached. Attaching re-registers the picker for
 * connection events, applies the icon and content description, and makes a click open the picker's
 * list anchored to this view. Detaching tears the picker down, so the next attach starts it again.
 */
package devicepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.connection.AppLog;
import app.description.Device;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Simple {@link View} that presents a List-like dialog or popup to the user, from which they can select one or more
 * available Destinations.
 */
@Deprecated
public class DeviceListButton extends View {

    public static final String TAG = "DeviceListButton";

    public Context context;

    /**
     * The picker receives this view as its managed view and enables or disables it through
     * updateState, based on whether the adapter has any devices.
     */
    public DevicePicker picker;

    public DeviceListButton(Context context) {
        super(context);
        init(context);
    }

    public DeviceListButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeviceListButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Adds a data source to the picker.
     */
    public void addDataSource(DataSource dataSource) {
        picker.addDataSource(dataSource);
    }

    /**
     * Creating the picker also registers its connection callback, and the picker reads title and
     * description defaults from resources here.
     */
    public final void init(Context context) {
        this.context = context;
        picker = new DevicePicker(context, this);
    }

    public void show(View anchorView) {
        picker.show(anchorView);
    }

    public void reset() {
        picker.reset();
    }

    /**
     * Change the selection mode
     *
     * @param multi true for multi-selection, false for single selection
     */
    public void setSelectable(boolean multi) {
        picker.setSelectable(multi);
    }

    /**
     * Detach button from Android lifecycle
     */
    public void tearDown() {
        AppLog.fine2(TAG, "tearDown");
        picker.tearDown();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The picker registers the callback again, and if it was ready before the last detach, it
        // sets the adapter up again.
        picker.onAttachedToWindow();

        // Drawables and strings are looked up by resource name through UiUtil rather than by
        // generated ids.
        setBackground(getContext().getResources().getDrawable(
                        UiUtil.getResourceId(context, "drawable", "ic_whisperplay")));
        setContentDescription(context.getString(
                        UiUtil.getResourceId(context, "string", "fling_button_content_description")));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker returns early if its dialog is already showing, so repeated taps do
                // not stack dialogs.
                picker.show(DeviceListButton.this);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        AppLog.fine2(TAG, "onDetachedFromWindow");
        // Teardown runs before super so the callback is unregistered and the adapter torn down
        // while the view is still attached.
        tearDown();
        super.onDetachedFromWindow();
    }

    public void setComparator(Comparator<Device> comparator) {
        picker.setComparator(comparator);
    }

    public void setCustomFilter(DeviceFilter customFilter) {
        picker.setFilter(customFilter);
    }

    public void setInitialDevices(List<Device> initialDevices) {
        // A null or empty list is replaced with the default device when the dialog is next shown.
        picker.setDevices(initialDevices);
    }

    public void setListener(DevicePickerListener listener) {
        picker.setListener(listener);
    }

    public void setMaxRows(int maxRows) {
        picker.setMaxRows(maxRows);
    }

    public void setMultipleSelect(boolean multiSelect) {
        // Stored by the picker and applied to the adapter only when the dialog is next shown;
        // setSelectable changes the adapter at once.
        picker.setMultipleSelect(multiSelect);
    }

    public void setServiceIds(List<String> serviceIds) {
        picker.setServiceIds(serviceIds);
    }

    public void setSubTitleText(String subTitle) {
        picker.setSubTitleText(subTitle);
    }

    public void setTitleText(String title) {
        picker.setTitleText(title);
    }

    public final void setTransports(Set<String> transports) {
        picker.setTransports(transports);
    }

}
