/*
 * Binds the views of a catch-up details screen: a toolbar with back and search icons and a title,
 * two RecyclerViews for dates and descriptions, a no-data message and a Lottie progress view. It
 * declares no binding variables, so its lifecycle reduces to one dirty bit. The constructor marks
 * it dirty and requests a rebind, and executeBindings clears the bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class ActivityShowDetailsCatchupBindingImpl extends ActivityShowDetailsCatchupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 8 and mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarCatchUp, 1);
        sViewsWithIds.put(R.id.imgCatchUpToolbarBack, 2);
        sViewsWithIds.put(R.id.txtCatchUpToolbar, 3);
        sViewsWithIds.put(R.id.imgCatchUpToolbarSearch, 4);
        sViewsWithIds.put(R.id.vgvCatchupDate, 5);
        sViewsWithIds.put(R.id.vgvCatchupDesc, 6);
        sViewsWithIds.put(R.id.txtNoDataForCatchUpDesc, 7);
        sViewsWithIds.put(R.id.catchUpProgress, 8);
    }

    public ActivityShowDetailsCatchupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by the slot numbers above;
        // adding a view id means raising this 9 as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityShowDetailsCatchupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 8
        // (catchUpProgress) goes first and slot 0, the root ConstraintLayout, goes fourth. The 0
        // is the count of observable fields.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tag that marked the root layout for mapping, then records this binding on the
        // root so a later bind of that view finds it.
        this.layoutShowDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the all-ones field initializer, and
                // requestRebind then schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not run since the last invalidation.
            if (dirtyFlags != 0) {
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
            // With no variables or expressions, a rebind only resets the flags, under the same
            // lock used to set them.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Returns false because no observable fields are registered, so no change notice can mark this
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
