/*
 * Binds a list of cast devices into RecyclerView rows, each showing the device name, its id with
 * details, and a selection icon. The adapter keeps the caller's list itself, so addDevice and
 * removeDevice change that same list and then notify the view. Which row is highlighted is shared
 * state: clicks and setSelectedPosition set selectedPos, but every bind moves it to the row whose
 * id matches CastManager.connectedDevice, ignoring case. Row clicks are passed to the
 * OnDeviceClickListener set through setOnDeviceClickListener, if there is one.
 */
package com.alletec.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevan.android.vlcplayer.utils.UtilMethods;
import com.dorvobex.player.R;

import java.util.List;

import cast.CastManager;
import devices.CastDevice;

public class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String LOG_TAG = "DeviceAdapter";
    public static final int TYPE_DEVICE = 1;
    public static final int TYPE_OTHER = 2;
    public Context context;
    public List<CastDevice> devices;
    public int listType;
    /**
     * -1 means no row is highlighted; any other value is an adapter position.
     */
    public int selectedPos = -1;
    public LayoutInflater inflater;
    public OnDeviceClickListener listener;

    /**
     * The list is stored as given, not copied, and i becomes listType.
     */
    public DeviceAdapter(Context context, int i, List<CastDevice> list) {
        this.context = context;
        this.devices = list;
        this.listType = i;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // devices must be non-null, and the count always follows the shared list.
        return devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_DEVICE;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int pos) {
        this.selectedPos = pos;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return this.devices.get(position);
    }

    /**
     * position must lie between 0 and the current size, or List.add throws
     * IndexOutOfBoundsException.
     */
    public void addDevice(CastDevice device, int position) {
        devices.add(position, device);
        notifyItemInserted(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeDevice(CastDevice device, int position) {
        devices.remove(device);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.listener = listener;
    }

    /**
     * Linear scan for the first device whose id equals the connected one, ignoring case; for
     * example, connected id "AB" with list ids ["x", "ab"] gives 1, and no connected device or no
     * match gives -1.
     */
    private int connectedPosition() {
        if (CastManager.connectedDevice == null) {
            return -1;
        }
        for (int i = 0; i < devices.size(); i++) {
            if (CastManager.connectedDevice.getId().equalsIgnoreCase(devices.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final int viewType = getItemViewType(position);
        if (viewType == TYPE_DEVICE) {
            final DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
            final CastDevice device = devices.get(position);
            UtilMethods.LogMethod("TAG", "onBindViewHolder: " + device.toString());
            String deviceName = device.getName();
            DeviceViewHolder.getNameView(deviceViewHolder).setText(deviceName + "");
            // The second text line reads "id : details".
            deviceViewHolder.typeView.setText(device.getId() + " : " + device.getDetails());

            if (!device.getName().isEmpty()) {
                device.getName();
            }

            // Ids are compared ignoring case. Every bind hands selectedPos to the connected
            // device's row, so it stays highlighted over a previous click once rows rebind.
            if (CastManager.connectedDevice != null && CastManager.connectedDevice.getId().equalsIgnoreCase(device.getId())) {
                selectedPos = position;
                DeviceViewHolder.getSelectedIcon(deviceViewHolder).setVisibility(View.VISIBLE);
            } else {
                DeviceViewHolder.getSelectedIcon(deviceViewHolder).setVisibility(View.INVISIBLE);
            }
            // Uses the whole list, not only this row, so selectedPos follows the connected device
            // even when another row is bound; with the connected device at 3, binding row 0 sets
            // selectedPos to 3 and row 0 is shown unselected.
            int connectedPos = connectedPosition();
            if (connectedPos != -1) {
                selectedPos = connectedPos;
            }
            viewHolder.itemView.setSelected(selectedPos == position);

            // The click handler reads the holder's current adapter position, so it stays right
            // between rebinds. The full refresh after the callback rebinds every row, but it runs
            // only when a listener is set.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Without a listener the new value is only seen on a later bind, and that bind
                    // replaces it if a connected device is listed.
                    selectedPos = pos;
                    if (listener != null) {
                        listener.onDeviceClick(device, pos);
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            getItemViewType(position);
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is.
        View v = inflater.inflate(R.layout.row_cast_device, parent, false);
        return new DeviceViewHolder(v);
    }


    public interface OnDeviceClickListener {
        void onDeviceClick(CastDevice device, int position);
    }

    /**
     * Looks up the three child views once per inflated row, so binding doesn't search the view
     * tree again.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final ImageView selectedIcon;
        public final TextView nameView;
        public final TextView typeView;

        public DeviceViewHolder(View view) {
            super(view);
            selectedIcon = view.findViewById(R.id.ivSelected);
            nameView = view.findViewById(R.id.device_name);
            typeView = view.findViewById(R.id.device_type);
        }

        public static TextView getNameView(DeviceViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getTypeView(DeviceViewHolder holder) {
            return holder.typeView;
        }

        public static ImageView getSelectedIcon(DeviceViewHolder holder) {
            return holder.selectedIcon;
        }
    }
}
