/*
 * Holds typed references to the views of the dialog_common layout and creates them either by
 * inflating that layout or by attaching to a view already inflated from it. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.dialog_common. Both bind
 * overloads end in ViewDataBinding.bind with that same ID. The overloads without a component
 * argument substitute DataBindingUtil's default component, so the layout ID is the one fixed input
 * shared by every path.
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
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

/**
 * Abstract, so instances exist only through a subclass that calls the constructor below; the
 * static methods return them typed as this class.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout dialogMainBg;

    @NonNull
    public final View dialogTitleBg;

    @NonNull
    public final FrameLayout flAdsLayoutCommonDialog;

    /**
     * Both layoutBannerAdsCommonDialog and layoutNativeAdsCommonDialog are binding objects rather
     * than Views, so the views inside them are reached through those objects, while
     * flAdsLayoutCommonDialog is a plain FrameLayout.
     */
    @NonNull
    public final BannerAdBinding layoutBannerAdsCommonDialog;

    @NonNull
    public final NativeAdSmallDialogBinding layoutNativeAdsCommonDialog;

    @NonNull
    public final TextView txtDialogBtn1;

    @NonNull
    public final TextView txtDialogBtn2;

    @NonNull
    public final TextView txtDialogMsg;

    @NonNull
    public final TextView txtDialogTitle;

    /**
     * Four TextView parameters sit side by side (txtDialogBtn1, txtDialogBtn2, txtDialogMsg,
     * txtDialogTitle), so passing them in another order still compiles but stores the wrong view
     * in each field; nothing here checks for null either.
     */
    public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout dialogMainBg, View dialogTitleBg,
                                  FrameLayout flAdsLayoutCommonDialog,
                                  BannerAdBinding layoutBannerAdsCommonDialog,
                                  NativeAdSmallDialogBinding layoutNativeAdsCommonDialog,
                                  TextView txtDialogBtn1, TextView txtDialogBtn2,
                                  TextView txtDialogMsg, TextView txtDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMainBg = dialogMainBg;
        this.dialogTitleBg = dialogTitleBg;
        this.flAdsLayoutCommonDialog = flAdsLayoutCommonDialog;
        this.layoutBannerAdsCommonDialog = layoutBannerAdsCommonDialog;
        this.layoutNativeAdsCommonDialog = layoutNativeAdsCommonDialog;
        this.txtDialogBtn1 = txtDialogBtn1;
        this.txtDialogBtn2 = txtDialogBtn2;
        this.txtDialogMsg = txtDialogMsg;
        this.txtDialogTitle = txtDialogTitle;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root during inflation; with false,
        // root only supplies layout params, and a null root supplies none.
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
    }

    public static DialogCommonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base binding type, hence the cast; the layout ID tells
        // it which binding to build for the given view.
        return (DialogCommonBinding)ViewDataBinding.bind(component, view, R.layout.dialog_common);
    }
}
