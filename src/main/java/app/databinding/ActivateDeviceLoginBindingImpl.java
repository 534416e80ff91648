/*
 * Binds the device-activation login layout to its views: the root ConstraintLayout plus ten views
 * with ids, looked up once from the inflated root. The layout has no variables, so binding only
 * tracks one dirty flag. Construction marks it dirty and requests a rebind, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class ActivateDeviceLoginBindingImpl extends ActivateDeviceLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array that mapBindings fills. Slot 0 is the
        // root, so indices run 1 to 10 and the array size passed below is 11.
        sViewsWithIds.put(R.id.imgFragmentAppIcon, 1);
        sViewsWithIds.put(R.id.txtScanQr, 2);
        sViewsWithIds.put(R.id.txtScanQrMsg, 3);
        sViewsWithIds.put(R.id.imgQrCode, 4);
        sViewsWithIds.put(R.id.txtQRLink, 5);
        sViewsWithIds.put(R.id.txtSteps, 6);
        sViewsWithIds.put(R.id.txtActiveCode, 7);
        sViewsWithIds.put(R.id.edtLoginActiveCode, 8);
        sViewsWithIds.put(R.id.btnLoginCodeSubmit, 9);
        sViewsWithIds.put(R.id.btnLoginSkip, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivateDeviceLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivateDeviceLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the base class's constructor order, not slot order, so
        // bindings[9] (btnLoginCodeSubmit) comes first; reordering them would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here and then set to this binding by setRootTag.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; hasPendingBindings reports true until
                // executeBindings zeroes it.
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
            // This layout has no variables, so any id is accepted and true is returned.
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

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to bit 0 before any
     * binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
