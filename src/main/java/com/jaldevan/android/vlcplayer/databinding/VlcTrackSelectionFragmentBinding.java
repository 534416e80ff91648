/*
 * Gives typed access to the single RecyclerView of the vlc_track_selection_fragment layout. Each
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with that layout id.
 * The short forms supply DataBindingUtil's default component, and the result is cast to this type.
 */
package com.jaldevan.android.vlcplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VlcTrackSelectionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerVlcMediaTrack;

    /**
     * Keeps the list view found by the concrete binding, and passes the other arguments to the
     * superclass.
     */
    public VlcTrackSelectionFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerVlcMediaTrack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerVlcMediaTrack = recyclerVlcMediaTrack;
    }

    /**
     * Works on a view already inflated from vlc_track_selection_fragment.
     */
    public static VlcTrackSelectionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VlcTrackSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VlcTrackSelectionFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed along lets the runtime pick the matching concrete binding.
        return (VlcTrackSelectionFragmentBinding)bind(component, view, R.layout.vlc_track_selection_fragment);
    }

    @Deprecated
    @NonNull
    public static VlcTrackSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VlcTrackSelectionFragmentBinding)inflateInternal(inflater, R.layout.vlc_track_selection_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the placement of the root view to the
     * caller.
     */
    @NonNull
    public static VlcTrackSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VlcTrackSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (VlcTrackSelectionFragmentBinding)inflateInternal(inflater, R.layout.vlc_track_selection_fragment, null, false, component);
    }
}
