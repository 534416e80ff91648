/*
 * Binds the common dialog layout. A static table maps eight view ids to slots 2 through 9, and the
 * constructor casts each slot of the array from mapBindings into the superclass fields. The
 * dirty-flag methods track one pending rebind. The two ad slots are bound through their own
 * binding classes when present. With no variables, executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class DialogCommonBindingImpl extends DialogCommonBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 has no entry here; every listed slot must agree with the
        // casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNativeAdsCommonDialog, 2);
        sViewsWithIds.put(R.id.layoutBannerAdsCommonDialog, 3);
        sViewsWithIds.put(R.id.dialogMainBg, 4);
        sViewsWithIds.put(R.id.dialogTitleBg, 5);
        sViewsWithIds.put(R.id.txtDialogTitle, 6);
        sViewsWithIds.put(R.id.txtDialogMsg, 7);
        sViewsWithIds.put(R.id.txtDialogBtn1, 8);
        sViewsWithIds.put(R.id.txtDialogBtn2, 9);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCommonBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: the root, the unlisted slot 1, and the eight ids numbered 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ad includes at slots 2 and 3 become null when their views are absent instead of
        // throwing; the other slots are cast directly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , bindings[3] != null ? BannerAdBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? NativeAdSmallDialogBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The frame from slot 1 has its tag cleared, as the root's is below.
        this.flAdsLayoutCommonDialog.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings stays true until executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and stores nothing, since the dialog layout declares no variables.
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
            // Clearing the flags under the lock is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
