/*
 * Binds the layout_native_ad_medium layout, whose ConstraintLayout root also serves as clAdsRoot
 * and holds a native ad template and a Shimmer placeholder. inflate builds the tree unattached,
 * adds it to the parent when asked, and passes it to bind. bind looks up the two children by ID
 * and throws a NullPointerException naming the first ID that is not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.dorvobex.player.R;

public final class LayoutNativeAdMediumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdsRoot;

  @NonNull
  public final TemplateView nativeAds;

  @NonNull
  public final ShimmerFrameLayout shimmerNativeAdg;

  public LayoutNativeAdMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdsRoot, @NonNull TemplateView nativeAds,
      @NonNull ShimmerFrameLayout shimmerNativeAdg) {
    this.rootView = rootView;
    this.clAdsRoot = clAdsRoot;
    this.nativeAds = nativeAds;
    this.shimmerNativeAdg = shimmerNativeAdg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params, and
    // attachment waits for the check below.
    View root = inflater.inflate(R.layout.layout_native_ad_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdMediumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // lookup.
      ConstraintLayout clAdsRoot = (ConstraintLayout) rootView;

      id = R.id.nativeAds;
      // The search covers descendants only; the root itself is never matched.
      TemplateView nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.shimmerNativeAdg;
      ShimmerFrameLayout shimmerNativeAdg = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAdg == null) {
        break missingId;
      }

      // The same view is passed as rootView and clAdsRoot, so both fields refer to one object.
      return new LayoutNativeAdMediumBinding(clAdsRoot, clAdsRoot, nativeAds, shimmerNativeAdg);
    }
    // id still holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
