/*
 * Wraps fragment_parental_control_password as a view binding: a ConstraintLayout root with a
 * title, a password TextInputEditText, a TextInputLayout, and cancel and submit buttons. inflate
 * creates the tree, bind checks five child ids in turn and builds the binding, and getRoot hands
 * back the root. A lookup that returns null stops binding at once with a NullPointerException
 * naming that view's resource id.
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

public final class ParentalControlPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, cast again in bind rather than found by id.
     */
    @NonNull
    public final ConstraintLayout activityMain;

    @NonNull
    public final TextView btnPCPwdCancel;

    @NonNull
    public final TextView btnPCPwdSubmit;

    @NonNull
    public final TextInputEditText edtPCPwd;

    @NonNull
    public final TextView txtChangePwdTitle;

    @NonNull
    public final TextInputLayout txtPCPwd;

    public ParentalControlPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityMain, @NonNull TextView btnPCPwdCancel,
            @NonNull TextView btnPCPwdSubmit, @NonNull TextInputEditText edtPCPwd,
            @NonNull TextView txtChangePwdTitle, @NonNull TextInputLayout txtPCPwd) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.btnPCPwdCancel = btnPCPwdCancel;
        this.btnPCPwdSubmit = btnPCPwdSubmit;
        this.edtPCPwd = edtPCPwd;
        this.txtChangePwdTitle = txtChangePwdTitle;
        this.txtPCPwd = txtPCPwd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentalControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives correct layout params; the manual
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_parental_control_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentalControlPasswordBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Fails with ClassCastException, not the missing-view exception, if the layout's root
            // is not a ConstraintLayout.
            ConstraintLayout activityMain = (ConstraintLayout) rootView;

            // Order matters only for the error message: of the five views, the first one absent in
            // this sequence is the one reported.
            id = R.id.btnPCPwdCancel;
            TextView btnPCPwdCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnPCPwdCancel == null) {
                break missingId;
            }

            id = R.id.btnPCPwdSubmit;
            TextView btnPCPwdSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnPCPwdSubmit == null) {
                break missingId;
            }

            id = R.id.edtPCPwd;
            // findChildViewById is generic, so this assignment casts to TextInputEditText. A view
            // with this id but a different type throws ClassCastException rather than taking the
            // missing path.
            TextInputEditText edtPCPwd = ViewBindings.findChildViewById(rootView, id);
            if (edtPCPwd == null) {
                break missingId;
            }

            id = R.id.txtChangePwdTitle;
            TextView txtChangePwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtChangePwdTitle == null) {
                break missingId;
            }

            id = R.id.txtPCPwd;
            TextInputLayout txtPCPwd = ViewBindings.findChildViewById(rootView, id);
            if (txtPCPwd == null) {
                break missingId;
            }

            // All five children exist here; the root is passed both as rootView and as
            // activityMain.
            return new ParentalControlPasswordBinding((ConstraintLayout) rootView, activityMain,
                    btnPCPwdCancel, btnPCPwdSubmit, edtPCPwd, txtChangePwdTitle, txtPCPwd);
        }
        // Resolves the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
