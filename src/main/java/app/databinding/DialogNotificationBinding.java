package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import com.dorvobex.player.R;

/**
 * Holds the views of the dialog_notification layout. rootView and layoutRootDialog are the same
 * FrameLayout.
 */
public final class DialogNotificationBinding implements viewbinding.ViewBinding {
  @annotation.NonNull
  public final FrameLayout rootView;

  @annotation.NonNull
  public final CardView cardUpdate;

  @annotation.NonNull
  public final VideoView dialogVideoPlayer;

  @annotation.NonNull
  public final ImageView imgDialog;

  @annotation.NonNull
  public final FrameLayout layoutRootDialog;

  @annotation.NonNull
  public final TextView txtBtnUpdateApp;

  @annotation.NonNull
  public final TextView txtDes;

  @annotation.NonNull
  public final TextView txtTitle;

  public DialogNotificationBinding(@annotation.NonNull FrameLayout rootView,
      @annotation.NonNull CardView cardUpdate, @annotation.NonNull VideoView dialogVdoplayer,
      @annotation.NonNull ImageView imgDialog, @annotation.NonNull FrameLayout layoutrootDailog,
      @annotation.NonNull TextView txtBtnUpdateApp, @annotation.NonNull TextView txtDes,
      @annotation.NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardUpdate = cardUpdate;
    this.dialogVideoPlayer = dialogVdoplayer;
    this.imgDialog = imgDialog;
    this.layoutRootDialog = layoutrootDailog;
    this.txtBtnUpdateApp = txtBtnUpdateApp;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static DialogNotificationBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static DialogNotificationBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it without
    // adding the view. Attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static DialogNotificationBinding bind(@annotation.NonNull View rootView) {
    int id;
    // id is written before each lookup, so breaking out of this block leaves it holding the id of
    // the view that was absent.
    missingId: {
      id = R.ViewIds.cardUpdate;
      CardView cardUpdate = (CardView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardUpdate == null) {
        break missingId;
      }

      id = R.ViewIds.dialog_vdoplayer;
      VideoView dialogVideoPlayer = (VideoView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogVideoPlayer == null) {
        break missingId;
      }

      id = R.ViewIds.img_dialog;
      ImageView imgDialog = (ImageView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      // The root doubles as layoutRootDialog, so no lookup can fail here. A root that is not a
      // FrameLayout throws ClassCastException instead of reaching the missing-id path.
      FrameLayout layoutRootDialog = (FrameLayout) rootView;

      id = R.ViewIds.txtBtnUpdateApp;
      TextView txtBtnUpdateApp = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtBtnUpdateApp == null) {
        break missingId;
      }

      id = R.ViewIds.txtDes;
      TextView txtDes = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      TextView txtTitle = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogNotificationBinding((FrameLayout) rootView, cardUpdate, dialogVideoPlayer,
          imgDialog, layoutRootDialog, txtBtnUpdateApp, txtDes, txtTitle);
    }
    // Turns the numeric id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
