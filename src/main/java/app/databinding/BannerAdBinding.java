/*
 * Builds a view binding for the banner ad layout. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind looks up the two required child views by id and stores
 * them, with the root, in final fields. A missing child makes bind throw rather than return a
 * partial binding, so every field of a built instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvobex.player.R;

public final class BannerAdBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout bannerAdView;

    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmerBannerAdView;

    /**
     * Stores the views as given, with no lookups or checks; bind is the path that verifies the
     * views exist before calling it.
     */
    public BannerAdBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull FrameLayout bannerAdView,
            @androidx.annotation.NonNull ShimmerFrameLayout shimmerBannerAdView) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.shimmerBannerAdView = shimmerBannerAdView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from the inflated root.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BannerAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the XML root are not applied until
        // the caller attaches the view somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BannerAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, and adds the root by hand below;
        // the parent, if given, still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.layout_banner_ad, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static BannerAdBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it holds the id of the view that was
            // just found missing.
            id = R.id.flBannerAdView;
            FrameLayout bannerAdView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.shimmerBannerAdEpgCategory;
            ShimmerFrameLayout shimmerBannerAdView = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shimmerBannerAdView == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a root of any other type throws
            // ClassCastException here.
            return new BannerAdBinding((ConstraintLayout) rootView, bannerAdView, shimmerBannerAdView);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
