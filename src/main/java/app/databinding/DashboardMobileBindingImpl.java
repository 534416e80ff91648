/*
 * Binds the dashboard layout's views: a ViewPager2 for pages and a bubble navigation bar holding
 * four toggle items for home, search, favorite and settings. No binding variables are declared, so
 * the binding's only state is one dirty flag. The constructor sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class DashboardMobileBindingImpl extends DashboardMobileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for views with ids. Slot 0 is the root, so six ids need the seven slots
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpDash, 1);
        sViewsWithIds.put(R.id.navigationDash, 2);
        sViewsWithIds.put(R.id.navDashHome, 3);
        sViewsWithIds.put(R.id.navDashSearch, 4);
        sViewsWithIds.put(R.id.navDashFavorite, 5);
        sViewsWithIds.put(R.id.navDashSettings, 6);
    }

    public DashboardMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DashboardMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the root ConstraintLayout from slot 0,
        // then the four toggles from slots 5, 3, 4 and 6, then the navigation bar and the pager.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.gauravk.bubblenavigation.BubbleToggleView) bindings[5]
            , (com.gauravk.bubblenavigation.BubbleToggleView) bindings[3]
            , (com.gauravk.bubblenavigation.BubbleToggleView) bindings[4]
            , (com.gauravk.bubblenavigation.BubbleToggleView) bindings[6]
            , (com.gauravk.bubblenavigation.BubbleNavigationLinearView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the root layout's mapping tag and records this binding on the root view, then
        // marks the binding dirty.
        this.clDashRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing the flag under the lock keeps hasPendingBindings and executeBindings
                // consistent across threads.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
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
