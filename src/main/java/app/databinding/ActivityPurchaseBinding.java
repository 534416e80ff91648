/*
 * Holds typed references to the views of the activity_purchase layout, so callers can reach them
 * without id lookups. Static factories either inflate that layout or bind a view that is already
 * inflated. Each factory passes the layout id to the ViewDataBinding helpers bind or
 * inflateInternal, and the non-deprecated ones first supply DataBindingUtil's default component.
 * The view fields follow one pattern for three groups, life-time, six-month and yearly, each with
 * a container, a point list, an arrow, a get-started image, a heading text, five numbered texts
 * and a price text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

/**
 * Declared abstract, so instances come from a concrete subclass that passes the views into the
 * constructor; this class only stores them and provides the factories.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imgArrowLifeTime;

  @androidx.annotation.NonNull
  public final ImageView imgArrowSixMonth;

  @androidx.annotation.NonNull
  public final ImageView imgArrowYearly;

  /**
   * A nested binding object, not a view: the header's own views are reached through its fields. It
   * is annotated NonNull, so the constructor's caller must supply it.
   */
  @androidx.annotation.NonNull
  public final IncludeHeaderLogoBinding includeHeaderLayout;

  /**
   * llLifeTime, llSixMonth and llYearly are the ConstraintLayout container of each group, and each
   * has a matching LinearLayout field ending in Point.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout llLifeTime;

  @androidx.annotation.NonNull
  public final LinearLayout llLifeTimePoint;

  @androidx.annotation.NonNull
  public final ConstraintLayout llSixMonth;

  @androidx.annotation.NonNull
  public final LinearLayout llSixMonthPoint;

  @androidx.annotation.NonNull
  public final ConstraintLayout llYearly;

  @androidx.annotation.NonNull
  public final LinearLayout llYearlyPoint;

  @androidx.annotation.NonNull
  public final ScrollView scrollPurchaseItem;

  /**
   * Despite the txt prefix, the three txtGetStarted fields are ImageViews, so TextView methods
   * such as setText are not available on them, and casting one to TextView throws
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ImageView txtGetStartedLifeTime;

  @androidx.annotation.NonNull
  public final ImageView txtGetStartedSixMonthly;

  @androidx.annotation.NonNull
  public final ImageView txtGetStartedYearly;

  /**
   * txtLifeTime1 to txtLifeTime5 are five parallel texts of the life-time group, and the six-month
   * and yearly groups repeat the same numbering, so code that fills one group can be mirrored for
   * the others by changing only the prefix.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView txtLifeTime;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtLifeTime1;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtLifeTime2;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtLifeTime3;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtLifeTime4;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtLifeTime5;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtLifeTimePrice;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtPurchaseNow;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtPurchaseTitle;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtRestorePurchase;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtSixMonth;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtSixMonth1;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtSixMonth2;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtSixMonth3;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtSixMonth4;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtSixMonth5;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtSixMonthPrice;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtYearly;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtYearly1;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtYearly2;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtYearly3;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtYearly4;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtYearly5;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtYearlyPrice;

  /**
   * Every argument is stored in the field of the same name without checks. A caller that swaps two
   * views of the same type, say txtYearly1 and txtYearly2, still compiles but wires them the wrong
   * way round. _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  public ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowLifeTime, ImageView imgArrowSixMonth, ImageView imgArrowYearly,
      IncludeHeaderLogoBinding includeHeaderLayout, ConstraintLayout llLifeTime,
      LinearLayout llLifeTimePoint, ConstraintLayout llSixMonth, LinearLayout llSixMonthPoint,
      ConstraintLayout llYearly, LinearLayout llYearlyPoint, ScrollView scrollPurchaseItem,
      ImageView txtGetStartedLifeTime, ImageView txtGetStartedSixMonthly,
      ImageView txtGetStartedYearly, AppCompatTextView txtLifeTime, AppCompatTextView txtLifeTime1,
      AppCompatTextView txtLifeTime2, AppCompatTextView txtLifeTime3, AppCompatTextView txtLifeTime4,
      AppCompatTextView txtLifeTime5, AppCompatTextView txtLifeTimePrice,
      AppCompatTextView txtPurchaseNow, AppCompatTextView txtPurchaseTitle,
      AppCompatTextView txtRestorePurchase, AppCompatTextView txtSixMonth,
      AppCompatTextView txtSixMonth1, AppCompatTextView txtSixMonth2, AppCompatTextView txtSixMonth3,
      AppCompatTextView txtSixMonth4, AppCompatTextView txtSixMonth5,
      AppCompatTextView txtSixMonthPrice, AppCompatTextView txtYearly, AppCompatTextView txtYearly1,
      AppCompatTextView txtYearly2, AppCompatTextView txtYearly3, AppCompatTextView txtYearly4,
      AppCompatTextView txtYearly5, AppCompatTextView txtYearlyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowLifeTime = imgArrowLifeTime;
    this.imgArrowSixMonth = imgArrowSixMonth;
    this.imgArrowYearly = imgArrowYearly;
    this.includeHeaderLayout = includeHeaderLayout;
    this.llLifeTime = llLifeTime;
    this.llLifeTimePoint = llLifeTimePoint;
    this.llSixMonth = llSixMonth;
    this.llSixMonthPoint = llSixMonthPoint;
    this.llYearly = llYearly;
    this.llYearlyPoint = llYearlyPoint;
    this.scrollPurchaseItem = scrollPurchaseItem;
    this.txtGetStartedLifeTime = txtGetStartedLifeTime;
    this.txtGetStartedSixMonthly = txtGetStartedSixMonthly;
    this.txtGetStartedYearly = txtGetStartedYearly;
    this.txtLifeTime = txtLifeTime;
    this.txtLifeTime1 = txtLifeTime1;
    this.txtLifeTime2 = txtLifeTime2;
    this.txtLifeTime3 = txtLifeTime3;
    this.txtLifeTime4 = txtLifeTime4;
    this.txtLifeTime5 = txtLifeTime5;
    this.txtLifeTimePrice = txtLifeTimePrice;
    this.txtPurchaseNow = txtPurchaseNow;
    this.txtPurchaseTitle = txtPurchaseTitle;
    this.txtRestorePurchase = txtRestorePurchase;
    this.txtSixMonth = txtSixMonth;
    this.txtSixMonth1 = txtSixMonth1;
    this.txtSixMonth2 = txtSixMonth2;
    this.txtSixMonth3 = txtSixMonth3;
    this.txtSixMonth4 = txtSixMonth4;
    this.txtSixMonth5 = txtSixMonth5;
    this.txtSixMonthPrice = txtSixMonthPrice;
    this.txtYearly = txtYearly;
    this.txtYearly1 = txtYearly1;
    this.txtYearly2 = txtYearly2;
    this.txtYearly3 = txtYearly3;
    this.txtYearly4 = txtYearly4;
    this.txtYearly5 = txtYearly5;
    this.txtYearlyPrice = txtYearlyPrice;
  }

  /**
   * Binds an already inflated view using DataBindingUtil's default component; the view must come
   * from activity_purchase, because bindWithComponent casts the result to this type.
   */
  public static ActivityPurchaseBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} with
   *     {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPurchaseBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id; the component may be null, and
    // the cast throws ClassCastException if another binding type comes back.
    return (ActivityPurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }

  @androidx.annotation.NonNull
  public static ActivityPurchaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. With a null root, LayoutInflater ignores the layout_
    // attributes of the top view, so use inflateWithRoot when they matter.
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityPurchaseBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; root supplies LayoutParams even when
    // attachToRoot is false.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPurchaseBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates activity_purchase into root and binds the views it created; when
    // attachToRoot is true those views are also added to root.
    return (ActivityPurchaseBinding)inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPurchaseBinding inflateNoRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as inflateWithComponent with a null root and attachToRoot false, so the top view gets
    // no parent layout params.
    return (ActivityPurchaseBinding)inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }
}
