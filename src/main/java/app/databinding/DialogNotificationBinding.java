/*
 * Wraps the notification dialog layout, whose root is a FrameLayout, in an object that holds
 * direct references to its card, video view, image and three text views. inflate builds the view
 * tree and hands the root to bind. bind looks up each child by id and builds the object, and it
 * throws if any child is absent.
 */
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

public final class DialogNotificationBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final CardView cardUpdate;

  @androidx.annotation.NonNull
  public final VideoView dialogVideoPlayer;

  @androidx.annotation.NonNull
  public final ImageView imgDialog;

  @androidx.annotation.NonNull
  public final FrameLayout layoutRootDialog;

  @androidx.annotation.NonNull
  public final TextView txtBtnUpdateApp;

  @androidx.annotation.NonNull
  public final TextView txtDes;

  @androidx.annotation.NonNull
  public final TextView txtTitle;

  /**
   * bind passes the root view as both rootView and layoutRootDialog, so these two fields refer to
   * the same view.
   */
  public DialogNotificationBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull CardView cardUpdate, @androidx.annotation.NonNull VideoView dialogVdoplayer,
      @androidx.annotation.NonNull ImageView imgDialog, @androidx.annotation.NonNull FrameLayout layoutrootDailog,
      @androidx.annotation.NonNull TextView txtBtnUpdateApp, @androidx.annotation.NonNull TextView txtDes,
      @androidx.annotation.NonNull TextView txtTitle) {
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
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout params. Attaching is done by hand below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogNotificationBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id naming the first view that was not found. For example, if img_dialog is absent, the
    // message below names that id and the later lookups never run.
    missingId: {
      id = R.id.cardUpdate;
      CardView cardUpdate = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardUpdate == null) {
        break missingId;
      }

      id = R.id.dialog_vdoplayer;
      VideoView dialogVideoPlayer = (VideoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogVideoPlayer == null) {
        break missingId;
      }

      id = R.id.img_dialog;
      ImageView imgDialog = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast. A root that is not a FrameLayout throws
      // ClassCastException, not the missing-view exception.
      FrameLayout layoutRootDialog = (FrameLayout) rootView;

      id = R.id.txtBtnUpdateApp;
      TextView txtBtnUpdateApp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtBtnUpdateApp == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogNotificationBinding((FrameLayout) rootView, cardUpdate, dialogVideoPlayer,
          imgDialog, layoutRootDialog, txtBtnUpdateApp, txtDes, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
