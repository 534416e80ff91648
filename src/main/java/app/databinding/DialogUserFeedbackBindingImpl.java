/*
 * Concrete binding for the feedback dialog: it gathers the layout's views into an array once and
 * passes them, cast, to the abstract parent's constructor. The layout binds no variables, so its
 * binding cycle only tracks whether a rebind is pending through one dirty flag. invalidateAll sets
 * that flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public class DialogUserFeedbackBindingImpl
  extends DialogUserFeedbackBinding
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
   * Maps each view id to a slot in the array that mapBindings fills; slot 0 is left for the root
   * view.
   */
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.dialogMainBg, 1);
    viewsWithIds.put(R.id.dialogTitleBg, 2);
    viewsWithIds.put(R.id.txtFeedbackTitle, 3);
    viewsWithIds.put(R.id.txtFeedbackMsg, 4);
    viewsWithIds.put(R.id.txtFeedbackMsg2, 5);
    viewsWithIds.put(R.id.ratingFeedback, 6);
    viewsWithIds.put(R.id.edtFeedbackMsg, 7);
    viewsWithIds.put(R.id.edtFeedbackEmail, 8);
    viewsWithIds.put(R.id.btnFeedbackSubmit, 9);
  }
  
  public DialogUserFeedbackBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // Ten slots cover the root in slot 0 plus the nine ids mapped above; a new mapped id needs
    // both a new entry and a larger count.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 10, includes, viewsWithIds));
  }
  
  public DialogUserFeedbackBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Each array slot is cast to the parent's parameter of the same position; for example
    // btnFeedbackSubmit is mapped to slot 9, so element 9 is passed as the second view argument. A
    // cast fails if a view in the layout has a different type.
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[9], (ConstraintLayout)paramArrayOfObject[1], (View)paramArrayOfObject[2], (AppCompatEditText)paramArrayOfObject[8], (AppCompatEditText)paramArrayOfObject[7], (AppCompatRatingBar)paramArrayOfObject[6], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[3]);
    this.activityMain.setTag(null);
    // Registers this binding on the root view so the library can find it from that view later.
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    // Clears the dirty flag under the same lock that sets it; there are no expressions to
    // evaluate.
    synchronized (this)
    {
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
    // Nothing here is observed, so a field change never triggers a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Accepts any variable id and value without storing them.
    return true;
  }
}
