/*
 * Binds the small native-ad dialog layout: a root ConstraintLayout, an ad TemplateView and a
 * shimmer placeholder. inflateLayout inflates the layout and passes its root to bind. bind
 * resolves both children by ID or throws a NullPointerException naming whichever is missing first.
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

public final class NativeAdSmallDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TemplateView nativeAds;

  @NonNull
  public final ShimmerFrameLayout shimmerNativeAdg;

  public NativeAdSmallDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView nativeAds, @NonNull ShimmerFrameLayout shimmerNativeAdg) {
    this.rootView = rootView;
    this.nativeAds = nativeAds;
    this.shimmerNativeAdg = shimmerNativeAdg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdSmallDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmallDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root as the layout's own root. Attaching happens by
    // addView only if requested.
    View root = inflater.inflate(R.layout.layout_native_ad_small_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static NativeAdSmallDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // nativeAds is checked before shimmerNativeAdg, so when both are absent the error names
      // nativeAds.
      id = R.id.nativeAds;
      TemplateView nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.shimmerNativeAdg;
      ShimmerFrameLayout shimmerNativeAdg = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAdg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new NativeAdSmallDialogBinding((ConstraintLayout) rootView, nativeAds,
          shimmerNativeAdg);
    }
    // Turns the ID left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
