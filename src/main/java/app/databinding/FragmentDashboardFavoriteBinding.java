/*
 * Builds a view binding for the dashboard favorites layout. Both inflate methods inflate the
 * layout and hand the root to bind. bind looks up each required child by ID and throws as soon as
 * one is absent. The found views go into a holder of final fields, with the nested native-ad view
 * wrapped in its own NativeAdSmallDialogBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvobex.player.R;

public final class FragmentDashboardFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearchClose;

  @NonNull
  public final EditText edtSearchFavorite;

  /**
   * Holds a nested binding rather than a view, built from the included ad layout's root.
   */
  @NonNull
  public final NativeAdSmallDialogBinding layoutDashFavoriteNAd;

  @NonNull
  public final TabLayout tabDashFavorite;

  @NonNull
  public final Toolbar toolbarDashFav;

  @NonNull
  public final AppCompatTextView txtDashFavToolbar;

  @NonNull
  public final ViewPager2 vpDashFavorite;

  public FragmentDashboardFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearchClose, @NonNull EditText edtSearchFavorite,
      @NonNull NativeAdSmallDialogBinding layoutDashFavoriteNAd, @NonNull TabLayout tabDashFavorite,
      @NonNull Toolbar toolbarDashFav, @NonNull AppCompatTextView txtDashFavToolbar,
      @NonNull ViewPager2 vpDashFavorite) {
    this.rootView = rootView;
    this.btnSearchClose = btnSearchClose;
    this.edtSearchFavorite = edtSearchFavorite;
    this.layoutDashFavoriteNAd = layoutDashFavoriteNAd;
    this.tabDashFavorite = tabDashFavorite;
    this.toolbarDashFav = toolbarDashFav;
    this.txtDashFavToolbar = txtDashFavToolbar;
    this.vpDashFavorite = vpDashFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root afterward, so the parent is used only to
    // build LayoutParams. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it was looking for,
    // which the error message then names.
    missingId: {
      id = R.id.btnSearchClose;
      ImageView btnSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchClose == null) {
        break missingId;
      }

      id = R.id.edtSearchFavorite;
      EditText edtSearchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchFavorite == null) {
        break missingId;
      }

      id = R.id.layoutDashFavoriteNAd;
      View layoutDashFavoriteNAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashFavoriteNAd == null) {
        break missingId;
      }
      // Wraps the found ad container so its children are reached through the nested binding. This
      // happens before the remaining lookups.
      NativeAdSmallDialogBinding binding_layoutDashFavoriteNAd = NativeAdSmallDialogBinding.bind(layoutDashFavoriteNAd);

      id = R.id.tabDashFavorite;
      TabLayout tabDashFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tabDashFavorite == null) {
        break missingId;
      }

      id = R.id.toolbarDashFav;
      Toolbar toolbarDashFav = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDashFav == null) {
        break missingId;
      }

      id = R.id.txtDashFavToolbar;
      AppCompatTextView txtDashFavToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtDashFavToolbar == null) {
        break missingId;
      }

      id = R.id.vpDashFavorite;
      ViewPager2 vpDashFavorite = ViewBindings.findChildViewById(rootView, id);
      if (vpDashFavorite == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // throws ClassCastException.
      return new FragmentDashboardFavoriteBinding((ConstraintLayout) rootView, btnSearchClose,
          edtSearchFavorite, binding_layoutDashFavoriteNAd, tabDashFavorite, toolbarDashFav,
          txtDashFavToolbar, vpDashFavorite);
    }
    // Converts the numeric ID into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
