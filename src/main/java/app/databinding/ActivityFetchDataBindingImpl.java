/*
 * Binds the fetch-data activity layout to view fields. A static table maps each view id to a slot,
 * and mapBindings fills a 23-slot array from it. The second constructor passes those slots by
 * position to the superclass fields. A single dirty flag then tracks pending work. The layout has
 * no variables or observed fields, so executeBindings only clears the flag, and setVariable and
 * onFieldChange change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class ActivityFetchDataBindingImpl extends ActivityFetchDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // layout, so these 22 ids fill slots 1 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarDashHome, 1);
        sViewsWithIds.put(R.id.txtDashHomeToolbar, 2);
        sViewsWithIds.put(R.id.txtFetchData, 3);
        sViewsWithIds.put(R.id.bgView, 4);
        sViewsWithIds.put(R.id.layoutProgressLiveTv, 5);
        sViewsWithIds.put(R.id.imgAnimLiveTv, 6);
        sViewsWithIds.put(R.id.progressLiveTv, 7);
        sViewsWithIds.put(R.id.imgLiveTv, 8);
        sViewsWithIds.put(R.id.btnLiveTv, 9);
        sViewsWithIds.put(R.id.imgLiveTvDone, 10);
        sViewsWithIds.put(R.id.layoutProgressMovie, 11);
        sViewsWithIds.put(R.id.imgAnimMovie, 12);
        sViewsWithIds.put(R.id.progressMovie, 13);
        sViewsWithIds.put(R.id.imgMovie, 14);
        sViewsWithIds.put(R.id.btnMovie, 15);
        sViewsWithIds.put(R.id.imgMovieDone, 16);
        sViewsWithIds.put(R.id.layoutProgressSeries, 17);
        sViewsWithIds.put(R.id.imgAnimSeries, 18);
        sViewsWithIds.put(R.id.imgSeries, 19);
        sViewsWithIds.put(R.id.progressSeries, 20);
        sViewsWithIds.put(R.id.btnSeries, 21);
        sViewsWithIds.put(R.id.imgSeriesDone, 22);
    }
    /**
     * Starting at -1 (all bits set) makes the binding count as pending from the start. The
     * constructor's invalidateAll then sets the flag to 1, and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityFetchDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root at slot 0 plus the 22 ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityFetchDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, bgView
        // sits in slot 4 but is the first view argument, and the toolbar sits in slot 1 but comes
        // near the end. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (View) bindings[6]
            , (View) bindings[12]
            , (View) bindings[18]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[17]
            , (View) bindings[7]
            , (View) bindings[13]
            , (View) bindings[20]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variableId without storing the value.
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
            // There are no values to push to views, so only the flag is reset, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
