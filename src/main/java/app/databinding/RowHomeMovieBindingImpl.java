/*
 * Binds the views of a home movie row: a card border view, a SkyRoundCornerLayout, a frame layout,
 * an icon image, lock and favorite images, a TextView named bgChannel and the movie name. No
 * binding variables are declared, so the only state is a dirty flag. The constructor sets the flag
 * and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class RowHomeMovieBindingImpl extends RowHomeMovieBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 go to the id'd views and slot 0 to the root, which is why mapBindings is
        // asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movieCardBorder, 1);
        sViewsWithIds.put(R.id.layoutRoundCorner, 2);
        sViewsWithIds.put(R.id.frameLayoutHomeMovie, 3);
        sViewsWithIds.put(R.id.imgIcon, 4);
        sViewsWithIds.put(R.id.imgLockHomeMovie, 5);
        sViewsWithIds.put(R.id.imgFavoriteHomeMovie, 6);
        sViewsWithIds.put(R.id.bgChannel, 7);
        sViewsWithIds.put(R.id.txtMovieName, 8);
    }

    public RowHomeMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RowHomeMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: bgChannel from slot 7 comes first, the root
        // ConstraintLayout from slot 0 sixth, and the border view from slot 1 eighth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's mapping tag, then stores this binding on the root view so a later bind
        // reuses it.
        this.layoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole binding; requestRebind then schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean an invalidation is still waiting for executeBindings.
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
        // Nothing is bound to views, so executing bindings only marks the binding clean.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
