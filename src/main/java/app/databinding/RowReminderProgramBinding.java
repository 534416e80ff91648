/*
 * View binding for row_reminder_program. bind looks up each required child by id under a root that
 * must be a ConstraintLayout, throws if any is absent, and wraps the views in a holder whose
 * fields never change. Both inflate overloads inflate the layout and then call bind, so every way
 * to get an instance runs the same checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so an instance always points at the same
 * views.
 */
public final class RowReminderProgramBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReminderChannel;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRowReminderProgram;

  @NonNull
  public final TextView txtReminderChannelName;

  @NonNull
  public final TextView txtReminderChannelNo;

  @NonNull
  public final TextView txtReminderProgramName;

  @NonNull
  public final TextView txtReminderProgramRemaining;

  @NonNull
  public final TextView txtReminderProgramStatus;

  @NonNull
  public final TextView txtReminderProgramTime;

  public RowReminderProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgReminderChannel, @NonNull ConstraintLayout layoutRowReminderProgram,
      @NonNull TextView txtReminderChannelName, @NonNull TextView txtReminderChannelNo,
      @NonNull TextView txtReminderProgramName, @NonNull TextView txtReminderProgramRemaining,
      @NonNull TextView txtReminderProgramStatus, @NonNull TextView txtReminderProgramTime) {
    this.rootView = rootView;
    this.imgReminderChannel = imgReminderChannel;
    this.layoutRowReminderProgram = layoutRowReminderProgram;
    this.txtReminderChannelName = txtReminderChannelName;
    this.txtReminderChannelNo = txtReminderChannelNo;
    this.txtReminderProgramName = txtReminderProgramName;
    this.txtReminderProgramRemaining = txtReminderProgramRemaining;
    this.txtReminderProgramStatus = txtReminderProgramStatus;
    this.txtReminderProgramTime = txtReminderProgramTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReminderProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReminderProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so that inflate returns the row itself
    // rather than the parent; the row is then added by hand below.
    View root = inflater.inflate(R.layout.row_reminder_program, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReminderProgramBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.imgReminderChannel;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      ImageView imgReminderChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgReminderChannel == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout layoutRowReminderProgram = (ConstraintLayout) rootView;

      id = R.id.txtReminderChannelName;
      TextView txtReminderChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReminderChannelName == null) {
        break missingId;
      }

      id = R.id.txtReminderChannelNo;
      TextView txtReminderChannelNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReminderChannelNo == null) {
        break missingId;
      }

      id = R.id.txtReminderProgramName;
      TextView txtReminderProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReminderProgramName == null) {
        break missingId;
      }

      id = R.id.txtReminderProgramRemaining;
      TextView txtReminderProgramRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReminderProgramRemaining == null) {
        break missingId;
      }

      id = R.id.txtReminderProgramStatus;
      TextView txtReminderProgramStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReminderProgramStatus == null) {
        break missingId;
      }

      id = R.id.txtReminderProgramTime;
      TextView txtReminderProgramTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReminderProgramTime == null) {
        break missingId;
      }

      return new RowReminderProgramBinding((ConstraintLayout) rootView, imgReminderChannel,
          layoutRowReminderProgram, txtReminderChannelName, txtReminderChannelNo,
          txtReminderProgramName, txtReminderProgramRemaining, txtReminderProgramStatus,
          txtReminderProgramTime);
    }
    // getResourceName turns the numeric id into its resource name for the message. The label above
    // and this local share the name missingId, which Java allows because labels and variables are
    // kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
