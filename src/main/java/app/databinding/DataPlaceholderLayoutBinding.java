package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorvobex.player.R;

/**
 * View binding for data_placeholder_layout. The thumbnail is kept as a plain View.
 */
public final class DataPlaceholderLayoutBinding implements o5.c_2 {
    @o.m0_2
    public final RelativeLayout rootView;

    @o.m0_2
    public final View thumbnail;

    public DataPlaceholderLayoutBinding(@o.m0_2 RelativeLayout rootView, @o.m0_2 View thumbnail) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
    }

    @Override
    @o.m0_2
    public View getRoot() {
        return rootView;
    }

    @o.m0_2
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @o.m0_2
    public static DataPlaceholderLayoutBinding inflateLayout(@o.m0_2 LayoutInflater inflater) {
        return inflateLayoutWithParent(inflater, null, false);
    }

    @o.m0_2
    public static DataPlaceholderLayoutBinding inflateLayoutWithParent(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the new view is returned. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.data_placeholder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @o.m0_2
    public static DataPlaceholderLayoutBinding bindView(@o.m0_2 View rootView) {
        int id = R.id.thumbnail;
        View thumbnail = o5.d_2.a(rootView, id);
        // A missing thumbnail throws here with its resource name.
        if (thumbnail == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout, or this cast throws.
        return new DataPlaceholderLayoutBinding((RelativeLayout) rootView, thumbnail);
    }
}
