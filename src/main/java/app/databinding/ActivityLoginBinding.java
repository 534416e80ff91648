/*
 * Holds typed references to the views of the activity_login layout and produces them in one of two
 * ways: by inflating that layout, or by attaching to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_login, and both
 * bind overloads end in ViewDataBinding.bind with the same layout ID. The shorter overloads only
 * fill in DataBindingUtil's default binding component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorvobex.player.R;

/**
 * Abstract, so instances come only from a subclass that calls the constructor below; the static
 * methods hand such instances back typed as this class.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentLoginFrame;

    /**
     * Held as an IncludeHeaderLogoBinding object rather than a View, so the views inside it are
     * reached through that object.
     */
    @NonNull
    public final IncludeHeaderLogoBinding includeHeaderLayout;

    @NonNull
    public final TextView txtLegalMsg;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FragmentContainerView fragmentLoginFrame,
                                   IncludeHeaderLogoBinding includeHeaderLayout,
                                   TextView txtLegalMsg) {
        // The three views are stored exactly as passed, with no null check, so the @NonNull marks
        // rest on whoever constructs the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLoginFrame = fragmentLoginFrame;
        this.includeHeaderLayout = includeHeaderLayout;
        this.txtLegalMsg = txtLegalMsg;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
    }
}
