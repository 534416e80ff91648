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

/**
 * Abstract row binding for row_audio_subtitle. The library creates instances through the helpers
 * below.
 */
public abstract class RowAudioSubtitleBinding extends ViewDataBinding {

    // views
    @o.m0_2
    public final ConstraintLayout layoutAudioSubtitleItem;
    @o.m0_2
    public final ImageView radioAudioSubtitle;
    @o.m0_2
    public final TextView txtAudioSubtitle;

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

    @o.m0_2
    public static RowAudioSubtitleBinding inflateLayout(@o.m0_2 LayoutInflater inflater) {
        // With no parent the row gets no layout params from its container. Pass the container with
        // attachToRoot false to get them without attaching.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o.m0_2
    public static RowAudioSubtitleBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 Object component) {
        return ViewDataBinding.<RowAudioSubtitleBinding>inflateInternal(inflater, R.layout.row_audio_subtitle, null, false, component);
    }

    @o.m0_2
    public static RowAudioSubtitleBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @o.m0_2
    @Deprecated
    public static RowAudioSubtitleBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup root, boolean attachToRoot, @o.o0_2 Object component) {
        // All inflate overloads funnel here with the same layout id.
        return ViewDataBinding.<RowAudioSubtitleBinding>inflateInternal(inflater, R.layout.row_audio_subtitle, root, attachToRoot, component);
    }

    public static RowAudioSubtitleBinding bindView(@o.m0_2 View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAudioSubtitleBinding bindView(@o.m0_2 View view, @o.o0_2 Object component) {
        // The cast holds only for a view inflated from row_audio_subtitle.
        return (RowAudioSubtitleBinding) bind(component, view, R.layout.row_audio_subtitle);
    }

}
