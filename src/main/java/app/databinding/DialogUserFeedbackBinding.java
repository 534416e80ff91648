/*
 * Holds typed references to the views of the user feedback dialog layout and offers static
 * factories that bind or inflate that layout through the data binding library. The abstract class
 * only stores the views its constructor receives; a concrete subclass supplies them. Factories
 * without a component argument forward to their component-taking counterparts with
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public abstract class DialogUserFeedbackBinding
  extends ViewDataBinding
{
  @NonNull
  public final ConstraintLayout activityMain;
  @NonNull
  public final TextView btnFeedbackSubmit;
  @NonNull
  public final ConstraintLayout dialogMainBg;
  @NonNull
  public final View dialogTitleBg;
  /**
   * The two edit texts hold what the user typed; read them with getText, which can be empty when
   * nothing was entered.
   */
  @NonNull
  public final AppCompatEditText edtFeedbackEmail;
  @NonNull
  public final AppCompatEditText edtFeedbackMsg;
  /**
   * The rating bar's current value is read with getRating; it holds whatever the layout sets until
   * the user changes it.
   */
  @NonNull
  public final AppCompatRatingBar ratingFeedback;
  @NonNull
  public final TextView txtFeedbackMsg;
  @NonNull
  public final TextView txtFeedbackMsg2;
  @NonNull
  public final TextView txtFeedbackTitle;
  
  /**
   * Arguments follow the alphabetical order of the field names, not the order of views in the
   * layout, and each one goes to the field of the same position. The implementation class builds
   * its argument list from array slots in this same order, so both must change together.
   */
  public DialogUserFeedbackBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, TextView paramTextView1, ConstraintLayout paramConstraintLayout1, View paramView1, AppCompatEditText paramAppCompatEditText1, AppCompatEditText paramAppCompatEditText2, AppCompatRatingBar paramAppCompatRatingBar, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4)
  {
    super(paramObject, paramView, paramInt);
    this.activityMain = paramConstraintLayout;
    this.btnFeedbackSubmit = paramTextView1;
    this.dialogMainBg = paramConstraintLayout1;
    this.dialogTitleBg = paramView1;
    this.edtFeedbackEmail = paramAppCompatEditText1;
    this.edtFeedbackMsg = paramAppCompatEditText2;
    this.ratingFeedback = paramAppCompatRatingBar;
    this.txtFeedbackMsg = paramTextView2;
    this.txtFeedbackMsg2 = paramTextView3;
    this.txtFeedbackTitle = paramTextView4;
  }
  
  /**
   * Uses the default component set on DataBindingUtil, which is null when none was set.
   */
  public static DialogUserFeedbackBinding bindView(@NonNull View paramView)
  {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DialogUserFeedbackBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject)
  {
    // The layout id lets the library pick the generated binding for this layout; the cast assumes
    // it is a subclass of this type.
    return (DialogUserFeedbackBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.dialog_user_feedback);
  }
  
  @NonNull
  public static DialogUserFeedbackBinding inflateView(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static DialogUserFeedbackBinding inflateViewWithRoot(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // With paramBoolean true the root is attached to paramViewGroup; with false the parent only
    // supplies layout parameters.
    return inflateViewWithRootAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DialogUserFeedbackBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    return (DialogUserFeedbackBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_user_feedback, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  @NonNull
  public static DialogUserFeedbackBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    // A null parent and a false attach flag give the detached inflation that inflateView uses.
    return (DialogUserFeedbackBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_user_feedback, null, false, paramObject);
  }
}
