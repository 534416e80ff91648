/*
 * Binds the login-options fragment layout, which has five text and icon pairs, through an 11-slot
 * array that mapBindings fills in one pass over the view tree. The constructor passes the slots to
 * the superclass in its field order, clears the root's tag and requests a first rebind. No
 * variables exist, so the dirty-flag cycle only sets a single bit and clears it again.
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

public class FragmentLoginWithoutCodeBindingImpl extends FragmentLoginWithoutCodeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txtLoginM3u8, 1);
    sViewsWithIds.put(R.id.imgLoginM3u8, 2);
    sViewsWithIds.put(R.id.txtLoginXstream, 3);
    sViewsWithIds.put(R.id.imgLoginXstream, 4);
    sViewsWithIds.put(R.id.txtLoginWithQRCode, 5);
    sViewsWithIds.put(R.id.imgLoginWithQRCode, 6);
    sViewsWithIds.put(R.id.txtLoginWithCode, 7);
    sViewsWithIds.put(R.id.imgLoginWithCode, 8);
    sViewsWithIds.put(R.id.txtLoginWithMacKey, 9);
    sViewsWithIds.put(R.id.imgLoginWithMacKey, 10);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentLoginWithoutCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 covers slot 0 for the root plus the ten id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public FragmentLoginWithoutCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the five ImageViews first, from slots 2, 8, 10, 6 and 4, and then the
    // five TextViews, from slots 1, 7, 9, 5 and 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Done after every field is set, so the requested rebind never sees a half-built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only dirty flag, since nothing else can change.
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
      // Returns true for any variable id and keeps no value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No bound expressions exist, so the only work is clearing the pending state that
      // hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
