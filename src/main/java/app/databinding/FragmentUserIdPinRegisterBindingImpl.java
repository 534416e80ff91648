/*
 * Concrete binding for the FragmentUserIdPinRegisterBinding layout. The views table maps eleven
 * view ids to slots 1 to 11 of a twelve-entry array, with slot 0 for the root, and the constructor
 * passes those views to the superclass. There are no variables or observed fields. invalidateAll
 * sets the dirty flag and schedules a rebind, and executeBindings does nothing but clear that flag
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class FragmentUserIdPinRegisterBindingImpl extends FragmentUserIdPinRegisterBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray views;
    static {
        includes = null;
        views = new SparseIntArray();
        views.put(R.id.imgFragmentAppIcon, 1);
        views.put(R.id.txtTitleLoginIdPin, 2);
        views.put(R.id.txtLoginId, 3);
        views.put(R.id.edtLoginId, 4);
        views.put(R.id.txtLoginPwd, 5);
        views.put(R.id.edtLoginPwd, 6);
        views.put(R.id.txtLoginConfirmPwd, 7);
        views.put(R.id.edtLoginConfirmPwd, 8);
        views.put(R.id.txtIdPinLogin, 9);
        views.put(R.id.txtIdPinRegister, 10);
        views.put(R.id.txtIdPinSkip, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public FragmentUserIdPinRegisterBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is the array length: slot 0 for the root and slots 1 to 11 from the views table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, views));
    }
    public FragmentUserIdPinRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the TextInputEditText slots 8, 4 and 6 come
        // first, and the TextInputLayout slots 7, 3 and 5 come later. Swapping two same-typed
        // slots would compile but attach the wrong view to each field.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag the mapping step used to find the root; setRootTag then replaces
        // it with a link to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 1, which hasPendingBindings reports as pending
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so the only work is clearing the flag under the same lock the other
     * methods use.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
