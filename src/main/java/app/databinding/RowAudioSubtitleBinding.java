/*
 * Holds the three views of the audio/subtitle row layout: a ConstraintLayout container, an image
 * view and a text view. Its static factories inflate or bind row_audio_subtitle through
 * ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public abstract class RowAudioSubtitleBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutAudioSubtitleItem;
    @androidx.annotation.NonNull
    public final ImageView radioAudioSubtitle;
    @androidx.annotation.NonNull
    public final TextView txtAudioSubtitle;

    /**
     * _localFieldCount goes to the base class, which uses it to size its tracking of observable
     * fields. The three references are final and stay fixed to one inflated row.
     */
    public RowAudioSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutAudioSubtitleItem
            , ImageView radioAudioSubtitle
            , TextView txtAudioSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAudioSubtitleItem = layoutAudioSubtitleItem;
        this.radioAudioSubtitle = radioAudioSubtitle;
        this.txtAudioSubtitle = txtAudioSubtitle;
    }

    /**
     * Inflates a detached row with the default component, so the caller must attach it.
     */
    @androidx.annotation.NonNull
    public static RowAudioSubtitleBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RowAudioSubtitleBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<RowAudioSubtitleBinding>inflateInternal(inflater, R.layout.row_audio_subtitle, null, false, component);
    }

    /**
     * root supplies layout params, and attachToRoot true also adds the row to it.
     */
    @androidx.annotation.NonNull
    public static RowAudioSubtitleBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RowAudioSubtitleBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<RowAudioSubtitleBinding>inflateInternal(inflater, R.layout.row_audio_subtitle, root, attachToRoot, component);
    }

    /**
     * Wraps an existing row view without inflating again.
     */
    public static RowAudioSubtitleBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAudioSubtitleBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the library which binding to build for view, and the result is cast
        // to this class.
        return (RowAudioSubtitleBinding) bind(component, view, R.layout.row_audio_subtitle);
    }

}
