/*
 * Wraps the inflated activity_base layout in a ViewBinding that exposes its FrameLayout root and
 * three children found by id. Both inflate methods hand the new tree to bind, which looks up each
 * child in turn and either builds the binding or throws, naming the first id it could not find.
 * The root view is stored twice, as rootView and as frameBase.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameBase;
    @NonNull
    public final ImageView imageBackground;
    @NonNull
    public final FrameLayout subLayout;
    @NonNull
    public final View viewLayer;

    public ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameBase,
                                @NonNull ImageView imageBackground, @NonNull FrameLayout subLayout, @NonNull View viewLayer) {
        this.rootView = rootView;
        this.frameBase = frameBase;
        this.imageBackground = imageBackground;
        this.subLayout = subLayout;
        this.viewLayer = viewLayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout attributes are not resolved against any parent
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, because attaching is done by hand below. Passing
        // parent only lets the root's layout attributes resolve against it, and attachToParent
        // true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root itself serves as frameBase, so a root that is not a FrameLayout fails this
            // cast before any child lookup.
            FrameLayout frameBase = (FrameLayout) rootView;

            id = R.id.image_background;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.sub_layout;
            FrameLayout subLayout = ViewBindings.findChildViewById(rootView, id);
            if (subLayout == null) {
                break missingId;
            }

            id = R.id.view_layer;
            View viewLayer = ViewBindings.findChildViewById(rootView, id);
            if (viewLayer == null) {
                break missingId;
            }

            return new ActivityBaseBinding((FrameLayout) rootView, frameBase, imageBackground,
                    subLayout, viewLayer);
        }
        // id still holds the last id tried. For example, if image_background is found but
        // sub_layout is not, the message names sub_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
