/*
 * Builds a view binding for a cast-device list row. inflate inflates row_cast_device and calls
 * bind. bind finds the name text, the type text and the selection image by ID, throws if any is
 * missing, and holds them with the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class RowCastDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final ImageView ivSelected;

  public RowCastDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceName,
      @NonNull TextView deviceType, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.deviceType = deviceType;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCastDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCastDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterward only when asked. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_cast_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCastDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order device_name, device_type, ivSelected. id keeps the first one that
    // fails, e.g. R.id.device_type if only the type text is absent.
    missingId: {
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a ConstraintLayout.
      return new RowCastDeviceBinding((ConstraintLayout) rootView, deviceName, deviceType,
          ivSelected);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
