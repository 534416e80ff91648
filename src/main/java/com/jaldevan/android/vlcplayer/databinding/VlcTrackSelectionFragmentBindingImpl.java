/*
 * Concrete binding for the track list fragment, whose root view is the RecyclerView itself. No
 * view needs an id map, so mapBindings fills a single slot with the root. With no variables, the
 * dirty flag only records that a rebind was asked for: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.jaldevan.android.vlcplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class VlcTrackSelectionFragmentBindingImpl extends VlcTrackSelectionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes ;
    @Nullable
    private static final SparseIntArray sViewsWithIds ;
    static {
        sIncludes = null;
        // Both are null because the only bound view is the root, which is found without an id
        // lookup.
        sViewsWithIds = null;
    }

    public VlcTrackSelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VlcTrackSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapping, and setRootTag then ties the view to this binding.
        this.recyclerVlcMediaTrack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind step, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
