/*
 * Binds the fragment_user_id_pin_register layout to final fields: three TextInputEditText fields,
 * three TextInputLayout containers, an app icon and four TextViews. The inflate overloads funnel
 * into ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind. Both are
 * keyed on that layout id and default the component to DataBindingUtil.getDefaultComponent(). A
 * concrete subclass locates the views and passes them to the constructor in its fixed parameter
 * order.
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

public abstract class FragmentUserIdPinRegisterBinding extends ViewDataBinding {
    /**
     * Text entry fields; the TextInputLayout containers with matching names are the separate
     * txtLoginConfirmPwd, txtLoginId and txtLoginPwd fields.
     */
    @NonNull
    public final TextInputEditText edtLoginConfirmPwd;
    @NonNull
    public final TextInputEditText edtLoginId;
    @NonNull
    public final TextInputEditText edtLoginPwd;
    @NonNull
    public final ImageView imgFragmentAppIcon;
    @NonNull
    public final TextView txtIdPinLogin;
    @NonNull
    public final TextView txtIdPinRegister;
    @NonNull
    public final TextView txtIdPinSkip;
    @NonNull
    public final TextInputLayout txtLoginConfirmPwd;
    @NonNull
    public final TextInputLayout txtLoginId;
    @NonNull
    public final TextInputLayout txtLoginPwd;
    @NonNull
    public final TextView txtTitleLoginIdPin;

    /**
     * Parameters follow the alphabetical field order. Three TextInputEditText arguments and three
     * TextInputLayout arguments come in runs of the same type, so a mix-up such as swapping
     * edtLoginId and edtLoginPwd compiles but puts each reference on the wrong view.
     */
    public FragmentUserIdPinRegisterBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, TextInputEditText edtLoginConfirmPwd,
                                               TextInputEditText edtLoginId, TextInputEditText edtLoginPwd,
                                               ImageView imgFragmentAppIcon, TextView txtIdPinLogin,
                                               TextView txtIdPinRegister, TextView txtIdPinSkip,
                                               TextInputLayout txtLoginConfirmPwd, TextInputLayout txtLoginId,
                                               TextInputLayout txtLoginPwd, TextView txtTitleLoginIdPin) {
        // Registers the root and the binding component with ViewDataBinding before the view fields
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtLoginConfirmPwd = edtLoginConfirmPwd;
        this.edtLoginId = edtLoginId;
        this.edtLoginPwd = edtLoginPwd;
        this.imgFragmentAppIcon = imgFragmentAppIcon;
        this.txtIdPinLogin = txtIdPinLogin;
        this.txtIdPinRegister = txtIdPinRegister;
        this.txtIdPinSkip = txtIdPinSkip;
        this.txtLoginConfirmPwd = txtLoginConfirmPwd;
        this.txtLoginId = txtLoginId;
        this.txtLoginPwd = txtLoginPwd;
        this.txtTitleLoginIdPin = txtTitleLoginIdPin;
    }

    @NonNull
    public static FragmentUserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component overload, which inflates with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, so root must be non-null in
        // that case.
        return ViewDataBinding.<FragmentUserIdPinRegisterBinding>inflateInternal(inflater, R.layout.fragment_user_id_pin_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUserIdPinRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<FragmentUserIdPinRegisterBinding>inflateInternal(inflater, R.layout.fragment_user_id_pin_register, null, false, component);
    }

    public static FragmentUserIdPinRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserIdPinRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_user_id_pin_register.
        return (FragmentUserIdPinRegisterBinding)bind(component, view, R.layout.fragment_user_id_pin_register);
    }
}
