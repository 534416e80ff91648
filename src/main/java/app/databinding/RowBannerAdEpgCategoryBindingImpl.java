/*
 * Concrete binding for the banner-ad category row, with no variables or expressions. A static id
 * map tells mapBindings which array slot each child view goes into. The constructor turns those
 * slots into the superclass's views, wrapping the included banner layout in its own binding. The
 * dirty flag is set by invalidateAll and cleared by executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class RowBannerAdEpgCategoryBindingImpl extends RowBannerAdEpgCategoryBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps view ids to array slots: layoutBannerAd to 1 and viewDivider to 2; slot 0 stays for
        // the root.
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBannerAd, 1);
        sViewsWithIds.put(R.id.viewDivider, 2);
        viewsWithIds = sViewsWithIds;
    }

    public RowBannerAdEpgCategoryBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 3 covers slot 0 and the two mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public RowBannerAdEpgCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[1] !=null) ? app.databinding.LayoutBannerAdRowBinding.bindView((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[2]
            );
        // Clears the root's mapBindings tag; setRootTag then stores this binding on root so
        // DataBindingUtil.getBinding can find it.
        this.categoryAdapterLayout.setTag(null);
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
        // Every variable id is reported as accepted, and nothing is stored.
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
