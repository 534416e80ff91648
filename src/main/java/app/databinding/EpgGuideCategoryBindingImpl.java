/*
 * Concrete binding for the EPG guide category layout. It declares no variables or observed fields,
 * so its bind cycle only sets and clears one dirty flag. The static sViewsWithIds table gives each
 * view that has an ID a slot from 1 to 13 in the array that mapBindings fills from the view tree.
 * The second constructor casts those slots to their view types and passes them to the superclass,
 * with slot 0 holding the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class EpgGuideCategoryBindingImpl extends EpgGuideCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbarEpgCategory, 1);
    sViewsWithIds.put(R.id.imgEpgCategoryToolbarBack, 2);
    sViewsWithIds.put(R.id.txtEpgCategoryToolbar, 3);
    sViewsWithIds.put(R.id.imgEpgCategoryToolbarSearch, 4);
    sViewsWithIds.put(R.id.txtCategoryType, 5);
    sViewsWithIds.put(R.id.edtSearch, 6);
    sViewsWithIds.put(R.id.vgvCategory, 7);
    sViewsWithIds.put(R.id.llEpgGuideCategorySorting, 8);
    sViewsWithIds.put(R.id.txtSortDefault, 9);
    sViewsWithIds.put(R.id.viewDivider1, 10);
    sViewsWithIds.put(R.id.txtSortAtoZ, 11);
    sViewsWithIds.put(R.id.viewDivider2, 12);
    sViewsWithIds.put(R.id.txtSortZtoA, 13);
  }

  public EpgGuideCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 14 is the root slot plus the 13 table entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public EpgGuideCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[12]
        );
    // Clears the plain tag on layoutShowDetails. setRootTag then records this binding on root, so
    // later binds of the same view return this object.
    this.layoutShowDetails.setTag(null);

    setRootTag(root);
    // Marks everything dirty at construction, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough with no variables. requestRebind schedules executeBindings, which
        // resets it.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no change ever needs a rebind.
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
      // No expressions to evaluate, so clearing the flag is all that is needed for
      // hasPendingBindings to return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
