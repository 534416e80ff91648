/*
 * Concrete binding for the active-code fragment layout. It gathers the views into an indexed array
 * and hands them to FragmentActiveCodeBinding, wrapping the included header in its own binding.
 * Like the other bindings without variables, it only tracks a pending flag: invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.player.R;

public class FragmentActiveCodeBindingImpl extends FragmentActiveCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The includeHeaderLayout id is the root of the included header layout, held in slot 1.
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.txtTitleM3u, 2);
        sViewsWithIds.put(R.id.txtActiveCode, 3);
        sViewsWithIds.put(R.id.edtActiveCode, 4);
        sViewsWithIds.put(R.id.btnCodeAddPlaylist, 5);
        sViewsWithIds.put(R.id.btnCodeSubmit, 6);
    }
    /**
     * -1 sets every bit; the constructor lowers it to 1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentActiveCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentActiveCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When bindings[1] is present it is bound as an IncludeHeaderLogoBinding; if the header
        // view was not found, null is passed instead.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextInputEditText) bindings[4]
            , (bindings[1] != null) ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Read under the lock for the same reason it is written under it: a long is not
            // guaranteed to be written atomically.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no field change triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
