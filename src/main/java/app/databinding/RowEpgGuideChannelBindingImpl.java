/*
 * Builds a RowEpgGuideChannelBinding by mapping the row's root and six id-tagged views into an
 * array by index and handing them to the superclass. It declares no variables or observable
 * fields, so its rebind cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class RowEpgGuideChannelBindingImpl extends RowEpgGuideChannelBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so slots 1 to 6
        // are used and mapBindings is asked for 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewBg, 1);
        viewsWithIds.put(R.id.viewBg2, 2);
        viewsWithIds.put(R.id.imgEpgGuideChannel, 3);
        viewsWithIds.put(R.id.txtEpgGuideChannelNo, 4);
        viewsWithIds.put(R.id.txtEpgGuideChannelDivider, 5);
        viewsWithIds.put(R.id.txtEpgGuideChannelName, 6);
    }

    public RowEpgGuideChannelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public RowEpgGuideChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not slot order (0, 3, 5, 6, 4, 1,
        // 2), so changing viewsWithIds requires changing these indexes to match.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the root layout's tag, then setRootTag records this binding on root so it can be
        // found from that view.
        this.clEpgGuideChannelRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; requestRebind schedules executeBindings, which
                // resets the flags to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
