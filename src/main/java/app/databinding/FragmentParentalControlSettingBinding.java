package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

/**
 * View binding for fragment_parental_control_setting, with a single required child view.
 */
public final class FragmentParentalControlSettingBinding implements o5.c_2 {
    @o.m0_2
    public final ConstraintLayout rootView;

    @o.m0_2
    public final TextView txtChangePwdTitle;

    public FragmentParentalControlSettingBinding(@o.m0_2 ConstraintLayout rootView, @o.m0_2 TextView txtChangePwdTitle) {
        this.rootView = rootView;
        this.txtChangePwdTitle = txtChangePwdTitle;
    }

    @Override
    @o.m0_2
    public View getRoot() {
        return rootView;
    }

    @o.m0_2
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @o.m0_2
    public static FragmentParentalControlSettingBinding inflateLayout(@o.m0_2 LayoutInflater inflater) {
        return inflateLayoutWithParent(inflater, null, false);
    }

    @o.m0_2
    public static FragmentParentalControlSettingBinding inflateLayoutWithParent(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the new view is returned rather than the parent. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_parental_control_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @o.m0_2
    public static FragmentParentalControlSettingBinding bindView(@o.m0_2 View rootView) {
        int id = R.id.txtChangePwdTitle;
        TextView txtChangePwdTitle = (TextView) o5.d_2.a(rootView, id);
        // A missing view fails here, with its resource name, instead of at first use.
        if (txtChangePwdTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or this cast throws.
        return new FragmentParentalControlSettingBinding((ConstraintLayout) rootView, txtChangePwdTitle);
    }
}
