/*
 * Builds the reminder screen's view binding in two steps: the public constructor has mapBindings
 * walk the inflated tree and fill a 25-slot array using sViewsWithIds, and the second constructor
 * casts each slot into the superclass's view fields. The constructor then clears the root's layout
 * tag, stores this binding on the root and calls invalidateAll, which sets one dirty bit and
 * schedules a rebind. executeBindings only resets that bit, and hasPendingBindings reads it; both
 * take this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.player.R;

/**
 * Fills the ActivityReminderBinding fields from activity_reminder. The root (layoutShowDetails) is slot 0.
 * It declares no variables, so binding only clears the dirty flag.
 */
public class ActivityReminderBindingImpl extends ActivityReminderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other layouts, so mapBindings creates no nested
        // bindings.
        sIncludes = null;
        // Slot 0 is the root, so these 24 ids take slots 1 to 24; a new view needs slot 25 and a
        // larger count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgEpgCategoryToolbarBack, 1);
        sViewsWithIds.put(R.id.imgEpgCategoryToolbarSearch, 2);
        sViewsWithIds.put(R.id.llCurrentReminder, 3);
        sViewsWithIds.put(R.id.llEndedReminder, 4);
        sViewsWithIds.put(R.id.llTodayReminder, 5);
        sViewsWithIds.put(R.id.llTomorrowReminder, 6);
        sViewsWithIds.put(R.id.toolbarEpgCategory, 7);
        sViewsWithIds.put(R.id.txtCurrentReminderCount, 8);
        sViewsWithIds.put(R.id.txtCurrentReminderMsg, 9);
        sViewsWithIds.put(R.id.txtCurrentReminderTitle, 10);
        sViewsWithIds.put(R.id.txtEndedReminderCount, 11);
        sViewsWithIds.put(R.id.txtEndedReminderMsg, 12);
        sViewsWithIds.put(R.id.txtEndedReminderTitle, 13);
        sViewsWithIds.put(R.id.txtEpgCategoryToolbar, 14);
        sViewsWithIds.put(R.id.txtTodayReminderCount, 15);
        sViewsWithIds.put(R.id.txtTodayReminderMsg, 16);
        sViewsWithIds.put(R.id.txtTodayReminderTitle, 17);
        sViewsWithIds.put(R.id.txtTomorrowReminderCount, 18);
        sViewsWithIds.put(R.id.txtTomorrowReminderMsg, 19);
        sViewsWithIds.put(R.id.txtTomorrowReminderTitle, 20);
        sViewsWithIds.put(R.id.vgvCurrentReminders, 21);
        sViewsWithIds.put(R.id.vgvEndedReminders, 22);
        sViewsWithIds.put(R.id.vgvTodayReminders, 23);
        sViewsWithIds.put(R.id.vgvTomorrowReminders, 24);
    }
    /**
     * All bits start set, so the binding counts as pending from the moment it is created.
     */
    public long mDirtyFlags = -1L;

    public ActivityReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which here matches slot order except
        // that the root, slot 0, comes third; each cast must match the layout's view type or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (Toolbar) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[24]
            );
        // layoutShowDetails is the slot 0 root set by super; its tag was only needed for mapping.
        this.layoutShowDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, meaning rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value is ignored, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
