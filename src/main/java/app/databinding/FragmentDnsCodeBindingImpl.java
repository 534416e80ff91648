/*
 * Concrete binding for the FragmentDnsCodeBinding layout. The views table maps six view ids to
 * slots 1 to 6 of a seven-entry array, with slot 0 for the root, and the constructor hands those
 * views to the superclass. No variables or observed fields exist, so invalidateAll sets the dirty
 * flag, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class FragmentDnsCodeBindingImpl extends FragmentDnsCodeBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray views;
    static {
        includes = null;
        views = new SparseIntArray();
        views.put(R.id.imgFragmentHeaderBack, 1);
        views.put(R.id.imgFragmentAppIcon, 2);
        views.put(R.id.txtTitleLoginWithCode, 3);
        views.put(R.id.txtLoginCode, 4);
        views.put(R.id.edtLoginCode, 5);
        views.put(R.id.btnLoginWithCodeSubmit, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public FragmentDnsCodeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the array length: the root at slot 0 plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, views));
    }
    public FragmentDnsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[6], the slot
        // for btnLoginWithCodeSubmit, goes first, followed by slots 5, 2, 1, 4 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding, after its mapping tag has been cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending means dirtyFlags is non-zero; the lock keeps this read consistent with the writes in
     * invalidateAll and executeBindings.
     */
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
