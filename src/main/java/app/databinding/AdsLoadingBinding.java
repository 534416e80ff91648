package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;
import com.alletec.player.views.CircularProgressBar;

/**
 * View binding for ads_loading_layout. Every field is non-null once bindView returns.
 */
public final class AdsLoadingBinding implements o5.c_2 {
    @o.m0_2
    public final FrameLayout rootView;

    @o.m0_2
    public final CircularProgressBar circularProgressBar;
    @o.m0_2
    public final FrameLayout flAdsTimer;
    @o.m0_2
    public final ConstraintLayout layoutAdsInfo;
    @o.m0_2
    public final TextView txtAdsInfo;
    @o.m0_2
    public final TextView txtAdsMsg;
    @o.m0_2
    public final TextView txtWatchedPercentages;

    public AdsLoadingBinding(@o.m0_2 FrameLayout rootView, @o.m0_2 CircularProgressBar circularProgressBar,
            @o.m0_2 FrameLayout flAdsTimer, @o.m0_2 ConstraintLayout layoutAdsInfo,
            @o.m0_2 TextView txtAdsInfo, @o.m0_2 TextView txtAdsMsg,
            @o.m0_2 TextView txtWatchedPercentages) {
        this.rootView = rootView;
        this.circularProgressBar = circularProgressBar;
        this.flAdsTimer = flAdsTimer;
        this.layoutAdsInfo = layoutAdsInfo;
        this.txtAdsInfo = txtAdsInfo;
        this.txtAdsMsg = txtAdsMsg;
        this.txtWatchedPercentages = txtWatchedPercentages;
    }

    @Override
    @o.m0_2
    public View getRoot() {
        return rootView;
    }

    @o.m0_2
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @o.m0_2
    public static AdsLoadingBinding inflateLayout(@o.m0_2 LayoutInflater inflater) {
        return inflateLayoutWithParent(inflater, null, false);
    }

    @o.m0_2
    public static AdsLoadingBinding inflateLayoutWithParent(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ads_loading_layout, parent, false);
        if (attachToParent) {
            // The view is inflated with attachToRoot false, so the returned root is the new view
            // rather than the parent, and is still given the parent's layout params. parent must
            // be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bindView(root);
    }

    @o.m0_2
    public static AdsLoadingBinding bindView(@o.m0_2 View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // id is set before each lookup, so after a break it names the first view that was not
        // found. Keep that pattern if views are added.
        missingId: {
            id = R.id.circularProgressBar;
            CircularProgressBar circularProgressBar = (CircularProgressBar) o5.d_2.a(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }

            // The timer frame is the root itself, so it needs no lookup and cannot be missing.
            FrameLayout flAdsTimer = (FrameLayout) rootView;

            id = R.id.layoutAdsInfo;
            ConstraintLayout layoutAdsInfo = (ConstraintLayout) o5.d_2.a(rootView, id);
            if (layoutAdsInfo == null) {
                break missingId;
            }

            id = R.id.txtAdsInfo;
            TextView txtAdsInfo = (TextView) o5.d_2.a(rootView, id);
            if (txtAdsInfo == null) {
                break missingId;
            }

            id = R.id.txtAdsMsg;
            TextView txtAdsMsg = (TextView) o5.d_2.a(rootView, id);
            if (txtAdsMsg == null) {
                break missingId;
            }

            id = R.id.txtWatchedPercentages;
            TextView txtWatchedPercentages = (TextView) o5.d_2.a(rootView, id);
            if (txtWatchedPercentages == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new AdsLoadingBinding((FrameLayout) rootView, circularProgressBar, flAdsTimer, layoutAdsInfo,
                    txtAdsInfo, txtAdsMsg, txtWatchedPercentages);
        }
        // This is reached only through a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
