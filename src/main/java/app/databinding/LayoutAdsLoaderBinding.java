/*
 * View binding for the ads loader layout: a ConstraintLayout root holding a Lottie animation and a
 * TextView message. Both inflate paths go through bind, which looks up the two children by id in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvobex.player.R;

public final class LayoutAdsLoaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView splashLoaderForAds;
    @NonNull
    public final TextView txtAdsLoadingMsg;

    public LayoutAdsLoaderBinding(@NonNull ConstraintLayout rootView
    , @NonNull LottieAnimationView splashLoaderForAds
    , @NonNull TextView txtAdsLoadingMsg
    ) {
        this.rootView = rootView;
        this.splashLoaderForAds = splashLoaderForAds;
        this.txtAdsLoadingMsg = txtAdsLoadingMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdsLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdsLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. When attaching is requested it is done by addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_ads_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdsLoaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.splashLoaderForAds;
            // findChildViewById searches the root's descendants for the id, so the animation need
            // not be a direct child.
            LottieAnimationView splashLoaderForAds = ViewBindings.findChildViewById(rootView, id);
            if (splashLoaderForAds == null) {
                break missingId;
            }

            id = R.id.txtAdsLoadingMsg;
            TextView txtAdsLoadingMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtAdsLoadingMsg == null) {
                break missingId;
            }

            // The root is cast only here, after both children are found, so a root that is not a
            // ConstraintLayout fails with ClassCastException at this point.
            return new LayoutAdsLoaderBinding((ConstraintLayout) rootView, splashLoaderForAds,
                    txtAdsLoadingMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
