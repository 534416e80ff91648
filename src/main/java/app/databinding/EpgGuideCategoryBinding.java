/*
 * Holds typed references to the views of the activity_category_epg_guide layout. A concrete
 * subclass passes in these views through the constructor after the framework has mapped them. The
 * static inflate and bind methods both go through ViewDataBinding, which picks that subclass by
 * layout ID, so callers get an instance without naming the subclass. Overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the versions that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.player.R;

public abstract class EpgGuideCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView imgEpgCategoryToolbarBack;

  @NonNull
  public final ImageView imgEpgCategoryToolbarSearch;

  @NonNull
  public final ConstraintLayout layoutShowDetails;

  @NonNull
  public final LinearLayout llEpgGuideCategorySorting;

  @NonNull
  public final Toolbar toolbarEpgCategory;

  @NonNull
  public final TextView txtCategoryType;

  @NonNull
  public final AppCompatTextView txtEpgCategoryToolbar;

  @NonNull
  public final TextView txtSortAtoZ;

  @NonNull
  public final TextView txtSortDefault;

  @NonNull
  public final TextView txtSortZtoA;

  @NonNull
  public final RecyclerView vgvCategory;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Stores each view argument as given, and sets fields only here, so they never change
   * afterwards. _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  public EpgGuideCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtSearch, ImageView imgEpgCategoryToolbarBack, ImageView imgEpgCategoryToolbarSearch,
      ConstraintLayout layoutShowDetails, LinearLayout llEpgGuideCategorySorting,
      Toolbar toolbarEpgCategory, TextView txtCategoryType,
      AppCompatTextView txtEpgCategoryToolbar, TextView txtSortAtoZ, TextView txtSortDefault,
      TextView txtSortZtoA, RecyclerView vgvCategory, View viewDivider1, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgEpgCategoryToolbarBack = imgEpgCategoryToolbarBack;
    this.imgEpgCategoryToolbarSearch = imgEpgCategoryToolbarSearch;
    this.layoutShowDetails = layoutShowDetails;
    this.llEpgGuideCategorySorting = llEpgGuideCategorySorting;
    this.toolbarEpgCategory = toolbarEpgCategory;
    this.txtCategoryType = txtCategoryType;
    this.txtEpgCategoryToolbar = txtEpgCategoryToolbar;
    this.txtSortAtoZ = txtSortAtoZ;
    this.txtSortDefault = txtSortDefault;
    this.txtSortZtoA = txtSortZtoA;
    this.vgvCategory = vgvCategory;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @NonNull
  public static EpgGuideCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil, which is null unless one was set, and
    // forwards to the two-argument form, so no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpgGuideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgGuideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding that the
    // mapper registered for this layout ID. When attachToRoot is true, the new tree is added to
    // root before it is bound.
    return ViewDataBinding.<EpgGuideCategoryBinding>inflateInternal(inflater, R.layout.activity_category_epg_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpgGuideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout params on the XML root are not applied and the returned tree
    // is unattached.
    return ViewDataBinding.<EpgGuideCategoryBinding>inflateInternal(inflater, R.layout.activity_category_epg_guide, null, false, component);
  }

  public static EpgGuideCategoryBinding bind(@NonNull View view) {
    // Maps a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpgGuideCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the subclass registered for
    // activity_category_epg_guide.
    return (EpgGuideCategoryBinding)bind(component, view, R.layout.activity_category_epg_guide);
  }
}
