/*
 * Holds typed references to the six views of the catch-up setting layout, found under a
 * ConstraintLayout root. inflateView inflates the layout, optionally adds it to a parent, and
 * hands the root to bindView. bindView looks up each view in turn and builds the binding only when
 * all six are present; otherwise it throws an exception naming the first id it could not find. The
 * binding keeps no state beyond these final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

/**
 * A view binding class for the root view with @layout/fragment_general_setting_catchup_setting.xml resource file.
 */
public final class CatchUpSettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRootLayout and getRoot both return this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout layoutCatchUpStreamcreed;
    @NonNull
    public final LinearLayout layoutCatchUpXtream;
    @NonNull
    public final ImageView radioCatchUpStreamcreed;
    @NonNull
    public final ImageView radioCatchUpXtream;
    @NonNull
    public final TextView txtCatchUpStreamcreed;
    @NonNull
    public final TextView txtCatchUpXtream;

    public CatchUpSettingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutCatchUpStreamcreed,
            @NonNull LinearLayout layoutCatchUpXtream,
            @NonNull ImageView radioCatchUpStreamcreed,
            @NonNull ImageView radioCatchUpXtream,
            @NonNull TextView txtCatchUpStreamcreed,
            @NonNull TextView txtCatchUpXtream) {
        this.rootView = rootView;
        this.layoutCatchUpStreamcreed = layoutCatchUpStreamcreed;
        this.layoutCatchUpXtream = layoutCatchUpXtream;
        this.radioCatchUpStreamcreed = radioCatchUpStreamcreed;
        this.radioCatchUpXtream = radioCatchUpXtream;
        this.txtCatchUpStreamcreed = txtCatchUpStreamcreed;
        this.txtCatchUpXtream = txtCatchUpXtream;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CatchUpSettingBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static CatchUpSettingBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params and the view
        // is added below. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_general_setting_catchup_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static CatchUpSettingBinding bindView(@NonNull View rootView) {
        // Holds the id last looked up, so after a break it names the view that was missing.
        int id;
        // Each lookup breaks out of this block on the first null and skips the constructor.
        // Lookups run in field order, so if layoutCatchUpXtream and txtCatchUpXtream are both
        // absent, the message names only layoutCatchUpXtream.
        missingId: {
            id = R.id.layoutCatchUpStreamcreed;
            LinearLayout layoutCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
            if (layoutCatchUpStreamcreed == null) {
                break missingId;
            }

            id = R.id.layoutCatchUpXtream;
            LinearLayout layoutCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
            if (layoutCatchUpXtream == null) {
                break missingId;
            }

            id = R.id.radioCatchUpStreamcreed;
            ImageView radioCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
            if (radioCatchUpStreamcreed == null) {
                break missingId;
            }

            id = R.id.radioCatchUpXtream;
            ImageView radioCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
            if (radioCatchUpXtream == null) {
                break missingId;
            }

            id = R.id.txtCatchUpStreamcreed;
            TextView txtCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
            if (txtCatchUpStreamcreed == null) {
                break missingId;
            }

            id = R.id.txtCatchUpXtream;
            TextView txtCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
            if (txtCatchUpXtream == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new CatchUpSettingBinding((ConstraintLayout) rootView, layoutCatchUpStreamcreed,
                    layoutCatchUpXtream, radioCatchUpStreamcreed, radioCatchUpXtream,
                    txtCatchUpStreamcreed, txtCatchUpXtream);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
