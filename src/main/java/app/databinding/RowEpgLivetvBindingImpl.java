/*
 * Binds one EPG live-TV row layout. The constructor locates the root and eleven id-tagged views in
 * a single pass, hands them to the superclass fields, and then marks the binding dirty. No binding
 * variables or observed fields are used, so executeBindings only clears the dirty flag, and
 * setVariable and onFieldChange do no work. Every read and write of the dirty flag goes through
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class RowEpgLivetvBindingImpl extends RowEpgLivetvBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no id entry here and is read
     * as the root ConstraintLayout in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.viewLeft, 1);
        sViewsWithIds.put(R.id.viewRight, 2);
        sViewsWithIds.put(R.id.cardBorder, 3);
        sViewsWithIds.put(R.id.layoutRowChannel, 4);
        sViewsWithIds.put(R.id.imgChannel, 5);
        sViewsWithIds.put(R.id.bgChannel, 6);
        sViewsWithIds.put(R.id.txtChannelNo, 7);
        sViewsWithIds.put(R.id.txtChannelDivider, 8);
        sViewsWithIds.put(R.id.txtChannelName, 9);
        sViewsWithIds.put(R.id.imgLockHomeLiveTv, 10);
        sViewsWithIds.put(R.id.imgFavoriteHomeLivetv, 11);
    }

    public RowEpgLivetvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 12 covers slots 0 through 11, and 11 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RowEpgLivetvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[1]
            , (View) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.layoutMainChannel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit so hasPendingBindings reports true until
                // executeBindings runs. This overwrites the all-ones initial value of the field.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
