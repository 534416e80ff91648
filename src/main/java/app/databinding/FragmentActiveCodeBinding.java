/*
 * Holds the views of the active-code fragment layout, including a nested binding for an included
 * header layout. Its static factories inflate or bind that layout through ViewDataBinding, all
 * keyed to R.layout.fragment_active_code. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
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

public abstract class FragmentActiveCodeBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView btnCodeAddPlaylist;
    @androidx.annotation.NonNull
    public final TextView btnCodeSubmit;
    @androidx.annotation.NonNull
    public final TextInputEditText edtActiveCode;
    /**
     * A binding object for the included header layout rather than a view, so the header's views
     * are reached through its own fields.
     */
    @androidx.annotation.NonNull
    public final IncludeHeaderLogoBinding includeHeaderLayout;
    /**
     * A TextInputLayout, separate from edtActiveCode, which is the edit text that holds typed
     * input.
     */
    @androidx.annotation.NonNull
    public final TextInputLayout txtActiveCode;
    @androidx.annotation.NonNull
    public final TextView txtTitleM3u;

    /**
     * Each reference is final and set once, so the binding stays tied to a single inflated tree.
     */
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

    @androidx.annotation.NonNull
    public static FragmentActiveCodeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and the default component.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentActiveCodeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentActiveCodeBinding>inflateInternal(inflater, R.layout.fragment_active_code, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FragmentActiveCodeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root, while false uses root only for layout
        // params.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentActiveCodeBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentActiveCodeBinding>inflateInternal(inflater, R.layout.fragment_active_code, root, attachToRoot, component);
    }

    public static FragmentActiveCodeBinding bindView(@androidx.annotation.NonNull View view) {
        // Binds an already inflated tree instead of creating one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActiveCodeBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding the library builds for view, and the result is cast to
        // this class.
        return (FragmentActiveCodeBinding) bind(component, view, R.layout.fragment_active_code);
    }

}
