/*
 * Looks up the one required text view of the parental-control settings layout under its
 * ConstraintLayout root and exposes it with the root. Both inflate methods end in bindView, which
 * throws a NullPointerException naming the id if the view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

public final class FragmentParentalControlSettingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView txtChangePwdTitle;

    public FragmentParentalControlSettingBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView txtChangePwdTitle) {
        this.rootView = rootView;
        this.txtChangePwdTitle = txtChangePwdTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @androidx.annotation.NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentParentalControlSettingBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLayoutWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentParentalControlSettingBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only gives layout params. With attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_parental_control_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @androidx.annotation.NonNull
    public static FragmentParentalControlSettingBinding bindView(@androidx.annotation.NonNull View rootView) {
        // The lookup searches only below rootView, so a root carrying this id would not satisfy
        // it.
        int id = R.id.txtChangePwdTitle;
        TextView txtChangePwdTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (txtChangePwdTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentParentalControlSettingBinding((ConstraintLayout) rootView, txtChangePwdTitle);
    }
}
