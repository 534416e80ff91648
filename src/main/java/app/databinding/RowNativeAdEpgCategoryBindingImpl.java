/*
 * Concrete binding for the native-ad EPG category row. It maps the root, the included ad layout
 * and the divider into a three-slot array and passes them to RowNativeAdEpgCategoryBinding,
 * wrapping the include in a LayoutNativeAdMediumBinding. With no variables or expressions, it only
 * tracks a pending flag: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class RowNativeAdEpgCategoryBindingImpl extends RowNativeAdEpgCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the root of the included ad layout; slot 0 is kept for the row's root view.
        sViewsWithIds.put(R.id.layoutEpgCategoryNAd, 1);
        sViewsWithIds.put(R.id.viewDivider, 2);
    }

    public RowNativeAdEpgCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowNativeAdEpgCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[1] != null ? LayoutNativeAdMediumBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[2]
            );
        // categoryLayout is slot 0, the root. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.categoryLayout.setTag(null);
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
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, then drops to 0x1 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
