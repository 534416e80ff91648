/*
 * Concrete binding for a row layout that has no variables or observed fields. It maps the row's
 * views into an array once, passes them to the base class, and tracks pending work in one
 * dirty-flag word. invalidateAll marks the binding dirty and asks for a rebind, and
 * executeBindings only clears the flag because nothing is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowEpgGuideProgramBindingImpl extends RowEpgGuideProgramBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array that mapBindings fills. Slot 0 holds the root, so the
        // two text views take slots 1 and 2 and the array size is 3.
        sViewsWithIds.put(R.id.txtEpgGuideProgramTitle, 1);
        sViewsWithIds.put(R.id.txtEpgGuideProgramTime, 2);
    }

    public RowEpgGuideProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowEpgGuideProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alletec.player.views.CustomLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag the mapping step left on the root layout, and setRootTag then marks the
        // root with this binding.
        this.clEpgGuideProgramRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit. The all-ones starting value of the field also counts
                // as pending until executeBindings sets it to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // All bits set until the first invalidateAll.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
