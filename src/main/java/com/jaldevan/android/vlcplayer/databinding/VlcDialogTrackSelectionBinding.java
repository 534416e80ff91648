/*
 * Gives typed access to the views of the vlc_dialog_track_selection layout: two text buttons, a
 * tab strip, a pager and a plain view. Each static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with that layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component. The concrete instance, with its fields
 * filled, comes back from the data binding runtime.
 */
package com.jaldevan.android.vlcplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvobex.player.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VlcDialogTrackSelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TabLayout tabVlcTrackSelection;

    @NonNull
    public final View viewTrackDialog;

    @NonNull
    public final ViewPager viewpagerVlcTrack;

    /**
     * Stores the views that were already found, and hands the component, root view and count of
     * observed local fields to the superclass.
     */
    public VlcDialogTrackSelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnCancel, TextView btnOk,
            TabLayout tabVlcTrackSelection, View viewTrackDialog, ViewPager viewpagerVlcTrack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tabVlcTrackSelection = tabVlcTrackSelection;
        this.viewTrackDialog = viewTrackDialog;
        this.viewpagerVlcTrack = viewpagerVlcTrack;
    }

    /**
     * Binds a view already inflated from vlc_dialog_track_selection rather than inflating a new
     * one.
     */
    public static VlcDialogTrackSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VlcDialogTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the superclass bind, which looks up the binding by the layout id.
     */
    @Deprecated
    public static VlcDialogTrackSelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (VlcDialogTrackSelectionBinding)bind(component, view, R.layout.vlc_dialog_track_selection);
    }

    @Deprecated
    @NonNull
    public static VlcDialogTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VlcDialogTrackSelectionBinding)inflateInternal(inflater, R.layout.vlc_dialog_track_selection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and with attachToRoot false, so the caller must add the returned
     * root view to a hierarchy.
     */
    @NonNull
    public static VlcDialogTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VlcDialogTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (VlcDialogTrackSelectionBinding)inflateInternal(inflater, R.layout.vlc_dialog_track_selection, null, false, component);
    }
}
