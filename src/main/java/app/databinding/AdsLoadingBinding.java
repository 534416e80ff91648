/*
 * Finds the ad-loading layout's views by id and holds them as typed fields, without the data
 * binding runtime. inflateLayout and inflateLayoutWithParent inflate ads_loading_layout and pass
 * the root to bindView. bindView looks up each required child in turn and throws a
 * NullPointerException naming the first id it cannot find. The root itself serves as both rootView
 * and flAdsTimer.
 */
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
 * Implementing ViewBinding lets getRoot serve wherever a generic binding is expected.
 */
public final class AdsLoadingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final CircularProgressBar circularProgressBar;
    @androidx.annotation.NonNull
    public final FrameLayout flAdsTimer;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutAdsInfo;
    @androidx.annotation.NonNull
    public final TextView txtAdsCountdown;
    @androidx.annotation.NonNull
    public final TextView txtAdsInfo;
    @androidx.annotation.NonNull
    public final TextView txtAdsMsg;
    @androidx.annotation.NonNull
    public final TextView txtWatchedPercentages;

    public AdsLoadingBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull CircularProgressBar circularProgressBar,
            @androidx.annotation.NonNull FrameLayout flAdsTimer, @androidx.annotation.NonNull ConstraintLayout layoutAdsInfo,
            @androidx.annotation.NonNull TextView txtAdsCountdown, @androidx.annotation.NonNull TextView txtAdsInfo, @androidx.annotation.NonNull TextView txtAdsMsg,
            @androidx.annotation.NonNull TextView txtWatchedPercentages) {
        this.rootView = rootView;
        this.circularProgressBar = circularProgressBar;
        this.flAdsTimer = flAdsTimer;
        this.layoutAdsInfo = layoutAdsInfo;
        this.txtAdsCountdown = txtAdsCountdown;
        this.txtAdsInfo = txtAdsInfo;
        this.txtAdsMsg = txtAdsMsg;
        this.txtWatchedPercentages = txtWatchedPercentages;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot, typed as FrameLayout so callers need no cast.
     */
    @androidx.annotation.NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AdsLoadingBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, giving a detached root without parent layout
        // params.
        return inflateLayoutWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AdsLoadingBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while the add stays
        // under this method's control. attachToParent true needs a non-null parent, since addView
        // is then called on it.
        View root = inflater.inflate(R.layout.ads_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required id fails at inflation
        // time.
        return bindView(root);
    }

    @androidx.annotation.NonNull
    public static AdsLoadingBinding bindView(@androidx.annotation.NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Setting id before each lookup lets the error after the block report the exact view
            // that was absent.
            id = R.id.circularProgressBar;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            CircularProgressBar circularProgressBar = (CircularProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }

            // This field is the root itself with no lookup, so it cannot be missing. rootView must
            // still be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout flAdsTimer = (FrameLayout) rootView;

            id = R.id.layoutAdsInfo;
            ConstraintLayout layoutAdsInfo = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutAdsInfo == null) {
                break missingId;
            }

            id = R.id.txtAdsCountdown;
            TextView txtAdsCountdown = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtAdsCountdown == null) {
                break missingId;
            }

            id = R.id.txtAdsInfo;
            TextView txtAdsInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtAdsInfo == null) {
                break missingId;
            }

            id = R.id.txtAdsMsg;
            TextView txtAdsMsg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtAdsMsg == null) {
                break missingId;
            }

            id = R.id.txtWatchedPercentages;
            TextView txtWatchedPercentages = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtWatchedPercentages == null) {
                break missingId;
            }

            return new AdsLoadingBinding((FrameLayout) rootView, circularProgressBar, flAdsTimer, layoutAdsInfo,
                    txtAdsCountdown, txtAdsInfo, txtAdsMsg, txtWatchedPercentages);
        }
        // getResourceName returns the full package:type/entry name of whichever id was set when
        // the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
