/*
 * Implements the data binding for the M3U playlist login layout, which has no variables or
 * expressions. mapBindings fills an 11-slot array using sViewsWithIds. The second constructor
 * casts each slot to its view type and passes it to the parent class, then untags the root.
 * invalidateAll and executeBindings set and clear a single dirty bit under a lock, and
 * hasPendingBindings reads that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.player.R;

public class FragmentM3uPlaylistLoginBindingImpl extends FragmentM3uPlaylistLoginBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 cover every listed id; slot 0 is the root, located by its tag rather than
        // through this map.
        sViewsWithIds.put(R.id.imgFragmentAppIcon, 1);
        sViewsWithIds.put(R.id.txtTitleM3u, 2);
        sViewsWithIds.put(R.id.txtPlaylistName, 3);
        sViewsWithIds.put(R.id.edtPlayListName, 4);
        sViewsWithIds.put(R.id.txtPlaylistUrl, 5);
        sViewsWithIds.put(R.id.edtPlaylistUrl, 6);
        sViewsWithIds.put(R.id.txtEpgUrl, 7);
        sViewsWithIds.put(R.id.edtEpgUrl, 8);
        sViewsWithIds.put(R.id.btnAddPlaylistSubmit, 9);
        sViewsWithIds.put(R.id.txtM3unSkip, 10);
    }
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public FragmentM3uPlaylistLoginBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the array size: the root at slot 0 plus the ten ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentM3uPlaylistLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 9 is passed first, and slot 1 is passed fifth as the ImageView. Reordering them
        // compiles for same-typed views but binds the wrong one.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[2]
            );
        // Slot 0 is cast to ConstraintLayout; a layout with a different root type throws
        // ClassCastException here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag; setting it makes hasPendingBindings return true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered zero local fields, so there is never a
        // change to track.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since there are no expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
