/*
 * Concrete binding that collects the views of the live TV layout into an array and passes them,
 * cast, to the ActivityCategoryBinding constructor. No variables are bound, so the binding cycle
 * only tracks one dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public class FragmentLiveTvBindingImpl
  extends ActivityCategoryBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  /**
   * Starts with every bit set, so a binding counts as pending until executeBindings first runs.
   */
  public long dirtyFlags = -1L;
  
  /**
   * Maps each view id to a slot in the array mapBindings fills; slot 0 is left for the root view.
   */
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.toolbarLiveTv, 1);
    viewsWithIds.put(R.id.imgLiveTvToolbarBack, 2);
    viewsWithIds.put(R.id.txtLiveTvToolbar, 3);
    viewsWithIds.put(R.id.imgLiveTvToolbarSearch, 4);
    viewsWithIds.put(R.id.txtCategoryType, 5);
    viewsWithIds.put(R.id.edtSearch, 6);
    viewsWithIds.put(R.id.vgvChannel, 7);
    viewsWithIds.put(R.id.progressLoadLiveTv, 8);
    viewsWithIds.put(R.id.txtNoDataforChannelVgv, 9);
    viewsWithIds.put(R.id.vgvCategory, 10);
  }
  
  public FragmentLiveTvBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // Eleven slots cover the root in slot 0 plus the ten ids mapped above; a new mapped id needs
    // both a new entry and a larger count.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 11, includes, viewsWithIds));
  }
  
  public FragmentLiveTvBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots are passed in the parent constructor's parameter order, not in slot order; for example
    // edtSearch is mapped to slot 6, so element 6 goes in as the first view argument and is cast
    // to TextView. A view whose layout type differs from its cast fails here.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[4], (ConstraintLayout)paramArrayOfObject[0], (ProgressBar)paramArrayOfObject[8], (Toolbar)paramArrayOfObject[1], (TextView)paramArrayOfObject[5], (AppCompatTextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[9], (RecyclerView)paramArrayOfObject[10], (RecyclerView)paramArrayOfObject[7]);
    this.layoutShowDetails.setTag(null);
    // Registers this binding on the root view so the library can find it from that view later.
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Clears the dirty flag under the lock that sets it; there are no expressions to evaluate.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Set under the lock before requestRebind, so a rebind that runs afterward sees the pending
      // state.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Accepts any variable id and value without storing them.
    return true;
  }
}
