/*
 * Base binding for the user id and PIN login fragment, exposing its nine views as public fields
 * set once in the constructor. Static inflate and bind overloads hand the fragment's layout to the
 * data binding library, which builds the concrete subclass. The overloads without a component
 * argument forward the default component. Subclasses pass the views in constructor order, which is
 * alphabetical by field name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.player.R;

public abstract class UserIdPinLoginBinding extends ViewDataBinding {
    /**
     * Each value has two fields: a TextInputEditText for its text and a TextInputLayout under the
     * matching txt name.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText edtLoginId;
    @androidx.annotation.NonNull
    public final TextInputEditText edtLoginPwd;
    @androidx.annotation.NonNull
    public final ImageView imgFragmentAppIcon;
    @androidx.annotation.NonNull
    public final TextView txtIdPinLogin;
    @androidx.annotation.NonNull
    public final TextView txtIdPinRegister;
    @androidx.annotation.NonNull
    public final TextView txtIdPinSkip;
    @androidx.annotation.NonNull
    public final TextInputLayout txtLoginId;
    @androidx.annotation.NonNull
    public final TextInputLayout txtLoginPwd;
    @androidx.annotation.NonNull
    public final TextView txtTitleLoginIdPin;

    /**
     * Every field is final and set once here, so the parameter order must match the casts the
     * subclass makes.
     */
    public UserIdPinLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText edtLoginId, TextInputEditText edtLoginPwd, ImageView imgFragmentAppIcon,
            TextView txtIdPinLogin, TextView txtIdPinRegister, TextView txtIdPinSkip,
            TextInputLayout txtLoginId, TextInputLayout txtLoginPwd, TextView txtTitleLoginIdPin) {
        // Receives the component and the root; the local field count of 0 that the subclass passes
        // means no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtLoginId = edtLoginId;
        this.edtLoginPwd = edtLoginPwd;
        this.imgFragmentAppIcon = imgFragmentAppIcon;
        this.txtIdPinLogin = txtIdPinLogin;
        this.txtIdPinRegister = txtIdPinRegister;
        this.txtIdPinSkip = txtIdPinSkip;
        this.txtLoginId = txtLoginId;
        this.txtLoginPwd = txtLoginPwd;
        this.txtTitleLoginIdPin = txtTitleLoginIdPin;
    }

    @androidx.annotation.NonNull
    public static UserIdPinLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attach, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static UserIdPinLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserIdPinLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null parent and false attach, so the fragment view is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_id_pin_login, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserIdPinLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot is passed through; with true and a non-null root, the view is added to that
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_id_pin_login, root, attachToRoot, component);
    }

    public static UserIdPinLoginBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserIdPinLoginBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts the library's result, so the view must come from the login fragment layout.
        return (UserIdPinLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_user_id_pin_login);
    }
}
