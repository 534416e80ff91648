/*
 * Binds the playlist screen's layout to thirteen views and passes them to its base class. It
 * declares no variables or observed fields, so its rebind cycle only sets and clears a dirty flag.
 * The constructor that takes just a root asks ViewDataBinding.mapBindings to fill a 13-slot array:
 * slot 0 holds the root and slots 1 to 12 are filled by the id table below. The second constructor
 * then casts each slot to its view type for the superclass. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvobex.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public class ActivityPlaylistBindingImpl extends ActivityPlaylistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The numbers must match the indexes
        // read in the constructor; for example btnFloating at 10 becomes the FloatingActionButton
        // argument, and a mismatch would fail the cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarPlaylist, 1);
        sViewsWithIds.put(R.id.txtPlaylistToolbar, 2);
        sViewsWithIds.put(R.id.vgvPlaylist, 3);
        sViewsWithIds.put(R.id.adViewPlaylist, 4);
        sViewsWithIds.put(R.id.nativeAdViewPlaylist1, 5);
        sViewsWithIds.put(R.id.nativeAdViewPlaylist2, 6);
        sViewsWithIds.put(R.id.centerLayout, 7);
        sViewsWithIds.put(R.id.imgAddPlayListLogin, 8);
        sViewsWithIds.put(R.id.txtAddPlayListLogin, 9);
        sViewsWithIds.put(R.id.btnFloating, 10);
        sViewsWithIds.put(R.id.btnActivateDevice, 11);
        sViewsWithIds.put(R.id.btnAddPlaylist, 12);
    }

    public ActivityPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: slot 0 for the root plus the twelve ids in the table, so index 12
        // is the highest one read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SkyRoundCornerLayout) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (FloatingActionButton) bindings[10]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Clears the tag on the root layout, which is slot 0, before setRootTag records this
        // binding against root.
        this.clPlaylistRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value marks a rebind as pending, so hasPendingBindings returns true
                // until executeBindings runs.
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
        // No variables are declared, so every id is reported as set and the value is not stored.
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
            // There are no expressions to evaluate, so a rebind only resets the flag to zero,
            // which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
