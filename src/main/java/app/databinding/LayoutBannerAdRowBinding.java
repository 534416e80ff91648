/*
 * Binds the banner ad row layout with plain view binding: bindView looks up each required child by
 * id, stops at the first one missing, and wraps the root and children in one immutable holder. The
 * inflate methods always inflate unattached and then attach by hand if asked, so binding always
 * runs on the layout's own root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvobex.player.R;

public final class LayoutBannerAdRowBinding
  implements ViewBinding
{
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout flBannerAdView;
  @NonNull
  public final ShimmerFrameLayout shimmerBannerAdEpgCategory;
  
  public LayoutBannerAdRowBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull FrameLayout paramFrameLayout, @NonNull ShimmerFrameLayout paramShimmerFrameLayout)
  {
    this.rootView = paramConstraintLayout;
    this.flBannerAdView = paramFrameLayout;
    this.shimmerBannerAdEpgCategory = paramShimmerFrameLayout;
  }
  
  @NonNull
  public static LayoutBannerAdRowBinding bindView(@NonNull View paramView)
  {
    // i always holds the id being looked up, so the failure message after the checks names the
    // first view that was not found.
    int i = R.id.flBannerAdView;
    FrameLayout localFrameLayout = (FrameLayout)ViewBindings.findChildViewById(paramView, R.id.flBannerAdView);
    if (localFrameLayout != null)
    {
      i = R.id.shimmerBannerAdEpgCategory;
      ShimmerFrameLayout localShimmerFrameLayout = (ShimmerFrameLayout)ViewBindings.findChildViewById(paramView, R.id.shimmerBannerAdEpgCategory);
      if (localShimmerFrameLayout != null) {
        // The root is cast to ConstraintLayout, so binding a view whose root is another type
        // throws ClassCastException instead of the missing-view error.
        return new LayoutBannerAdRowBinding((ConstraintLayout)paramView, localFrameLayout, localShimmerFrameLayout);
      }
    }
    String resourceName = paramView.getResources().getResourceName(i);
    // Thrown as NullPointerException with the resource name; for example, if flBannerAdView is
    // absent the message names that id and the shimmer view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static LayoutBannerAdRowBinding inflateView(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflateViewWithParent(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static LayoutBannerAdRowBinding inflateViewWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Inflated with attach false so the returned view is the layout root rather than the parent,
    // which bindView needs.
    View localView = paramLayoutInflater.inflate(R.layout.layout_banner_ad_row, paramViewGroup, false);
    if (paramBoolean) {
      // Attaching after inflation gives the same result as inflating with attach true, but keeps
      // the root available for binding.
      paramViewGroup.addView(localView);
    }
    return bindView(localView);
  }
  
  /**
   * Same object as getRoot, typed as ConstraintLayout so callers skip a cast.
   */
  @NonNull
  public ConstraintLayout getRootView()
  {
    return this.rootView;
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    return this.rootView;
  }
}
