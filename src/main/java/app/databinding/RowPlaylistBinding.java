/*
 * Holds typed references to the views of the row_playlist layout and creates them either by
 * inflating that layout or by attaching to a view already inflated from it. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.row_playlist, and both bind
 * overloads end in ViewDataBinding.bind with the same ID. The overloads without a component
 * argument substitute DataBindingUtil's default component, so the layout ID is the one fixed input
 * shared by every path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

/**
 * Abstract, so instances come only from a subclass that calls the constructor below; the static
 * methods return them typed as this class.
 */
public abstract class RowPlaylistBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLoginMode;

    @NonNull
    public final ImageView imgPlaylistIcon;

    @NonNull
    public final ConstraintLayout layoutPlaylistRow;

    /**
     * Typed as SkyRoundCornerLayout rather than a generic layout, so callers reach that type's own
     * methods without a cast.
     */
    @NonNull
    public final SkyRoundCornerLayout playlistRowLayout;

    @NonNull
    public final TextView txtLoginMode;

    @NonNull
    public final TextView txtPlaylistType;

    @NonNull
    public final TextView txtPlaylistUrl;

    /**
     * viewBgPlaylistRow, viewLeftMargin and viewRightMargin are plain Views, so only generic View
     * methods such as visibility, size or background apply to them.
     */
    @NonNull
    public final View viewBgPlaylistRow;

    @NonNull
    public final View viewLeftMargin;

    @NonNull
    public final View viewRightMargin;

    public RowPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imgLoginMode, ImageView imgPlaylistIcon,
                                 ConstraintLayout layoutPlaylistRow,
                                 SkyRoundCornerLayout playlistRowLayout, TextView txtLoginMode,
                                 TextView txtPlaylistType, TextView txtPlaylistUrl,
                                 View viewBgPlaylistRow, View viewLeftMargin,
                                 View viewRightMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoginMode = imgLoginMode;
        this.imgPlaylistIcon = imgPlaylistIcon;
        this.layoutPlaylistRow = layoutPlaylistRow;
        this.playlistRowLayout = playlistRowLayout;
        this.txtLoginMode = txtLoginMode;
        this.txtPlaylistType = txtPlaylistType;
        this.txtPlaylistUrl = txtPlaylistUrl;
        this.viewBgPlaylistRow = viewBgPlaylistRow;
        this.viewLeftMargin = viewLeftMargin;
        this.viewRightMargin = viewRightMargin;
    }

    @NonNull
    public static RowPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the row is added to root during inflation; with false, root only
        // supplies layout params for the row, and a null root supplies none.
        return ViewDataBinding.<RowPlaylistBinding>inflateInternal(inflater, R.layout.row_playlist, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false gives the row no parent layout params and attaches it nowhere;
        // to size the row against a container, use the overload that takes root.
        return ViewDataBinding.<RowPlaylistBinding>inflateInternal(inflater, R.layout.row_playlist, null, false, component);
    }

    public static RowPlaylistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base binding type, hence the cast; the layout ID tells
        // it which binding to build for the given view.
        return (RowPlaylistBinding)ViewDataBinding.bind(component, view, R.layout.row_playlist);
    }
}
