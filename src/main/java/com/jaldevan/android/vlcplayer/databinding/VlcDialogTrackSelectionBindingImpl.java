/*
 * Concrete binding for the track selection dialog, built from a root view whose child views are
 * found through a static map from view id to slot. The layout has no variables or observed fields,
 * so the dirty flag only tracks whether a rebind was requested. invalidateAll sets the flag and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.jaldevan.android.vlcplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvobex.player.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class VlcDialogTrackSelectionBindingImpl extends VlcDialogTrackSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes ;
    @Nullable
    private static final SparseIntArray sViewsWithIds ;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // ConstraintLayout, which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTrackDialog, 1);
        sViewsWithIds.put(R.id.tabVlcTrackSelection, 2);
        sViewsWithIds.put(R.id.viewpagerVlcTrack, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public VlcDialogTrackSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots from sViewsWithIds are cast to the field types, for example bindings[4] to btnCancel
     * and bindings[5] to btnOk. If a slot number in the map changes, the cast here must change
     * with it.
     */
    private VlcDialogTrackSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TabLayout) bindings[2]
            , (View) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped, and setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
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
        // This layout has no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
