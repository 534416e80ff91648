/*
 * Binds the parental-control password dialog layout to eleven views, wrapping two of them in their
 * own bindings for the banner and native ad areas. The constructor that takes just a root has
 * mapBindings fill an 11-slot array. The id table fills slots 2 to 10, slot 0 holds the root, and
 * slot 1 holds the ads frame. The second constructor casts or wraps each slot for the superclass.
 * With no variables, invalidateAll marks a rebind, executeBindings clears mDirtyFlags, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class DialogParentalControlPasswordBindingImpl extends DialogParentalControlPasswordBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 has no entry here: mapBindings fills it, like slot 0, from a tagged view rather
        // than by id, and both views' tags are cleared after construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNativeAdsPcPwdDialog, 2);
        sViewsWithIds.put(R.id.layoutBannerAdsPcPwdDialog, 3);
        sViewsWithIds.put(R.id.dialogMainBg, 4);
        sViewsWithIds.put(R.id.dialogTitleBg, 5);
        sViewsWithIds.put(R.id.txtChangePwdTitle, 6);
        sViewsWithIds.put(R.id.txtPCPwd, 7);
        sViewsWithIds.put(R.id.edtPCPwd, 8);
        sViewsWithIds.put(R.id.btnPCPwdCancel, 9);
        sViewsWithIds.put(R.id.btnPCPwdSubmit, 10);
    }

    public DialogParentalControlPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10: the root, the ads frame and the nine ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogParentalControlPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (bindings[3] != null) ? BannerAdBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? NativeAdSmallDialogBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the tags on the two views that filled slots 0 and 1, before setRootTag records
        // this binding against root.
        this.activityMain.setTag(null);
        this.flAdsLayoutPcPwdDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
            // No expressions are bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
