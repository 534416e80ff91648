/*
 * Abstract data-binding class for the skip dialog layout, holding its nine views, two of them as
 * bindings of included layouts. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_skip, and the library picks the concrete subclass for
 * that layout id. The Default and WithRoot variants only fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated methods that take a
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public abstract class DialogSkipBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout dialogMainBg;
    @NonNull
    public final View dialogTitleBg;
    @NonNull
    public final FrameLayout flAdsLayoutSkipDialog;
    /**
     * Binding of a nested layout rather than a single view; the views inside that layout are
     * reached through this object.
     */
    @NonNull
    public final BannerAdBinding layoutBannerAdsSkipDialog;
    @NonNull
    public final NativeAdSmallDialogBinding layoutNativeAdsSkipDialog;
    @NonNull
    public final TextView txtDialogBtn1;
    @NonNull
    public final TextView txtDialogBtn2;
    @NonNull
    public final TextView txtDialogMsg;
    @NonNull
    public final TextView txtDialogTitle;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass can register.
     */
    public DialogSkipBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout dialogMainBg
    , View dialogTitleBg
    , FrameLayout flAdsLayoutSkipDialog
    , BannerAdBinding layoutBannerAdsSkipDialog
    , NativeAdSmallDialogBinding layoutNativeAdsSkipDialog
    , TextView txtDialogBtn1
    , TextView txtDialogBtn2
    , TextView txtDialogMsg
    , TextView txtDialogTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMainBg = dialogMainBg;
        this.dialogTitleBg = dialogTitleBg;
        this.flAdsLayoutSkipDialog = flAdsLayoutSkipDialog;
        this.layoutBannerAdsSkipDialog = layoutBannerAdsSkipDialog;
        this.layoutNativeAdsSkipDialog = layoutNativeAdsSkipDialog;
        this.txtDialogBtn1 = txtDialogBtn1;
        this.txtDialogBtn2 = txtDialogBtn2;
        this.txtDialogMsg = txtDialogMsg;
        this.txtDialogTitle = txtDialogTitle;
    }

    @Deprecated
    @NonNull
    public static DialogSkipBinding inflateWithComponent(@NonNull LayoutInflater inflater
        , @Nullable Object _bindingComponent) {
        // No root and attach false: the inflated tree stays detached, and its root layout
        // attributes are not resolved against any parent.
        return ViewDataBinding.<DialogSkipBinding>inflateInternal(inflater, R.layout.dialog_skip, null, false, _bindingComponent);
    }

    @NonNull
    public static DialogSkipBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return DialogSkipBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSkipBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return DialogSkipBinding.inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSkipBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // root, when given, supplies layout params for the inflated root, and attachToRoot decides
        // whether the root is also added to it.
        return ViewDataBinding.<DialogSkipBinding>inflateInternal(inflater, R.layout.dialog_skip, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static DialogSkipBinding bindWithComponent(@NonNull View _root, @Nullable Object _bindingComponent) {
        // Binds an existing tree that must have been inflated from dialog_skip, because the
        // library uses that layout id to choose the generated class.
        return (DialogSkipBinding) ViewDataBinding.<DialogSkipBinding>bind(_bindingComponent, _root, R.layout.dialog_skip);
    }

    public static DialogSkipBinding bindDefault(@NonNull View _root) {
        return DialogSkipBinding.bindWithComponent(_root, DataBindingUtil.getDefaultComponent());
    }
}
