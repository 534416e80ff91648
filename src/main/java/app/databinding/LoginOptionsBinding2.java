/*
 * Holds 35 view references for the activity_login_options layout, the layout id every inflate and
 * bind overload here passes on, though the class name differs from it. The views come in kinds:
 * six TextView btn fields, seven ImageViews, six LinearLayouts, three ConstraintLayout containers,
 * three ConstraintLayout Group helpers, four other TextViews and six plain Views. Inflation goes
 * through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, each using
 * DataBindingUtil.getDefaultComponent() unless a component is passed. LoginOptionsBinding2Impl,
 * the concrete subclass, maps the views by id and hands them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoginOptionsBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView btnActivateDevice;
    @NonNull
    public final TextView btnLoginWithCode;
    @NonNull
    public final TextView btnM3u;
    @NonNull
    public final TextView btnMacAndKey;
    @NonNull
    public final TextView btnUserIdPin;
    @NonNull
    public final TextView btnXstream;
    /**
     * clLoginOption, clOptions2 and clOptions3 are ConstraintLayout containers; in
     * LoginOptionsBinding2Impl they fill slots 2, 15 and 25.
     */
    @NonNull
    public final ConstraintLayout clLoginOption;
    @NonNull
    public final ConstraintLayout clOptions2;
    @NonNull
    public final ConstraintLayout clOptions3;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * group1's visibility changes its referenced views together.
     */
    @NonNull
    public final Group group1;
    @NonNull
    public final Group group2;
    @NonNull
    public final Group group3;
    /**
     * Six of the seven ImageView fields share a suffix with a btn field; imgAppIcon is the one
     * without a matching btn.
     */
    @NonNull
    public final ImageView imgActivateDevice;
    @NonNull
    public final ImageView imgAppIcon;
    @NonNull
    public final ImageView imgLoginWithCode;
    @NonNull
    public final ImageView imgM3u;
    @NonNull
    public final ImageView imgMacAndKey;
    @NonNull
    public final ImageView imgUserIdPin;
    @NonNull
    public final ImageView imgXstream;
    /**
     * LinearLayouts named after the same six options as the btn and img fields.
     */
    @NonNull
    public final LinearLayout layoutActivateDevice;
    @NonNull
    public final LinearLayout layoutLoginWithCode;
    @NonNull
    public final LinearLayout layoutM3u;
    @NonNull
    public final LinearLayout layoutMacAndKey;
    @NonNull
    public final LinearLayout layoutUserIdPin;
    @NonNull
    public final LinearLayout layoutXstream;
    /**
     * txtLoginWithQRCode maps to slot 35, the highest id slot, in LoginOptionsBinding2Impl.
     */
    @NonNull
    public final TextView txtLoginWithQRCode;
    @NonNull
    public final TextView txtTitleDeviceActivation;
    @NonNull
    public final TextView txtTitleLoginOption;
    @NonNull
    public final TextView txtTitlePlaylist;
    /**
     * Typed as plain View, so only base View methods are available on the six viewHorizontal and
     * viewVertical fields.
     */
    @NonNull
    public final View viewHorizontal1;
    @NonNull
    public final View viewHorizontal2;
    @NonNull
    public final View viewHorizontal3;
    @NonNull
    public final View viewVertical1;
    @NonNull
    public final View viewVertical2;
    @NonNull
    public final View viewVertical3;

    /**
     * Views arrive in the same order as the fields. _localFieldCount is the number of observable
     * fields the binding watches; LoginOptionsBinding2Impl passes 0.
     */
    public LoginOptionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView btnActivateDevice, TextView btnLoginWithCode, TextView btnM3u,
                                   TextView btnMacAndKey, TextView btnUserIdPin, TextView btnXstream,
                                   ConstraintLayout clLoginOption, ConstraintLayout clOptions2, ConstraintLayout clOptions3,
                                   Group group1, Group group2, Group group3, ImageView imgActivateDevice,
                                   ImageView imgAppIcon, ImageView imgLoginWithCode, ImageView imgM3u,
                                   ImageView imgMacAndKey, ImageView imgUserIdPin, ImageView imgXstream,
                                   LinearLayout layoutActivateDevice, LinearLayout layoutLoginWithCode,
                                   LinearLayout layoutM3u, LinearLayout layoutMacAndKey,
                                   LinearLayout layoutUserIdPin, LinearLayout layoutXstream,
                                   TextView txtLoginWithQRCode, TextView txtTitleDeviceActivation, TextView txtTitleLoginOption,
                                   TextView txtTitlePlaylist, View viewHorizontal1, View viewHorizontal2,
                                   View viewHorizontal3, View viewVertical1, View viewVertical2, View viewVertical3) {
        // Hands the component, root and watched-field count to ViewDataBinding; the 35 assignments
        // below then copy each argument to the field of the same name, in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivateDevice = btnActivateDevice;
        this.btnLoginWithCode = btnLoginWithCode;
        this.btnM3u = btnM3u;
        this.btnMacAndKey = btnMacAndKey;
        this.btnUserIdPin = btnUserIdPin;
        this.btnXstream = btnXstream;
        this.clLoginOption = clLoginOption;
        this.clOptions2 = clOptions2;
        this.clOptions3 = clOptions3;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.imgActivateDevice = imgActivateDevice;
        this.imgAppIcon = imgAppIcon;
        this.imgLoginWithCode = imgLoginWithCode;
        this.imgM3u = imgM3u;
        this.imgMacAndKey = imgMacAndKey;
        this.imgUserIdPin = imgUserIdPin;
        this.imgXstream = imgXstream;
        this.layoutActivateDevice = layoutActivateDevice;
        this.layoutLoginWithCode = layoutLoginWithCode;
        this.layoutM3u = layoutM3u;
        this.layoutMacAndKey = layoutMacAndKey;
        this.layoutUserIdPin = layoutUserIdPin;
        this.layoutXstream = layoutXstream;
        this.txtLoginWithQRCode = txtLoginWithQRCode;
        this.txtTitleDeviceActivation = txtTitleDeviceActivation;
        this.txtTitleLoginOption = txtTitleLoginOption;
        this.txtTitlePlaylist = txtTitlePlaylist;
        this.viewHorizontal1 = viewHorizontal1;
        this.viewHorizontal2 = viewHorizontal2;
        this.viewHorizontal3 = viewHorizontal3;
        this.viewVertical1 = viewVertical1;
        this.viewVertical2 = viewVertical2;
        this.viewVertical3 = viewVertical3;
    }

    /**
     * Inflates with no parent and no attachment, via the component overload.
     */
    @NonNull
    public static LoginOptionsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginOptionsBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginOptionsBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root, so a non-null root is needed then;
        // with false, root only supplies layout parameters.
        return ViewDataBinding.<LoginOptionsBinding2>inflateInternal(inflater, R.layout.activity_login_options, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginOptionsBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<LoginOptionsBinding2>inflateInternal(inflater, R.layout.activity_login_options, null, false, component);
    }

    /**
     * Binds with the default component through the deprecated overload below.
     */
    public static LoginOptionsBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginOptionsBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_login_options, not of a layout named
        // after this class.
        return (LoginOptionsBinding2)bind(component, view, R.layout.activity_login_options);
    }
}
