/*
 * Binds the placeholder layout, a RelativeLayout root with one required view whose id is
 * thumbnail, and inflates it on demand. bindView throws a NullPointerException naming that id when
 * the view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorvobex.player.R;

public final class DataPlaceholderLayoutBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final View thumbnail;

    /**
     * No checks here; bindView does the lookup and validation first.
     */
    public DataPlaceholderLayoutBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull View thumbnail) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DataPlaceholderLayoutBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLayoutWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DataPlaceholderLayoutBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only, and the root is added below only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.data_placeholder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @androidx.annotation.NonNull
    public static DataPlaceholderLayoutBinding bindView(@androidx.annotation.NonNull View rootView) {
        // With a single lookup, no labeled block is needed and the error is thrown inline.
        int id = R.id.thumbnail;
        View thumbnail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (thumbnail == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a RelativeLayout, or this cast throws ClassCastException.
        return new DataPlaceholderLayoutBinding((RelativeLayout) rootView, thumbnail);
    }
}
