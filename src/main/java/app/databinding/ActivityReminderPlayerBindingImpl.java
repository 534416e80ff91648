/*
 * Data-binding implementation for the reminder player screen that maps two views, the root
 * ConstraintLayout and a VLC player view, and binds no variables. mDirtyFlags, guarded by
 * synchronizing on the instance, records whether a rebind is pending. invalidateAll sets it and
 * schedules a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldevan.android.vlcplayer.VLCPlayer;
import com.dorvobex.player.R;

public class ActivityReminderPlayerBindingImpl extends ActivityReminderPlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds.put(R.id.vlcPlayerReminder, 1);
    }

    public ActivityReminderPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root, and slot 1 is vlcPlayerReminder
        // at the index given in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ActivityReminderPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (VLCPlayer) bindings[1]
        );

        // Clears the tag that mapBindings used to find the root, then stores this binding on the
        // root view so it can be found from the view again.
        this.layoutShowDetails.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (ActivityReminderPlayerBindingImpl.this) {
            return ActivityReminderPlayerBindingImpl.this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (ActivityReminderPlayerBindingImpl.this) {
            ActivityReminderPlayerBindingImpl.this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (ActivityReminderPlayerBindingImpl.this) {
            ActivityReminderPlayerBindingImpl.this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        boolean displayStatus = true;
        return displayStatus;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
}
