/*
 * Wraps the fragment_general_setting_other_setting layout. inflate builds the layout and hands its
 * root to bind, which looks up six required children by id. bind either returns an object holding
 * them or throws, naming the first one that is missing. The layout has two rows, enable-disable
 * and show-aspect-ratio, and each row has a LinearLayout container, an ImageView named radio and a
 * TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GeneralSettingOtherSettingBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout layoutEnableDisable;

  @androidx.annotation.NonNull
  public final LinearLayout layoutShowAspectRatio;

  @androidx.annotation.NonNull
  public final ImageView radioEnableDisable;

  @androidx.annotation.NonNull
  public final ImageView radioShowAspectRatio;

  @androidx.annotation.NonNull
  public final TextView txtEnableDisable;

  @androidx.annotation.NonNull
  public final TextView txtShowAspectRatio;

  public GeneralSettingOtherSettingBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LinearLayout layoutEnableDisable, @androidx.annotation.NonNull LinearLayout layoutShowAspectRatio,
      @androidx.annotation.NonNull ImageView radioEnableDisable, @androidx.annotation.NonNull ImageView radioShowAspectRatio,
      @androidx.annotation.NonNull TextView txtEnableDisable, @androidx.annotation.NonNull TextView txtShowAspectRatio) {
    this.rootView = rootView;
    this.layoutEnableDisable = layoutEnableDisable;
    this.layoutShowAspectRatio = layoutShowAspectRatio;
    this.radioEnableDisable = radioEnableDisable;
    this.radioShowAspectRatio = radioShowAspectRatio;
    this.txtEnableDisable = txtEnableDisable;
    this.txtShowAspectRatio = txtShowAspectRatio;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GeneralSettingOtherSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GeneralSettingOtherSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new view itself rather than
    // parent; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_general_setting_other_setting, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating; parent must be non-null here or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GeneralSettingOtherSettingBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // remaining lookups. Lookups run in field order, so when two views are missing only the first
    // is reported.
    missingId: {
      id = R.id.layoutEnableDisable;
      // findChildViewById searches rootView's descendants and returns null when none has this id.
      // The assignment casts to LinearLayout, so a view of another class throws ClassCastException
      // instead of reaching the null check.
      LinearLayout layoutEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableDisable == null) {
        break missingId;
      }

      id = R.id.layoutShowAspectRatio;
      LinearLayout layoutShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowAspectRatio == null) {
        break missingId;
      }

      id = R.id.radioEnableDisable;
      ImageView radioEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (radioEnableDisable == null) {
        break missingId;
      }

      id = R.id.radioShowAspectRatio;
      ImageView radioShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (radioShowAspectRatio == null) {
        break missingId;
      }

      id = R.id.txtEnableDisable;
      TextView txtEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableDisable == null) {
        break missingId;
      }

      id = R.id.txtShowAspectRatio;
      TextView txtShowAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAspectRatio == null) {
        break missingId;
      }

      return new GeneralSettingOtherSettingBinding((ConstraintLayout) rootView,
          layoutEnableDisable, layoutShowAspectRatio, radioEnableDisable, radioShowAspectRatio,
          txtEnableDisable, txtShowAspectRatio);
    }
    // getResourceName gives the full package:type/name form, for example a name ending in
    // id/txtEnableDisable, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
