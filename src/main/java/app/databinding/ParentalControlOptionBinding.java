/*
 * Wraps fragment_parental_control_select_option as a view binding with a ConstraintLayout root, a
 * title and three text-view buttons for changing the password, loading categories and cancelling.
 * inflate builds the tree and passes it to bind. bind looks up the four children in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The root is exposed twice,
 * as rootView and as activityMain.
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

import com.dorvobex.player.R;

public final class ParentalControlOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind casts the root view once for each field.
     */
    @NonNull
    public final ConstraintLayout activityMain;

    @NonNull
    public final TextView btnOptionChangePwd;

    @NonNull
    public final TextView btnOptionLoadCategory;

    @NonNull
    public final TextView btnPCPwdCancel;

    @NonNull
    public final TextView txtChangePwdTitle;

    public ParentalControlOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityMain, @NonNull TextView btnOptionChangePwd,
            @NonNull TextView btnOptionLoadCategory, @NonNull TextView btnPCPwdCancel,
            @NonNull TextView txtChangePwdTitle) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.btnOptionChangePwd = btnOptionChangePwd;
        this.btnOptionLoadCategory = btnOptionLoadCategory;
        this.btnPCPwdCancel = btnPCPwdCancel;
        this.txtChangePwdTitle = txtChangePwdTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentalControlOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentalControlOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; adding happens below, so when attachToParent
        // is true the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_parental_control_select_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentalControlOptionBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first view that is missing.
        int id;
        missingId: {
            // activityMain is the root view itself, taken with no id lookup, so it can never
            // trigger the missing-view path; a root of another type throws ClassCastException
            // instead.
            ConstraintLayout activityMain = (ConstraintLayout) rootView;

            // Lookups run in this order. If both btnOptionChangePwd and btnPCPwdCancel were
            // absent, the error would name btnOptionChangePwd.
            id = R.id.btnOptionChangePwd;
            TextView btnOptionChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (btnOptionChangePwd == null) {
                break missingId;
            }

            id = R.id.btnOptionLoadCategory;
            TextView btnOptionLoadCategory = ViewBindings.findChildViewById(rootView, id);
            if (btnOptionLoadCategory == null) {
                break missingId;
            }

            id = R.id.btnPCPwdCancel;
            TextView btnPCPwdCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnPCPwdCancel == null) {
                break missingId;
            }

            id = R.id.txtChangePwdTitle;
            TextView txtChangePwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtChangePwdTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null views.
            return new ParentalControlOptionBinding((ConstraintLayout) rootView, activityMain,
                    btnOptionChangePwd, btnOptionLoadCategory, btnPCPwdCancel, txtChangePwdTitle);
        }
        // id still holds the last id assigned, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
