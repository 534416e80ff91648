/*
 * View binding for the cast-device dialog layout. inflate builds the view tree, then bind looks up
 * twelve required child views by id and keeps them in final fields next to the root. A labeled
 * block lets bind stop at the first missing view and throw with that view's resource name. As a
 * result, an instance exists only when all thirteen references are non-null. getRoot and
 * getRootLayout return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class DialogCastDeviceListBinding implements ViewBinding {
  /**
   * The dialog's outer layout: the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomButtons;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout dialogMainBg;

  @NonNull
  public final LinearLayout flLoading;

  @NonNull
  public final TextView ivCloseApp;

  @NonNull
  public final TextView ivDisconnect;

  @NonNull
  public final TextView ivRefreshApp;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final RecyclerView rvCastDevice;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtNoDeviceFound;

  @NonNull
  public final TextView txtWait;

  public DialogCastDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomButtons, @NonNull ConstraintLayout clCenter,
      @NonNull ConstraintLayout dialogMainBg, @NonNull LinearLayout flLoading,
      @NonNull TextView ivCloseApp, @NonNull TextView ivDisconnect, @NonNull TextView ivRefreshApp,
      @NonNull LinearLayout llNotFound, @NonNull RecyclerView rvCastDevice,
      @NonNull TextView textTitle, @NonNull TextView txtNoDeviceFound, @NonNull TextView txtWait) {
    this.rootView = rootView;
    this.clBottomButtons = clBottomButtons;
    this.clCenter = clCenter;
    this.dialogMainBg = dialogMainBg;
    this.flLoading = flLoading;
    this.ivCloseApp = ivCloseApp;
    this.ivDisconnect = ivDisconnect;
    this.ivRefreshApp = ivRefreshApp;
    this.llNotFound = llNotFound;
    this.rvCastDevice = rvCastDevice;
    this.textTitle = textTitle;
    this.txtNoDeviceFound = txtNoDeviceFound;
    this.txtWait = txtWait;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogCastDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCastDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters and
    // the view is added by hand below. When attachToParent is true, parent must be non-null or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cast_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates the lookups to bind, which throws if any required id is missing from the inflated
    // tree.
    return bind(root);
  }

  @NonNull
  public static DialogCastDeviceListBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // txtWait is absent, id is R.id.txtWait and the message names it.
    missingId: {
      id = R.id.clBottomButtons;
      ConstraintLayout clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.dialogMainBg;
      ConstraintLayout dialogMainBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMainBg == null) {
        break missingId;
      }

      id = R.id.flLoading;
      LinearLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivCloseApp;
      TextView ivCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseApp == null) {
        break missingId;
      }

      id = R.id.ivDisconnect;
      TextView ivDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect == null) {
        break missingId;
      }

      id = R.id.ivRefreshApp;
      TextView ivRefreshApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshApp == null) {
        break missingId;
      }

      id = R.id.llNotFound;
      LinearLayout llNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.rvCastDevice;
      RecyclerView rvCastDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvCastDevice == null) {
        break missingId;
      }

      // The layout id text_title backs the field textTitle.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txtNoDeviceFound;
      TextView txtNoDeviceFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDeviceFound == null) {
        break missingId;
      }

      id = R.id.txtWait;
      TextView txtWait = ViewBindings.findChildViewById(rootView, id);
      if (txtWait == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new DialogCastDeviceListBinding((ConstraintLayout) rootView, clBottomButtons, clCenter,
          dialogMainBg, flLoading, ivCloseApp, ivDisconnect, ivRefreshApp, llNotFound, rvCastDevice,
          textTitle, txtNoDeviceFound, txtWait);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
