/*
 * Binds one playlist row. A static table maps nine view ids to slots 1 to 9, and the constructor
 * casts each slot of the array from mapBindings into the superclass fields. Slot 0, the row root,
 * is passed up to the superclass instead of being kept in a field of this class. The dirty flags
 * track a single pending rebind, set at construction and cleared by executeBindings. No variables
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class RowPlaylistBindingImpl extends RowPlaylistBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the constructor's casts; slot 4 must hold the custom layout
        // type cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLeftMargin, 1);
        sViewsWithIds.put(R.id.viewRightMargin, 2);
        sViewsWithIds.put(R.id.viewBgPlaylistRow, 3);
        sViewsWithIds.put(R.id.playlistRowLayout, 4);
        sViewsWithIds.put(R.id.imgLoginMode, 5);
        sViewsWithIds.put(R.id.imgPlaylistIcon, 6);
        sViewsWithIds.put(R.id.txtLoginMode, 7);
        sViewsWithIds.put(R.id.txtPlaylistType, 8);
        sViewsWithIds.put(R.id.txtPlaylistUrl, 9);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RowPlaylistBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: the root at 0 and the nine listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RowPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed third, and the three plain Views come last, from slots 3,
        // 1 and 2 in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the row root's tag once its views are mapped.
        this.layoutPlaylistRow.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this object's lock, which the other flag methods share.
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
        // Accepts any id without storing it, since the row declares no variables.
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
            // With no variables, the rebind consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
}
