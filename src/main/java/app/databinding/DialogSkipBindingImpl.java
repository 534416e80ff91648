/*
 * Implements the data binding for the skip dialog layout, which has no variables or expressions.
 * mapBindings uses sViewsWithIds to fill a slot array, and the second constructor casts those
 * slots into the parent class fields. Slots 2 and 3 hold the roots of included layouts, which are
 * wrapped in their own bindings only when present. The dirty flag only tracks whether a rebind is
 * pending. executeBindings clears that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class DialogSkipBindingImpl extends DialogSkipBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds =  new SparseIntArray();
        // Each value is an index into the bindings array. Slot 0 is the root, and slot 1 is absent
        // from this map; both are found through their tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.layoutNativeAdsSkipDialog, 2);
        sViewsWithIds.put(R.id.layoutBannerAdsSkipDialog, 3);
        sViewsWithIds.put(R.id.dialogMainBg, 4);
        sViewsWithIds.put(R.id.dialogTitleBg, 5);
        sViewsWithIds.put(R.id.txtDialogTitle, 6);
        sViewsWithIds.put(R.id.txtDialogMsg, 7);
        sViewsWithIds.put(R.id.txtDialogBtn1, 8);
        sViewsWithIds.put(R.id.txtDialogBtn2, 9);
    }
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public DialogSkipBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9 as read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogSkipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            , (FrameLayout) bindings[1]
            , bindings[3] != null ? BannerAdBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? NativeAdSmallDialogBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clears the tags on the slot 1 view and the root that mapBindings used to locate them.
        this.flAdsLayoutSkipDialog.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once and resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; while it is set, hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since the layout has no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
