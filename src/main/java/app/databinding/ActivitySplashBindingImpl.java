/*
 * Concrete binding for the splash layout. It collects the layout's views into an indexed array,
 * passes them to the ActivitySplashBinding constructor, and keeps a dirty-flag word that the
 * data-binding base class checks before rebinding. The layout has no variables and no expressions,
 * so invalidateAll only marks the binding dirty and requests a rebind, and executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so twelve ids fill slots 1 to 12 and the array below is sized 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAppIcon, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.splashLoader, 3);
        sViewsWithIds.put(R.id.txtAdsShowingMsg, 4);
        sViewsWithIds.put(R.id.grpIAgree, 5);
        sViewsWithIds.put(R.id.imgAppIcon2, 6);
        sViewsWithIds.put(R.id.txtHeaderLayoutTitle, 7);
        sViewsWithIds.put(R.id.shieldLoader, 8);
        sViewsWithIds.put(R.id.checkBoxIAgree, 9);
        sViewsWithIds.put(R.id.txtIAgreeMsg, 10);
        sViewsWithIds.put(R.id.btnIAgree, 11);
        sViewsWithIds.put(R.id.btnExit, 12);
    }

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view whose id appears in
        // sViewsWithIds into the slot given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not the slot order. For
        // example, btnExit sits in slot 12, so bindings[12] comes first, followed by btnIAgree
        // from slot 11. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.alletec.player.views.FullScreenVideoView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on the view, so the binding
        // can later be found from the view.
        this.clSplashRoot.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first pass goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, because a
        // plain long write is not guaranteed to be atomic in Java.
        synchronized(this) {
                // Bit 0 is the only flag used here; any nonzero value means bindings are pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id reports no change and no rebind is
        // scheduled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so running the bindings only clears the
            // pending state. hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Field initializers run right after the super constructor returns,
     * and the constructor then lowers this to 0x1 through invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
