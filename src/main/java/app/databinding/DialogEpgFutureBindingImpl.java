/*
 * Concrete binding for the DialogEpgFutureBinding layout. The static views table maps view ids to
 * slots of a nine-entry array, and the constructor hands the superclass the views from those
 * slots. dirtyFlags drives rebinds, but the layout has no variables or observed fields, so a
 * rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class DialogEpgFutureBindingImpl extends DialogEpgFutureBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray views;
    static {
        includes = null;
        // Slot 0 is the root and slot 1 is passed on as dialogMainBg; neither is listed here, and
        // ids 2 to 8 fill the remaining slots of the nine.
        views = new SparseIntArray();
        views.put(R.id.layoutDialogEpgFutureNAd, 2);
        views.put(R.id.clEpgProgramDialogInfo, 3);
        views.put(R.id.txtChannelNoMobile, 4);
        views.put(R.id.txtChannelNameMobile, 5);
        views.put(R.id.txtPlayingProgramTitle, 6);
        views.put(R.id.txtPlayingProgramTime, 7);
        views.put(R.id.vgvEpgFutureDialog, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public DialogEpgFutureBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, views));
    }
    public DialogEpgFutureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 2 holds an
        // included layout's root, so it is wrapped in its own binding, or passed as null when the
        // slot is empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[2] != null ? NativeAdSmallDialogBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clearing these tags removes the markers the mapping step read to find the views;
        // setRootTag then tags root with this binding.
        this.dialogMainBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1. The all-ones field initializer runs only after super(...) returns,
        // so this call replaces it before the constructor ends.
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
     * There are no expressions to evaluate, so this only clears the flag that hasPendingBindings
     * reads.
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
