/*
 * Binds the category dialog's views through data binding. A static table maps six view IDs to
 * slots 1 to 6, and mapBindings fills a 7-slot array with the root in slot 0. The constructor
 * passes the typed views to the superclass and keeps the root ConstraintLayout in a field of its
 * own. The dirty-flag cycle only sets and clears one bit, because the binding has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class DialogCategoriesBindingImpl extends DialogCategoriesBinding {

    /**
     * Null, so the layout has no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts dialogBinding = null;
    /**
     * Despite its name, this holds the ID-to-slot table. Slot 0, the root, is found by its tag and
     * so is absent.
     */
    @Nullable public static final SparseIntArray dialogIncludes;
    static {
        dialogIncludes = new SparseIntArray();
        dialogIncludes.put(R.id.dialogMainBg, 1);
        dialogIncludes.put(R.id.txtCategoryDialogTitle, 2);
        dialogIncludes.put(R.id.vgvCategory, 3);
        dialogIncludes.put(R.id.adViewCategoryDialog, 4);
        dialogIncludes.put(R.id.nativeAdViewDialog, 5);
        dialogIncludes.put(R.id.txtAdsCategoryDialog, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, dialogBinding, dialogIncludes));
    }
    public DialogCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 0 is the root element; its binding tag is cleared once it is held here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit that hasPendingBindings checks and that executeBindings
                // clears.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
