/*
 * Holds typed references to the views of the fragment_dashboard_home layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent themselves when asked, and then pass the new view to bind. bind looks up 31 child views
 * by ID in a fixed order and builds the binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first ID that failed. Unlike the other binding types in this
 * package, it implements ViewBinding directly and holds only final view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvobex.player.R;

public final class FragmentDashboardHomeBinding implements ViewBinding {
  /**
   * The layout's root, taken by casting the view handed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The eight TextView fields from here to btnSeries are resolved first in bind and in this same
   * order, so when several are missing the earliest one listed here is the one reported.
   */
  @NonNull
  public final TextView btnAccountInfo;

  @NonNull
  public final TextView btnCatchUp;

  @NonNull
  public final TextView btnEpgGuide;

  @NonNull
  public final TextView btnLiveTv;

  @NonNull
  public final TextView btnM3u;

  @NonNull
  public final TextView btnMovie;

  @NonNull
  public final TextView btnReminder;

  @NonNull
  public final TextView btnSeries;

  /**
   * The eleven ImageView fields from here to imgSeries are looked up right after the eight
   * TextViews, again in declaration order.
   */
  @NonNull
  public final ImageView imgAccountInfo;

  @NonNull
  public final ImageView imgCatchUp;

  @NonNull
  public final ImageView imgDashHomeRemoveAds;

  @NonNull
  public final ImageView imgDashHomeToolbarBack;

  @NonNull
  public final ImageView imgDashHomeToolbarRefresh;

  @NonNull
  public final ImageView imgEpgGuide;

  @NonNull
  public final ImageView imgLiveTv;

  @NonNull
  public final ImageView imgM3u;

  @NonNull
  public final ImageView imgMovies;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final ImageView imgSeries;

  /**
   * The eight LinearLayout fields from here to layoutSeries come next in bind; each must be a
   * LinearLayout in the layout, or the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutAccountInfo;

  @NonNull
  public final LinearLayout layoutCatchUp;

  @NonNull
  public final LinearLayout layoutEpgGuide;

  @NonNull
  public final LinearLayout layoutLiveTv;

  @NonNull
  public final LinearLayout layoutM3u;

  @NonNull
  public final LinearLayout layoutMovie;

  @NonNull
  public final LinearLayout layoutReminder;

  @NonNull
  public final LinearLayout layoutSeries;

  @NonNull
  public final ScrollView scrollDashHome;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so the view with this ID must be of that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerDashHomeRemoveAds;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar; if the view with this ID is the
   * framework class, the generic lookup in bind compiles but fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final Toolbar toolbarDashHome;

  /**
   * Typed as AppCompatTextView rather than plain TextView, so the view with this ID must be an
   * AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView txtDashHomeToolbar;

  /**
   * Stores its arguments without null checks, so the non-null guarantee comes from bind. Many
   * parameters share a type (eight TextViews, eleven ImageViews, eight LinearLayouts), so a caller
   * passing them in the wrong order still compiles but fills the wrong fields.
   */
  public FragmentDashboardHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAccountInfo, @NonNull TextView btnCatchUp,
      @NonNull TextView btnEpgGuide, @NonNull TextView btnLiveTv, @NonNull TextView btnM3u,
      @NonNull TextView btnMovie, @NonNull TextView btnReminder, @NonNull TextView btnSeries,
      @NonNull ImageView imgAccountInfo, @NonNull ImageView imgCatchUp,
      @NonNull ImageView imgDashHomeRemoveAds, @NonNull ImageView imgDashHomeToolbarBack,
      @NonNull ImageView imgDashHomeToolbarRefresh, @NonNull ImageView imgEpgGuide,
      @NonNull ImageView imgLiveTv, @NonNull ImageView imgM3u, @NonNull ImageView imgMovies,
      @NonNull ImageView imgReminder, @NonNull ImageView imgSeries,
      @NonNull LinearLayout layoutAccountInfo, @NonNull LinearLayout layoutCatchUp,
      @NonNull LinearLayout layoutEpgGuide, @NonNull LinearLayout layoutLiveTv,
      @NonNull LinearLayout layoutM3u, @NonNull LinearLayout layoutMovie,
      @NonNull LinearLayout layoutReminder, @NonNull LinearLayout layoutSeries,
      @NonNull ScrollView scrollDashHome,
      @NonNull ShimmerFrameLayout shimmerDashHomeRemoveAds,
      @NonNull Toolbar toolbarDashHome, @NonNull AppCompatTextView txtDashHomeToolbar) {
    this.rootView = rootView;
    this.btnAccountInfo = btnAccountInfo;
    this.btnCatchUp = btnCatchUp;
    this.btnEpgGuide = btnEpgGuide;
    this.btnLiveTv = btnLiveTv;
    this.btnM3u = btnM3u;
    this.btnMovie = btnMovie;
    this.btnReminder = btnReminder;
    this.btnSeries = btnSeries;
    this.imgAccountInfo = imgAccountInfo;
    this.imgCatchUp = imgCatchUp;
    this.imgDashHomeRemoveAds = imgDashHomeRemoveAds;
    this.imgDashHomeToolbarBack = imgDashHomeToolbarBack;
    this.imgDashHomeToolbarRefresh = imgDashHomeToolbarRefresh;
    this.imgEpgGuide = imgEpgGuide;
    this.imgLiveTv = imgLiveTv;
    this.imgM3u = imgM3u;
    this.imgMovies = imgMovies;
    this.imgReminder = imgReminder;
    this.imgSeries = imgSeries;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutCatchUp = layoutCatchUp;
    this.layoutEpgGuide = layoutEpgGuide;
    this.layoutLiveTv = layoutLiveTv;
    this.layoutM3u = layoutM3u;
    this.layoutMovie = layoutMovie;
    this.layoutReminder = layoutReminder;
    this.layoutSeries = layoutSeries;
    this.scrollDashHome = scrollDashHome;
    this.shimmerDashHomeRemoveAds = shimmerDashHomeRemoveAds;
    this.toolbarDashHome = toolbarDashHome;
    this.txtDashHomeToolbar = txtDashHomeToolbar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root's
   * ConstraintLayout API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is attached
    // to nothing; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false: LayoutInflater returns the parent itself when
    // attaching, but bind needs the inflated layout root. Passing parent still lets the inflater
    // build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_dashboard_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached, so a missing
    // view throws here even after the root has been added to parent.
    return bind(root);
  }

  /**
   * Each lookup stores the next ID in id before searching, so at any break id holds exactly the ID
   * that was not found. Every field is therefore non-null in a returned binding.
   */
  @NonNull
  public static FragmentDashboardHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: any break jumps past the return at its end to the error code below, so the
    // binding is built only when all 31 lookups succeed.
    missingId: {
      id = R.id.btnAccountInfo;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup. In that case this first lookup fails and
      // btnAccountInfo is the ID reported.
      TextView btnAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountInfo == null) {
        break missingId;
      }

      id = R.id.btnCatchUp;
      TextView btnCatchUp = ViewBindings.findChildViewById(rootView, id);
      if (btnCatchUp == null) {
        break missingId;
      }

      id = R.id.btnEpgGuide;
      TextView btnEpgGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnEpgGuide == null) {
        break missingId;
      }

      id = R.id.btnLiveTv;
      TextView btnLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveTv == null) {
        break missingId;
      }

      id = R.id.btnM3u;
      TextView btnM3u = ViewBindings.findChildViewById(rootView, id);
      if (btnM3u == null) {
        break missingId;
      }

      id = R.id.btnMovie;
      TextView btnMovie = ViewBindings.findChildViewById(rootView, id);
      if (btnMovie == null) {
        break missingId;
      }

      id = R.id.btnReminder;
      TextView btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      id = R.id.btnSeries;
      TextView btnSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnSeries == null) {
        break missingId;
      }

      id = R.id.imgAccountInfo;
      ImageView imgAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountInfo == null) {
        break missingId;
      }

      id = R.id.imgCatchUp;
      ImageView imgCatchUp = ViewBindings.findChildViewById(rootView, id);
      if (imgCatchUp == null) {
        break missingId;
      }

      id = R.id.imgDashHomeRemoveAds;
      ImageView imgDashHomeRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (imgDashHomeRemoveAds == null) {
        break missingId;
      }

      id = R.id.imgDashHomeToolbarBack;
      ImageView imgDashHomeToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDashHomeToolbarBack == null) {
        break missingId;
      }

      id = R.id.imgDashHomeToolbarRefresh;
      ImageView imgDashHomeToolbarRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgDashHomeToolbarRefresh == null) {
        break missingId;
      }

      id = R.id.imgEpgGuide;
      ImageView imgEpgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgGuide == null) {
        break missingId;
      }

      id = R.id.imgLiveTv;
      ImageView imgLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveTv == null) {
        break missingId;
      }

      id = R.id.imgM3u;
      ImageView imgM3u = ViewBindings.findChildViewById(rootView, id);
      if (imgM3u == null) {
        break missingId;
      }

      id = R.id.imgMovies;
      ImageView imgMovies = ViewBindings.findChildViewById(rootView, id);
      if (imgMovies == null) {
        break missingId;
      }

      id = R.id.imgReminder;
      ImageView imgReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgReminder == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.layoutAccountInfo;
      LinearLayout layoutAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountInfo == null) {
        break missingId;
      }

      id = R.id.layoutCatchUp;
      LinearLayout layoutCatchUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutCatchUp == null) {
        break missingId;
      }

      id = R.id.layoutEpgGuide;
      LinearLayout layoutEpgGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutEpgGuide == null) {
        break missingId;
      }

      id = R.id.layoutLiveTv;
      LinearLayout layoutLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveTv == null) {
        break missingId;
      }

      id = R.id.layoutM3u;
      LinearLayout layoutM3u = ViewBindings.findChildViewById(rootView, id);
      if (layoutM3u == null) {
        break missingId;
      }

      id = R.id.layoutMovie;
      LinearLayout layoutMovie = ViewBindings.findChildViewById(rootView, id);
      if (layoutMovie == null) {
        break missingId;
      }

      id = R.id.layoutReminder;
      LinearLayout layoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminder == null) {
        break missingId;
      }

      id = R.id.layoutSeries;
      LinearLayout layoutSeries = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeries == null) {
        break missingId;
      }

      id = R.id.scrollDashHome;
      ScrollView scrollDashHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollDashHome == null) {
        break missingId;
      }

      id = R.id.shimmerDashHomeRemoveAds;
      ShimmerFrameLayout shimmerDashHomeRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDashHomeRemoveAds == null) {
        break missingId;
      }

      id = R.id.toolbarDashHome;
      Toolbar toolbarDashHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDashHome == null) {
        break missingId;
      }

      id = R.id.txtDashHomeToolbar;
      AppCompatTextView txtDashHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtDashHomeToolbar == null) {
        break missingId;
      }

      // Casts the view given to bind, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after every child lookup has already passed.
      return new FragmentDashboardHomeBinding((ConstraintLayout) rootView, btnAccountInfo,
          btnCatchUp, btnEpgGuide, btnLiveTv, btnM3u, btnMovie, btnReminder, btnSeries,
          imgAccountInfo, imgCatchUp, imgDashHomeRemoveAds, imgDashHomeToolbarBack,
          imgDashHomeToolbarRefresh, imgEpgGuide, imgLiveTv, imgM3u, imgMovies, imgReminder,
          imgSeries, layoutAccountInfo, layoutCatchUp, layoutEpgGuide, layoutLiveTv, layoutM3u,
          layoutMovie, layoutReminder, layoutSeries, scrollDashHome, shimmerDashHomeRemoveAds,
          toolbarDashHome, txtDashHomeToolbar);
    }
    // Turns the failing integer ID into its full resource name in package:type/entry form. For
    // example, if btnAccountInfo is found but btnCatchUp is not, id still holds R.id.btnCatchUp
    // and the name ends in id/btnCatchUp.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers catching only ClassCastException or
    // IllegalStateException will not see a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
