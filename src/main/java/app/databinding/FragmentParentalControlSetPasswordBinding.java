/*
 * Holds typed view references for the parental-control set-password layout: two password inputs
 * with their wrapping TextInputLayouts, submit and cancel buttons, and a title. inflate builds the
 * view tree and passes it to bind. bind looks up each required child by id in a fixed order and
 * either constructs the binding or throws an exception naming the first id it could not find. The
 * root ConstraintLayout is stored twice, as rootView and as activityMain.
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

public final class FragmentParentalControlSetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root to fill both.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final TextView btnPCSetPwdCancel;

  @NonNull
  public final TextView btnPCSetPwdSubmit;

  @NonNull
  public final TextInputEditText edtPCSetConfirmPwd;

  @NonNull
  public final TextInputEditText edtPCSetPwd;

  @NonNull
  public final TextInputLayout txtPCSetConfirmPwd;

  @NonNull
  public final TextInputLayout txtPCSetPwd;

  @NonNull
  public final TextView txtSetPwdTitle;

  public FragmentParentalControlSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull TextView btnPCSetPwdCancel,
      @NonNull TextView btnPCSetPwdSubmit, @NonNull TextInputEditText edtPCSetConfirmPwd,
      @NonNull TextInputEditText edtPCSetPwd, @NonNull TextInputLayout txtPCSetConfirmPwd,
      @NonNull TextInputLayout txtPCSetPwd, @NonNull TextView txtSetPwdTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnPCSetPwdCancel = btnPCSetPwdCancel;
    this.btnPCSetPwdSubmit = btnPCSetPwdSubmit;
    this.edtPCSetConfirmPwd = edtPCSetConfirmPwd;
    this.edtPCSetPwd = edtPCSetPwd;
    this.txtPCSetConfirmPwd = txtPCSetConfirmPwd;
    this.txtPCSetPwd = txtPCSetPwd;
    this.txtSetPwdTitle = txtSetPwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalControlSetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlSetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot is false, so attaching happens only on the next line, under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_parental_control_set_password, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlSetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: every failed lookup breaks out to the single throw below instead of
    // returning.
    missingId: {
      // The root itself is activityMain. A root that is not a ConstraintLayout fails here with a
      // ClassCastException, not with the missing-id error.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      id = R.id.btnPCSetPwdCancel;
      // findChildViewById searches the root's children by id and returns null when none matches.
      TextView btnPCSetPwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPCSetPwdCancel == null) {
        break missingId;
      }

      id = R.id.btnPCSetPwdSubmit;
      TextView btnPCSetPwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPCSetPwdSubmit == null) {
        break missingId;
      }

      id = R.id.edtPCSetConfirmPwd;
      TextInputEditText edtPCSetConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPCSetConfirmPwd == null) {
        break missingId;
      }

      id = R.id.edtPCSetPwd;
      TextInputEditText edtPCSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPCSetPwd == null) {
        break missingId;
      }

      id = R.id.txtPCSetConfirmPwd;
      TextInputLayout txtPCSetConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtPCSetConfirmPwd == null) {
        break missingId;
      }

      id = R.id.txtPCSetPwd;
      TextInputLayout txtPCSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtPCSetPwd == null) {
        break missingId;
      }

      id = R.id.txtSetPwdTitle;
      TextView txtSetPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPwdTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded.
      return new FragmentParentalControlSetPasswordBinding((ConstraintLayout) rootView,
          activityMain, btnPCSetPwdCancel, btnPCSetPwdSubmit, edtPCSetConfirmPwd, edtPCSetPwd,
          txtPCSetConfirmPwd, txtPCSetPwd, txtSetPwdTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if only
    // edtPCSetPwd is absent, the three lookups before it pass, id then holds R.id.edtPCSetPwd, and
    // the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
