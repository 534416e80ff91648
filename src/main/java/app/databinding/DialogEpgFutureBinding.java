/*
 * Holds typed references to the views of the dialog_epg_future layout, so callers can reach them
 * without findViewById. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is given, it fills in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a concrete subclass hands each
 * view to the constructor, which passes the component, root and local field count to
 * ViewDataBinding before storing the views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogEpgFutureBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEpgProgramDialogInfo;
    @NonNull
    public final ConstraintLayout dialogMainBg;
    @NonNull
    public final NativeAdSmallDialogBinding layoutDialogEpgFutureNAd;
    @NonNull
    public final TextView txtChannelNameMobile;
    @NonNull
    public final TextView txtChannelNoMobile;
    @NonNull
    public final TextView txtPlayingProgramTime;
    @NonNull
    public final TextView txtPlayingProgramTitle;
    @NonNull
    public final RecyclerView vgvEpgFutureDialog;

    /**
     * Views must arrive in parameter order; several share the TextView type, so a swapped argument
     * still compiles but wires the wrong view.
     */
    public DialogEpgFutureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout clEpgProgramDialogInfo, ConstraintLayout dialogMainBg,
                                     NativeAdSmallDialogBinding layoutDialogEpgFutureNAd, TextView txtChannelNameMobile,
                                     TextView txtChannelNoMobile, TextView txtPlayingProgramTime,
                                     TextView txtPlayingProgramTitle, RecyclerView vgvEpgFutureDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEpgProgramDialogInfo = clEpgProgramDialogInfo;
        this.dialogMainBg = dialogMainBg;
        this.layoutDialogEpgFutureNAd = layoutDialogEpgFutureNAd;
        this.txtChannelNameMobile = txtChannelNameMobile;
        this.txtChannelNoMobile = txtChannelNoMobile;
        this.txtPlayingProgramTime = txtPlayingProgramTime;
        this.txtPlayingProgramTitle = txtPlayingProgramTitle;
        this.vgvEpgFutureDialog = vgvEpgFutureDialog;
    }

    @NonNull
    public static DialogEpgFutureBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEpgFutureBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEpgFutureBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, LayoutInflater adds the inflated view to root, so root must
        // then be non-null; with false, root only supplies layout parameters.
        return ViewDataBinding.<DialogEpgFutureBinding>inflateInternal(inflater, R.layout.dialog_epg_future, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogEpgFutureBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<DialogEpgFutureBinding>inflateInternal(inflater, R.layout.dialog_epg_future, null, false, component);
    }

    public static DialogEpgFutureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEpgFutureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_epg_future layout.
        return (DialogEpgFutureBinding)bind(component, view, R.layout.dialog_epg_future);
    }
}
