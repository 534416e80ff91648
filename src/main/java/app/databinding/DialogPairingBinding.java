/*
 * Wraps the dialog_pairing layout in an immutable holder using plain view binding rather than data
 * binding. Both inflate overloads build the tree and pass it to bind. bind finds each of the five
 * required children by id and hands them, together with the root ConstraintLayout, to the
 * constructor. A layout lacking any one of them makes bind throw instead of returning a partial
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class DialogPairingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View dialogMainBg;

  @NonNull
  public final EditText edtPasscode;

  @NonNull
  public final TextView txtDialogTitle;

  public DialogPairingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull View dialogMainBg, @NonNull EditText edtPasscode,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogMainBg = dialogMainBg;
    this.edtPasscode = edtPasscode;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself, for example as the dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent, while
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_pairing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPairingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so control lands on the error path below; only a complete set reaches the return.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialogMainBg;
      View dialogMainBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMainBg == null) {
        break missingId;
      }

      id = R.id.edt_passcode;
      EditText edtPasscode = ViewBindings.findChildViewById(rootView, id);
      if (edtPasscode == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogPairingBinding((ConstraintLayout) rootView, btnCancel, btnOk, dialogMainBg,
          edtPasscode, txtDialogTitle);
    }
    // getResourceName turns the integer id back into its package:type/name form, so the exception
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
