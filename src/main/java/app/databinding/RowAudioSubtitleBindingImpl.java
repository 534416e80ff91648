/*
 * Concrete binding for an audio or subtitle row. A 3-slot array holds the root at slot 0 and the
 * radio image and label at slots 1 and 2, which the constructor passes to RowAudioSubtitleBinding.
 * The root is read back through the superclass field layoutAudioSubtitleItem rather than a field
 * of this class. A single dirty flag follows the same set-on-invalidate, clear-on-execute cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class RowAudioSubtitleBindingImpl extends RowAudioSubtitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioAudioSubtitle, 1);
        sViewsWithIds.put(R.id.txtAudioSubtitle, 2);
    }
    public long mDirtyFlags = -1L;

    public RowAudioSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 covers the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowAudioSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag on the superclass field layoutAudioSubtitleItem before setRootTag stores
        // this binding on the root.
        this.layoutAudioSubtitleItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no values to push to views, resetting the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
}
