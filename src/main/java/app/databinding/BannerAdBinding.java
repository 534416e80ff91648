package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvobex.player.R;

/**
 * Holds the views of layout_banner_ad, found by id, with no data binding variables.
 */
public final class BannerAdBinding implements o5.c_2 {
    @o.m0_2
    public final ConstraintLayout rootView;

    @o.m0_2
    public final FrameLayout bannerAdView;

    @o.m0_2
    public final ShimmerFrameLayout shimmerBannerAdView;

    public BannerAdBinding(@o.m0_2 ConstraintLayout rootView, @o.m0_2 FrameLayout bannerAdView,
            @o.m0_2 ShimmerFrameLayout shimmerBannerAdView) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.shimmerBannerAdView = shimmerBannerAdView;
    }

    @Override
    @o.m0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o.m0_2
    public static BannerAdBinding inflate(@o.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o.m0_2
    public static BannerAdBinding inflate(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and then adds the view by hand, so bind always receives the layout's
        // own root. Passing attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_banner_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o.m0_2
    public static BannerAdBinding bind(@o.m0_2 View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is stored before its lookup, so the exception below names the first view not
        // found.
        missingId: {
            id = R.id.flBannerAdView;
            FrameLayout bannerAdView = (FrameLayout) o5.d_2.a(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.shimmerBannerAdEpgCategory;
            ShimmerFrameLayout shimmerBannerAdView = (ShimmerFrameLayout) o5.d_2.a(rootView, id);
            if (shimmerBannerAdView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new BannerAdBinding((ConstraintLayout) rootView, bannerAdView, shimmerBannerAdView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
