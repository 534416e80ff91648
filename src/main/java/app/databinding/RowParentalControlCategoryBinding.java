/*
 * Gives adapter code typed access to the views of the row_parental_control_category layout: a lock
 * icon, name and count texts, and the background and spacing views around them. The static inflate
 * and bind factories pass that layout id to ViewDataBinding, which builds the concrete subclass.
 * That subclass passes the found views to the constructor in argument order. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to those that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

/**
 * Abstract; callers get instances only through inflate or bind.
 */
public abstract class RowParentalControlCategoryBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView lockImage;

  @androidx.annotation.NonNull
  public final ConstraintLayout categoryRow;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final View backgroundView;

  @androidx.annotation.NonNull
  public final View topMarginView;

  /**
   * The pairing rests on order alone: imgPCLock goes to lockImage, txtPCCategoryCount to countText
   * and txtPCCategoryName to nameText. The two TextViews, and the two Views after them, are
   * neighbours of the same type, so swapping either pair compiles but binds the wrong view.
   */
  public RowParentalControlCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPCLock, ConstraintLayout layoutPCCategoryRow,
      TextView txtPCCategoryCount, TextView txtPCCategoryName, View viewBgPCCategoryRow,
      View viewTopMargin) {
    // The base class keeps the component, the root and the observed-field count; the fields are
    // then set with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lockImage = imgPCLock;
    this.categoryRow = layoutPCCategoryRow;
    this.countText = txtPCCategoryCount;
    this.nameText = txtPCCategoryName;
    this.backgroundView = viewBgPCCategoryRow;
    this.topMarginView = viewTopMargin;
  }

  @androidx.annotation.NonNull
  public static RowParentalControlCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the adapter must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RowParentalControlCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RowParentalControlCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every inflate path ends in inflateInternal with row_parental_control_category; a non-null
    // root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<RowParentalControlCategoryBinding>inflateInternal(inflater, R.layout.row_parental_control_category, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RowParentalControlCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<RowParentalControlCategoryBinding>inflateInternal(inflater, R.layout.row_parental_control_category, null, false, component);
  }

  public static RowParentalControlCategoryBinding bind(@androidx.annotation.NonNull View view) {
    // This is for a row view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowParentalControlCategoryBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the base lookup returning this layout's binding type.
    return (RowParentalControlCategoryBinding)bind(component, view, R.layout.row_parental_control_category);
  }
}
