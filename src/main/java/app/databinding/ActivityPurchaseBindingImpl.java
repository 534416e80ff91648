/*
 * Binds the purchase screen layout to typed view fields, with no bound variables or expressions. A
 * static table gives each view that has an ID a slot in the array that mapBindings fills from the
 * inflated tree. The three-argument constructor casts those slots and passes them to
 * ActivityPurchaseBinding, keeping slot 0, the root ConstraintLayout, for itself. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flag under the instance lock.
 * Construction marks the binding dirty, and a rebind does nothing except clear that flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.player.R;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding  {

    /**
     * Null because mapBindings gets no included-layout table; the constructor wraps the header
     * include at slot 1 itself, through IncludeHeaderLogoBinding.bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are slot indices, running from 1 to 38 with no gaps;
        // txtPurchaseNow, for example, lands in slot 37, which the constructor casts to
        // AppCompatTextView. Adding a view needs a new unique slot and a larger array size in the
        // two-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.txtPurchaseTitle, 2);
        sViewsWithIds.put(R.id.scrollPurchaseItem, 3);
        sViewsWithIds.put(R.id.llSixMonth, 4);
        sViewsWithIds.put(R.id.txtGetStartedSixMonthly, 5);
        sViewsWithIds.put(R.id.txtSixMonth, 6);
        sViewsWithIds.put(R.id.txtSixMonthPrice, 7);
        sViewsWithIds.put(R.id.imgArrowSixMonth, 8);
        sViewsWithIds.put(R.id.llSixMonthPoint, 9);
        sViewsWithIds.put(R.id.txtSixMonth1, 10);
        sViewsWithIds.put(R.id.txtSixMonth2, 11);
        sViewsWithIds.put(R.id.txtSixMonth3, 12);
        sViewsWithIds.put(R.id.txtSixMonth4, 13);
        sViewsWithIds.put(R.id.txtSixMonth5, 14);
        sViewsWithIds.put(R.id.llYearly, 15);
        sViewsWithIds.put(R.id.txtGetStartedYearly, 16);
        sViewsWithIds.put(R.id.txtYearly, 17);
        sViewsWithIds.put(R.id.txtYearlyPrice, 18);
        sViewsWithIds.put(R.id.imgArrowYearly, 19);
        sViewsWithIds.put(R.id.llYearlyPoint, 20);
        sViewsWithIds.put(R.id.txtYearly1, 21);
        sViewsWithIds.put(R.id.txtYearly2, 22);
        sViewsWithIds.put(R.id.txtYearly3, 23);
        sViewsWithIds.put(R.id.txtYearly4, 24);
        sViewsWithIds.put(R.id.txtYearly5, 25);
        sViewsWithIds.put(R.id.llLifeTime, 26);
        sViewsWithIds.put(R.id.txtGetStartedLifeTime, 27);
        sViewsWithIds.put(R.id.txtLifeTime, 28);
        sViewsWithIds.put(R.id.txtLifeTimePrice, 29);
        sViewsWithIds.put(R.id.imgArrowLifeTime, 30);
        sViewsWithIds.put(R.id.llLifeTimePoint, 31);
        sViewsWithIds.put(R.id.txtLifeTime1, 32);
        sViewsWithIds.put(R.id.txtLifeTime2, 33);
        sViewsWithIds.put(R.id.txtLifeTime3, 34);
        sViewsWithIds.put(R.id.txtLifeTime4, 35);
        sViewsWithIds.put(R.id.txtLifeTime5, 36);
        sViewsWithIds.put(R.id.txtPurchaseNow, 37);
        sViewsWithIds.put(R.id.txtRestorePurchase, 38);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length: slot 0 for the root plus the 38 mapped slots, so index 38 still
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public ActivityPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. Arguments follow the superclass constructor's order, not slot order. Each cast
        // must match the view's class in the layout. Slot 1 becomes null instead of a nested
        // binding when the header include is absent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , bindings[1] != null ? IncludeHeaderLogoBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root was inflated with; setRootTag then records this binding against
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit after super returned. This call
        // narrows the flags to 0x1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and returns true for every variableId and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated; clearing the flags under the same lock as
        // hasPendingBindings is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
