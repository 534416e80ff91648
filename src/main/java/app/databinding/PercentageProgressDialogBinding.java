/*
 * Wraps the dialog_percentage_progress layout. inflate creates the layout and passes its root to
 * bind, which finds four required children: two TextViews named btn_cancel and btn_yes, a
 * ProgressBar and a percentage TextView. If any of them is absent, bind throws
 * NullPointerException naming the first one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvobex.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PercentageProgressDialogBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout must have one at the top.
   */
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  /**
   * Both btn fields are TextViews, not Buttons; click listeners are attached through the View API.
   */
  @androidx.annotation.NonNull
  public final TextView btnCancel;

  @androidx.annotation.NonNull
  public final TextView btnYes;

  @androidx.annotation.NonNull
  public final ProgressBar percentageProgressBar;

  @androidx.annotation.NonNull
  public final TextView textProgressPercentage;

  public PercentageProgressDialogBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull TextView btnCancel, @androidx.annotation.NonNull TextView btnYes,
      @androidx.annotation.NonNull ProgressBar percentageProgressBar,
      @androidx.annotation.NonNull TextView textProgressPercentage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.percentageProgressBar = percentageProgressBar;
    this.textProgressPercentage = textProgressPercentage;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PercentageProgressDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PercentageProgressDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new view itself; parent only supplies
    // LayoutParams, and the attaching just below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_percentage_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PercentageProgressDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks to the throw with id still holding
    // that view's id, so later views are not checked.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.percentage_progressBar;
      // The assignment casts to ProgressBar, so a view with this id of another class throws
      // ClassCastException instead of reaching the null check.
      ProgressBar percentageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (percentageProgressBar == null) {
        break missingId;
      }

      id = R.id.text_progress_percentage;
      TextView textProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textProgressPercentage == null) {
        break missingId;
      }

      return new PercentageProgressDialogBinding((FrameLayout) rootView, btnCancel, btnYes,
          percentageProgressBar, textProgressPercentage);
    }
    // getResourceName turns the id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
