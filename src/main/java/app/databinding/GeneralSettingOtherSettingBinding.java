package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * View binding for fragment_general_setting_other_setting; the class name does not follow the
 * layout name. The root must be a ConstraintLayout. The radio fields are ImageViews, not radio
 * buttons.
 */
public final class GeneralSettingOtherSettingBinding implements ViewBinding {
  @annotation.NonNull
  public final ConstraintLayout rootView;

  @annotation.NonNull
  public final LinearLayout layoutEnableDisable;

  @annotation.NonNull
  public final LinearLayout layoutShowAspectRatio;

  @annotation.NonNull
  public final ImageView radioEnableDisable;

  @annotation.NonNull
  public final ImageView radioShowAspectRatio;

  @annotation.NonNull
  public final TextView txtEnableDisable;

  @annotation.NonNull
  public final TextView txtShowAspectRatio;

  public GeneralSettingOtherSettingBinding(@annotation.NonNull ConstraintLayout rootView,
      @annotation.NonNull LinearLayout layoutEnableDisable, @annotation.NonNull LinearLayout layoutShowAspectRatio,
      @annotation.NonNull ImageView radioEnableDisable, @annotation.NonNull ImageView radioShowAspectRatio,
      @annotation.NonNull TextView txtEnableDisable, @annotation.NonNull TextView txtShowAspectRatio) {
    this.rootView = rootView;
    this.layoutEnableDisable = layoutEnableDisable;
    this.layoutShowAspectRatio = layoutShowAspectRatio;
    this.radioEnableDisable = radioEnableDisable;
    this.radioShowAspectRatio = radioShowAspectRatio;
    this.txtEnableDisable = txtEnableDisable;
    this.txtShowAspectRatio = txtShowAspectRatio;
  }

  @Override
  @annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static GeneralSettingOtherSettingBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static GeneralSettingOtherSettingBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A manual addView follows, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_general_setting_other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static GeneralSettingOtherSettingBinding bind(@annotation.NonNull View rootView) {
    int id;
    // Lookups run in field order. If several views are missing, only the first one in this order
    // is reported.
    missingId: {
      id = R.ViewId.layoutEnableDisable;
      LinearLayout layoutEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableDisable == null) {
        break missingId;
      }

      id = R.ViewId.layoutShowAspectRatio;
      LinearLayout layoutShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowAspectRatio == null) {
        break missingId;
      }

      id = R.ViewId.radioEnableDisable;
      ImageView radioEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (radioEnableDisable == null) {
        break missingId;
      }

      id = R.ViewId.radioShowAspectRatio;
      ImageView radioShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (radioShowAspectRatio == null) {
        break missingId;
      }

      id = R.ViewId.txtEnableDisable;
      TextView txtEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableDisable == null) {
        break missingId;
      }

      id = R.ViewId.txtShowAspectRatio;
      TextView txtShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAspectRatio == null) {
        break missingId;
      }

      // All six views were found. A root of any type other than ConstraintLayout throws
      // ClassCastException.
      return new GeneralSettingOtherSettingBinding((ConstraintLayout) rootView,
          layoutEnableDisable, layoutShowAspectRatio, radioEnableDisable, radioShowAspectRatio,
          txtEnableDisable, txtShowAspectRatio);
    }
    // The message carries the full resource name of the missing ID, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
