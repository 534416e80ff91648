/*
 * Concrete binding for the home live-TV row layout, covering a card with channel image, number,
 * name, divider, lock and favorite icons, and side views. There are no variables or observed
 * fields, so binding work reduces to a dirty flag that invalidateAll sets and executeBindings
 * clears. sViewsWithIds places the 11 ID'd views in slots 1 to 11 of the array built by
 * mapBindings. Slot 0 is the root, and the second constructor casts each slot to its type for the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class RowHomeLivetvBindingImpl extends RowHomeLivetvBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.viewLeft, 1);
    sViewsWithIds.put(R.id.viewRight, 2);
    sViewsWithIds.put(R.id.cardBorder, 3);
    sViewsWithIds.put(R.id.layoutRowChannel, 4);
    sViewsWithIds.put(R.id.imgChannel, 5);
    sViewsWithIds.put(R.id.bgChannel, 6);
    sViewsWithIds.put(R.id.txtChannelNo, 7);
    sViewsWithIds.put(R.id.txtChannelDivider, 8);
    sViewsWithIds.put(R.id.txtChannelName, 9);
    sViewsWithIds.put(R.id.imgLockHomeLiveTv, 10);
    sViewsWithIds.put(R.id.imgFavoriteHomeLivetv, 11);
  }

  public RowHomeLivetvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 12 is the root slot plus the 11 table entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public RowHomeLivetvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        );
    // Clears the plain tag on layoutMainChannel. setRootTag then stores this binding on root for
    // later lookups from that view.
    this.layoutMainChannel.setTag(null);

    setRootTag(root);
    // Marks the binding dirty at once, so one pass of executeBindings is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers the whole binding because nothing else can be invalidated.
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
    // Never requests a rebind, since no observable field is registered.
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
      // Nothing to apply to the views; clearing the flag is enough for hasPendingBindings to
      // report false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
