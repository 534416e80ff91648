/*
 * Concrete data binding for the fragment_dns_code_login layout. A static table maps fourteen view
 * ids to slots 1 to 14. The constructor has mapBindings walk the inflated tree once into a 15-slot
 * array, then casts each slot into the parent constructor and keeps slot 0 as the root
 * ConstraintLayout. The layout declares no variables or observable fields, so the dirty-flag cycle
 * only records that a rebind is pending, and executeBindings clears the flag without touching any
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.player.R;

public class FragmentDnsCodeLoginBindingImpl extends FragmentDnsCodeLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the tagged root at index 0; each id listed
        // here yields exactly one array entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFragmentHeaderBack, 1);
        sViewsWithIds.put(R.id.imgFragmentAppIcon, 2);
        sViewsWithIds.put(R.id.txtDnsCodeLogin, 3);
        sViewsWithIds.put(R.id.txtDnsCodeLoginPlaylistName, 4);
        sViewsWithIds.put(R.id.edtDnsCodeLoginPlaylistName, 5);
        sViewsWithIds.put(R.id.dnsDropDown, 6);
        sViewsWithIds.put(R.id.txtDnsCodeLoginUrl, 7);
        sViewsWithIds.put(R.id.edtDnsCodeLoginUrl, 8);
        sViewsWithIds.put(R.id.txtDnsCodeLoginUsername, 9);
        sViewsWithIds.put(R.id.edtDnsCodeLoginUsername, 10);
        sViewsWithIds.put(R.id.txtDnsCodeLoginPwd, 11);
        sViewsWithIds.put(R.id.edtDnsCodeLoginPwd, 12);
        sViewsWithIds.put(R.id.btnDnsCodeLoginSubmit, 13);
        sViewsWithIds.put(R.id.btnDnsCodeLoginChangeCode, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDnsCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus the fourteen id slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentDnsCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // bindings[14], the change-code button, comes first. Local field count 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, then setRootTag
        // stores this binding on the root view so the binding can later be looked up from that
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag needed, since no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, because a rebind can be requested from
            // another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no binding expressions whose views would need
            // updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
