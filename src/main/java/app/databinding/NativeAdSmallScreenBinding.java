/*
 * Wraps the layout_native_ad_small_screen layout as a view binding: a ConstraintLayout root
 * holding a native ad TemplateView and a Shimmer placeholder. inflate creates the view tree and
 * hands it to bind. bind finds both children by id and stops with a NullPointerException naming
 * the first missing id, and getRoot returns the root for the caller to show.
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

public final class NativeAdSmallScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TemplateView nativeAds;

    @NonNull
    public final ShimmerFrameLayout shimmerNativeAdg;

    public NativeAdSmallScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TemplateView nativeAds, @NonNull ShimmerFrameLayout shimmerNativeAdg) {
        this.rootView = rootView;
        this.nativeAds = nativeAds;
        this.shimmerNativeAdg = shimmerNativeAdg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdSmallScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdSmallScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent only supplies layout params. The view is added
        // below, once, when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_native_ad_small_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdSmallScreenBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first view that is missing.
        int id;
        // id is set before each lookup, so after a break it still holds the id that was not found.
        // For example, a missing shimmerNativeAdg leaves id at R.id.shimmerNativeAdg.
        missingId: {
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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new NativeAdSmallScreenBinding((ConstraintLayout) rootView, nativeAds,
                    shimmerNativeAdg);
        }
        // getResourceName turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
