package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.player.R;

/**
 * Abstract binding for fragment_active_code. The library creates the instance, and the helpers
 * below cast it to this type.
 */
public abstract class FragmentActiveCodeBinding extends ViewDataBinding {

    // views
    @o.m0_2
    public final TextView btnCodeAddPlaylist;
    @o.m0_2
    public final TextView btnCodeSubmit;
    @o.m0_2
    public final TextInputEditText edtActiveCode;
    /**
     * This is a nested binding for the included header layout, not a view.
     */
    @o.m0_2
    public final IncludeHeaderLogoBinding includeHeaderLayout;
    @o.m0_2
    public final TextInputLayout txtActiveCode;
    @o.m0_2
    public final TextView txtTitleM3u;

    public FragmentActiveCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnCodeAddPlaylist
            , TextView btnCodeSubmit
            , TextInputEditText edtActiveCode
            , IncludeHeaderLogoBinding includeHeaderLayout
            , TextInputLayout txtActiveCode
            , TextView txtTitleM3u
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCodeAddPlaylist = btnCodeAddPlaylist;
        this.btnCodeSubmit = btnCodeSubmit;
        this.edtActiveCode = edtActiveCode;
        this.includeHeaderLayout = includeHeaderLayout;
        this.txtActiveCode = txtActiveCode;
        this.txtTitleM3u = txtTitleM3u;
    }

    @o.m0_2
    public static FragmentActiveCodeBinding inflateLayout(@o.m0_2 LayoutInflater inflater) {
        // Uses the default component, because the overload taking a component is deprecated.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o.m0_2
    public static FragmentActiveCodeBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 Object component) {
        // Never attaches: the root is null and attachToRoot is false, so the caller must add the
        // view itself.
        return ViewDataBinding.<FragmentActiveCodeBinding>inflateInternal(inflater, R.layout.fragment_active_code, null, false, component);
    }

    @o.m0_2
    public static FragmentActiveCodeBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @o.m0_2
    @Deprecated
    public static FragmentActiveCodeBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup root, boolean attachToRoot, @o.o0_2 Object component) {
        // Every inflate path ends here or above with the same layout id, so a layout rename must
        // touch each one.
        return ViewDataBinding.<FragmentActiveCodeBinding>inflateInternal(inflater, R.layout.fragment_active_code, root, attachToRoot, component);
    }

    public static FragmentActiveCodeBinding bindView(@o.m0_2 View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActiveCodeBinding bindView(@o.m0_2 View view, @o.o0_2 Object component) {
        // The cast holds only for a view inflated from fragment_active_code.
        return (FragmentActiveCodeBinding) bind(component, view, R.layout.fragment_active_code);
    }

}
