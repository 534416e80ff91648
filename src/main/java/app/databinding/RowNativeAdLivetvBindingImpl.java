/*
 * Concrete binding for a live-TV native ad row. Slot 0 holds the root ConstraintLayout. Slot 1
 * holds an included view, which is wrapped by LayoutNativeAdMediumBinding.bind, or left null when
 * absent. After construction, invalidateAll marks one dirty bit and asks for a rebind.
 * executeBindings only clears that bit, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class RowNativeAdLivetvBindingImpl extends RowNativeAdLivetvBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only tagged id, so the array needs two slots: the root and this include.
        sViewsWithIds.put(R.id.layoutNativeAdRow, 1);
    }
    public long mDirtyFlags = -1L;

    public RowNativeAdLivetvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RowNativeAdLivetvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null check on slot 1 keeps bind from being called on a missing view. The include's
        // own binding is built from that view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (bindings[1] != null) ? LayoutNativeAdMediumBinding.bind((View) bindings[1]) : null
            );
        // Clears the tag on the superclass field clNativeAdLiveTvAdapter before the binding is
        // stored on the root.
        this.clNativeAdLiveTvAdapter.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variableId and reports true without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that the constructor's invalidateAll started.
            mDirtyFlags = 0;
        }
    }
}
