/*
 * Connects the views of the layout to typed fields. sViewsWithIds gives the slot of each view
 * found by ID, and the root takes slot 0. The constructor casts the eight ID slots into the
 * superclass fields and slot 0 into rootLayout. The layout has no variables, so the rebind cycle
 * only sets and clears a dirty flag under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.player.R;

public class FragmentMacKeyLoginBindingImpl extends FragmentMacKeyLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 must match the casts in the constructor. Slot 0 is left for the root, which
        // is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFragmentAppIcon, 1);
        sViewsWithIds.put(R.id.txtSteps, 2);
        sViewsWithIds.put(R.id.txtDeviceIdTitle, 3);
        sViewsWithIds.put(R.id.txtDeviceId, 4);
        sViewsWithIds.put(R.id.txtDeviceKeyTitle, 5);
        sViewsWithIds.put(R.id.txtDeviceKey, 6);
        sViewsWithIds.put(R.id.btnMacKeyRetry, 7);
        sViewsWithIds.put(R.id.btnMacKeySkip, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;


    public FragmentMacKeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMacKeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used to find the root is cleared once the root is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a first pass, even though executeBindings has nothing to write.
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
            // Any bit left set means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value passed is not stored; the result is true for every variableId.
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
            // Only resets the flag, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
