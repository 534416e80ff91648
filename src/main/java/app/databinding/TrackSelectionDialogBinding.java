/*
 * View binding for the track selection dialog layout: a FrameLayout root with a title, a
 * TabLayout, a ViewPager, a button LinearLayout and OK and cancel TextViews. Both inflate
 * overloads end in bind, which fetches the six children one by one in a fixed order. The first
 * lookup that returns null leaves the labelled block, and its id is turned into a resource name
 * for the thrown NullPointerException. Otherwise the six views and the cast root build the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvobex.player.R;

public final class TrackSelectionDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llButtons;
    @NonNull
    public final TextView trackSelectionDialogCancelButton;
    @NonNull
    public final TextView trackSelectionDialogOkButton;
    @NonNull
    public final TabLayout trackSelectionDialogTabLayout;
    @NonNull
    public final ViewPager trackSelectionDialogViewPager;
    @NonNull
    public final TextView txtTitle;

    public TrackSelectionDialogBinding(@NonNull FrameLayout rootView
    , @NonNull LinearLayout llButtons
    , @NonNull TextView trackSelectionDialogCancelButton
    , @NonNull TextView trackSelectionDialogOkButton
    , @NonNull TabLayout trackSelectionDialogTabLayout
    , @NonNull ViewPager trackSelectionDialogViewPager
    , @NonNull TextView txtTitle
    ) {
        this.rootView = rootView;
        this.llButtons = llButtons;
        this.trackSelectionDialogCancelButton = trackSelectionDialogCancelButton;
        this.trackSelectionDialogOkButton = trackSelectionDialogOkButton;
        this.trackSelectionDialogTabLayout = trackSelectionDialogTabLayout;
        this.trackSelectionDialogViewPager = trackSelectionDialogViewPager;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller has to place getRoot() into a window or
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate never attaches here; passing parent only gives the root layout params.
        // attachToParent true therefore requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.track_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackSelectionDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.llButtons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.track_selection_dialog_cancel_button;
            TextView trackSelectionDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (trackSelectionDialogCancelButton == null) {
                break missingId;
            }

            id = R.id.track_selection_dialog_ok_button;
            TextView trackSelectionDialogOkButton = ViewBindings.findChildViewById(rootView, id);
            if (trackSelectionDialogOkButton == null) {
                break missingId;
            }

            id = R.id.track_selection_dialog_tab_layout;
            // Lookups follow the order of the field declarations, and that order only decides
            // which id is reported when several views are missing at once.
            TabLayout trackSelectionDialogTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (trackSelectionDialogTabLayout == null) {
                break missingId;
            }

            id = R.id.track_selection_dialog_view_pager;
            ViewPager trackSelectionDialogViewPager = ViewBindings.findChildViewById(rootView, id);
            if (trackSelectionDialogViewPager == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child is found, so a wrong root
            // type surfaces as a ClassCastException rather than the missing-view error.
            return new TrackSelectionDialogBinding((FrameLayout) rootView, llButtons,
                    trackSelectionDialogCancelButton, trackSelectionDialogOkButton,
                    trackSelectionDialogTabLayout, trackSelectionDialogViewPager, txtTitle);
        }
        // Example: if llButtons and both buttons are found but the TabLayout is not, id is still
        // track_selection_dialog_tab_layout. The message names that resource, and the views
        // already found are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
