package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

/**
 * Abstract row binding for row_native_ad_livetv. The library creates instances through the helpers
 * below.
 */
public abstract class RowNativeAdLivetvBinding extends ViewDataBinding {

    // views
    @o.m0_2
    public final ConstraintLayout clNativeAdLiveTvAdapter;
    /**
     * This is a nested binding for an included layout, and its views are reached through it.
     */
    @o.m0_2
    public final LayoutNativeAdMediumBinding layoutNativeAdRow;

    public RowNativeAdLivetvBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clNativeAdLiveTvAdapter
            , LayoutNativeAdMediumBinding layoutNativeAdRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNativeAdLiveTvAdapter = clNativeAdLiveTvAdapter;
        this.layoutNativeAdRow = layoutNativeAdRow;
    }

    @o.m0_2
    public static RowNativeAdLivetvBinding inflateLayout(@o.m0_2 LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the row has no container layout
        // params.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o.m0_2
    public static RowNativeAdLivetvBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 Object component) {
        return ViewDataBinding.<RowNativeAdLivetvBinding>inflateInternal(inflater, R.layout.row_native_ad_livetv, null, false, component);
    }

    @o.m0_2
    public static RowNativeAdLivetvBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @o.m0_2
    @Deprecated
    public static RowNativeAdLivetvBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup root, boolean attachToRoot, @o.o0_2 Object component) {
        // All inflate overloads funnel here with the same layout id.
        return ViewDataBinding.<RowNativeAdLivetvBinding>inflateInternal(inflater, R.layout.row_native_ad_livetv, root, attachToRoot, component);
    }

    public static RowNativeAdLivetvBinding bindView(@o.m0_2 View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowNativeAdLivetvBinding bindView(@o.m0_2 View view, @o.o0_2 Object component) {
        // The cast holds only for a view inflated from row_native_ad_livetv.
        return (RowNativeAdLivetvBinding) bind(component, view, R.layout.row_native_ad_livetv);
    }

}
