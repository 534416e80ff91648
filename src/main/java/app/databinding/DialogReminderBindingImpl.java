/*
 * Binds the reminder dialog layout to its view fields. mapBindings fills a 15-slot array in one
 * pass over the view tree, and the slots are then passed to the superclass constructor in its
 * field order. The dialog declares no variables, so the dirty-flag cycle is minimal. invalidateAll
 * sets one flag and requests a rebind, hasPendingBindings reports whether the flag is set, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class DialogReminderBindingImpl extends DialogReminderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutNativeAdsReminderDialog, 2);
    sViewsWithIds.put(R.id.layoutBannerAdsReminderDialog, 3);
    sViewsWithIds.put(R.id.dialogMainBg, 4);
    sViewsWithIds.put(R.id.dialogTitleBg, 5);
    sViewsWithIds.put(R.id.txtDialogTitle, 6);
    sViewsWithIds.put(R.id.txtDialogMsg, 7);
    sViewsWithIds.put(R.id.txtCurrentPlan, 8);
    sViewsWithIds.put(R.id.edtCurrentPlan, 9);
    sViewsWithIds.put(R.id.txtActivatedOn, 10);
    sViewsWithIds.put(R.id.edtActivatedOn, 11);
    sViewsWithIds.put(R.id.txtExpiredOn, 12);
    sViewsWithIds.put(R.id.edtExpiredOn, 13);
    sViewsWithIds.put(R.id.txtDialogBtn1, 14);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public DialogReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the highest slot index, 14, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public DialogReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 4 comes first and
    // slot 1 sixth. Slots 3 and 2 hold roots of included layouts, which are wrapped in their own
    // bindings, and the field stays null when the slot is empty.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.FrameLayout) bindings[1]
        , bindings[3] != null ? BannerAdBinding.bind((android.view.View) bindings[3]) : null
        , bindings[2] != null ? NativeAdSmallDialogBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        );
    this.adsLayoutReminderDialog.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind is requested only after rootLayout and every superclass
    // field are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit in use, because no variable or observable field adds another.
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
    // With a local field count of 0, nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
