/*
 * Exposes the views of the fragment_dns_code layout as final fields: a submit TextView, a Material
 * text input pair, two images and a title. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They supply
 * DataBindingUtil.getDefaultComponent() when the caller passes no component, and a concrete
 * subclass feeds the found views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentDnsCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLoginWithCodeSubmit;
    @NonNull
    public final TextInputEditText edtLoginCode;
    @NonNull
    public final ImageView imgFragmentAppIcon;
    @NonNull
    public final ImageView imgFragmentHeaderBack;
    /**
     * The TextInputLayout container; the TextInputEditText is the separate field edtLoginCode.
     */
    @NonNull
    public final TextInputLayout txtLoginCode;
    @NonNull
    public final TextView txtTitleLoginWithCode;

    /**
     * The two ImageView parameters are adjacent, so swapping them compiles but binds the icon and
     * back image to the wrong fields.
     */
    public FragmentDnsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView btnLoginWithCodeSubmit, TextInputEditText edtLoginCode,
                                     ImageView imgFragmentAppIcon, ImageView imgFragmentHeaderBack,
                                     TextInputLayout txtLoginCode, TextView txtTitleLoginWithCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginWithCodeSubmit = btnLoginWithCodeSubmit;
        this.edtLoginCode = edtLoginCode;
        this.imgFragmentAppIcon = imgFragmentAppIcon;
        this.imgFragmentHeaderBack = imgFragmentHeaderBack;
        this.txtLoginCode = txtLoginCode;
        this.txtTitleLoginWithCode = txtTitleLoginWithCode;
    }

    @NonNull
    public static FragmentDnsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the component overload at the end of this class, which inflates with a null
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDnsCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDnsCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDnsCodeBinding>inflateInternal(inflater, R.layout.fragment_dns_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDnsCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<FragmentDnsCodeBinding>inflateInternal(inflater, R.layout.fragment_dns_code, null, false, component);
    }

    public static FragmentDnsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDnsCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is the root of a fragment_dns_code layout; the cast
        // assumes that layout.
        return (FragmentDnsCodeBinding)bind(component, view, R.layout.fragment_dns_code);
    }
}
