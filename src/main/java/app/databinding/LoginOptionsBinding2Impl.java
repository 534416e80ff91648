/*
 * Concrete binding for activity_login_options. The static table maps 35 view ids to slots 1 to 35,
 * mapBindings fills a 36-entry array with the root at slot 0, and the array constructor casts each
 * slot into the parameter order of LoginOptionsBinding2. The layout has no variables or observed
 * fields, so the rebind cycle only tracks a dirty flag. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class LoginOptionsBinding2Impl extends LoginOptionsBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slot numbers are the indexes mapBindings writes into; the second constructor reads them
        // back, so changing a number here means changing the matching index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAppIcon, 1);
        sViewsWithIds.put(R.id.clLoginOption, 2);
        sViewsWithIds.put(R.id.viewVertical1, 3);
        sViewsWithIds.put(R.id.txtTitlePlaylist, 4);
        sViewsWithIds.put(R.id.viewHorizontal1, 5);
        sViewsWithIds.put(R.id.layoutM3u, 6);
        sViewsWithIds.put(R.id.imgM3u, 7);
        sViewsWithIds.put(R.id.btnM3u, 8);
        sViewsWithIds.put(R.id.layoutXstream, 9);
        sViewsWithIds.put(R.id.imgXstream, 10);
        sViewsWithIds.put(R.id.btnXstream, 11);
        sViewsWithIds.put(R.id.viewVertical2, 12);
        sViewsWithIds.put(R.id.txtTitleLoginOption, 13);
        sViewsWithIds.put(R.id.viewHorizontal2, 14);
        sViewsWithIds.put(R.id.clOptions2, 15);
        sViewsWithIds.put(R.id.layoutUserIdPin, 16);
        sViewsWithIds.put(R.id.imgUserIdPin, 17);
        sViewsWithIds.put(R.id.btnUserIdPin, 18);
        sViewsWithIds.put(R.id.layoutLoginWithCode, 19);
        sViewsWithIds.put(R.id.imgLoginWithCode, 20);
        sViewsWithIds.put(R.id.btnLoginWithCode, 21);
        sViewsWithIds.put(R.id.viewVertical3, 22);
        sViewsWithIds.put(R.id.txtTitleDeviceActivation, 23);
        sViewsWithIds.put(R.id.viewHorizontal3, 24);
        sViewsWithIds.put(R.id.clOptions3, 25);
        sViewsWithIds.put(R.id.layoutActivateDevice, 26);
        sViewsWithIds.put(R.id.imgActivateDevice, 27);
        sViewsWithIds.put(R.id.btnActivateDevice, 28);
        sViewsWithIds.put(R.id.layoutMacAndKey, 29);
        sViewsWithIds.put(R.id.imgMacAndKey, 30);
        sViewsWithIds.put(R.id.btnMacAndKey, 31);
        sViewsWithIds.put(R.id.group1, 32);
        sViewsWithIds.put(R.id.group2, 33);
        sViewsWithIds.put(R.id.group3, 34);
        sViewsWithIds.put(R.id.txtLoginWithQRCode, 35);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginOptionsBinding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root at 0 plus the 35 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Example of the slot lookup: btnActivateDevice is the first view parameter, and
     * R.id.btnActivateDevice maps to 28 above, so it reads bindings[28]. The 0 passed first means
     * no observable fields are watched.
     */
    public LoginOptionsBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            );
        // Slot 0 holds the inflated root, which has no entry in sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag; setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only dirty bit set here; any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so a fresh binding reports pending work until
        // executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no change here ever
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag: no view writes happen, so after this call hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
