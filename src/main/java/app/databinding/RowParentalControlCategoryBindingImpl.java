/*
 * Concrete binding for the parental-control category row, with no variables or expressions. A
 * static id map tells mapBindings which array slot each child view fills. The constructor then
 * reorders those slots into the superclass's parameter order. The dirty flag set by invalidateAll
 * is cleared by executeBindings, which changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class RowParentalControlCategoryBindingImpl extends RowParentalControlCategoryBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers run 1 to 5 from viewTopMargin to imgPCLock, which is the reverse of the
        // superclass parameter order; slot 0 is the root.
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopMargin, 1);
        sViewsWithIds.put(R.id.viewBgPCCategoryRow, 2);
        sViewsWithIds.put(R.id.txtPCCategoryName, 3);
        sViewsWithIds.put(R.id.txtPCCategoryCount, 4);
        sViewsWithIds.put(R.id.imgPCLock, 5);
        viewsWithIds = sViewsWithIds;
    }

    public RowParentalControlCategoryBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 6 holds the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public RowParentalControlCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse: imgPCLock, which the map puts in slot 5, goes first as
        // lockImage, and bindings[1], viewTopMargin, goes last as topMarginView. Changing the id
        // map means changing these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the root's mapBindings tag; setRootTag then stores this binding on root so
        // DataBindingUtil.getBinding can return it.
        this.categoryRow.setTag(null);
        setRootTag(root);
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
        // Every variable id is reported as accepted, though nothing is stored.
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
            // The field starts at all ones and the constructor's invalidateAll narrows it to 0x1,
            // so hasPendingBindings is true until this clears it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
