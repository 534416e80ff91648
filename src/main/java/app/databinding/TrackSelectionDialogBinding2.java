/*
 * Wraps exo_track_selection_dialognew as a view binding whose root is a ScrollView around a
 * TrackSelectionView. inflate builds the tree, and bind requires the single child id, throwing a
 * NullPointerException with its resource name when it is absent. The root itself also serves as
 * exoTrackScrollView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;
import com.alletec.player.utils.TrackSelectionView;

public final class TrackSelectionDialogBinding2 implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Same object as rootView; bind supplies the root for both fields.
     */
    @NonNull
    public final ScrollView exoTrackScrollView;

    @NonNull
    public final TrackSelectionView exoTrackSelectionView;

    public TrackSelectionDialogBinding2(@NonNull ScrollView rootView,
            @NonNull ScrollView exoTrackScrollView,
            @NonNull TrackSelectionView exoTrackSelectionView) {
        this.rootView = rootView;
        this.exoTrackScrollView = exoTrackScrollView;
        this.exoTrackSelectionView = exoTrackSelectionView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackSelectionDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackSelectionDialogBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout params; the view is added below when attachToParent is
        // true, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.exo_track_selection_dialognew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackSelectionDialogBinding2 bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The layout's root must be a ScrollView, or this cast throws ClassCastException
            // before any id check.
            ScrollView exoTrackScrollView = (ScrollView) rootView;

            id = R.id.exo_track_selection_view;
            // The only lookup, so this id is the only one the missing-view error can name.
            TrackSelectionView exoTrackSelectionView = ViewBindings.findChildViewById(rootView, id);
            if (exoTrackSelectionView == null) {
                break missingId;
            }

            return new TrackSelectionDialogBinding2((ScrollView) rootView, exoTrackScrollView,
                    exoTrackSelectionView);
        }
        // id holds exo_track_selection_view here, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
