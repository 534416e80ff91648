/*
 * Wraps the change-password layout without the data binding runtime: a root ConstraintLayout, a
 * title, cancel and submit buttons, and three password fields, each with its TextInputLayout.
 * Callers either inflate the layout with inflateLayout, which then calls bindFromView, or pass an
 * already inflated root to bindFromView directly. bindFromView resolves each required child by ID
 * in a fixed order. If one is absent, it throws a NullPointerException naming that resource.
 * getRoot and getRootLayout both return the same stored root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.player.R;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangePwdCancel;

  @NonNull
  public final TextView btnChangePwdSubmit;

  @NonNull
  public final TextInputEditText edtConfirmNewPwd;

  @NonNull
  public final TextInputEditText edtNewPwd;

  @NonNull
  public final TextInputEditText edtOldPwd;

  @NonNull
  public final TextView txtChangePwdTitle;

  @NonNull
  public final TextInputLayout txtConfirmNewPwd;

  @NonNull
  public final TextInputLayout txtNewPwd;

  @NonNull
  public final TextInputLayout txtOldPwd;

  /**
   * Stores the references without checking them. Only bindFromView guarantees that they are
   * non-null.
   */
  public ChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangePwdCancel, @NonNull TextView btnChangePwdSubmit,
      @NonNull TextInputEditText edtConfirmNewPwd, @NonNull TextInputEditText edtNewPwd,
      @NonNull TextInputEditText edtOldPwd, @NonNull TextView txtChangePwdTitle,
      @NonNull TextInputLayout txtConfirmNewPwd, @NonNull TextInputLayout txtNewPwd,
      @NonNull TextInputLayout txtOldPwd) {
    this.rootView = rootView;
    this.btnChangePwdCancel = btnChangePwdCancel;
    this.btnChangePwdSubmit = btnChangePwdSubmit;
    this.edtConfirmNewPwd = edtConfirmNewPwd;
    this.edtNewPwd = edtNewPwd;
    this.edtOldPwd = edtOldPwd;
    this.txtChangePwdTitle = txtChangePwdTitle;
    this.txtConfirmNewPwd = txtConfirmNewPwd;
    this.txtNewPwd = txtNewPwd;
    this.txtOldPwd = txtOldPwd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params.
    return inflateLayout(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned root is the layout's own root and
    // not the parent. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_parental_control_change_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bindFromView(root);
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding bindFromView(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block can report it. Full success returns from inside the
    // block.
    missingId: {
      // The lookup order decides which ID is reported. If both buttons are missing,
      // btnChangePwdCancel is the one named.
      id = R.id.btnChangePwdCancel;
      TextView btnChangePwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwdCancel == null) {
        break missingId;
      }

      id = R.id.btnChangePwdSubmit;
      TextView btnChangePwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwdSubmit == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPwd;
      TextInputEditText edtConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.edtNewPwd;
      TextInputEditText edtNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.edtOldPwd;
      TextInputEditText edtOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPwd == null) {
        break missingId;
      }

      id = R.id.txtChangePwdTitle;
      TextView txtChangePwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePwdTitle == null) {
        break missingId;
      }

      id = R.id.txtConfirmNewPwd;
      TextInputLayout txtConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.txtNewPwd;
      TextInputLayout txtNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPwd == null) {
        break missingId;
      }

      id = R.id.txtOldPwd;
      TextInputLayout txtOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPwd == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException.
      return new ChangePasswordBinding((ConstraintLayout) rootView, btnChangePwdCancel,
          btnChangePwdSubmit, edtConfirmNewPwd, edtNewPwd, edtOldPwd, txtChangePwdTitle,
          txtConfirmNewPwd, txtNewPwd, txtOldPwd);
    }
    // getResourceName returns a name in the form package:id/entry. For a missing new-password
    // field, for example, it ends in id/edtNewPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
