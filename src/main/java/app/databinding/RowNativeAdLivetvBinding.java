/*
 * Exposes the native-ad row layout's ConstraintLayout container and a nested binding for its
 * included medium ad layout. Its static factories inflate or bind row_native_ad_livetv through
 * ViewDataBinding. The overloads without a component argument route to the ones that take it,
 * using DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public abstract class RowNativeAdLivetvBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout clNativeAdLiveTvAdapter;
    /**
     * A nested binding, not a view, so the included layout's views are reached through its fields.
     */
    @androidx.annotation.NonNull
    public final LayoutNativeAdMediumBinding layoutNativeAdRow;

    /**
     * Both references are final and set once from the views the library maps for one inflated row.
     */
    public RowNativeAdLivetvBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clNativeAdLiveTvAdapter
            , LayoutNativeAdMediumBinding layoutNativeAdRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNativeAdLiveTvAdapter = clNativeAdLiveTvAdapter;
        this.layoutNativeAdRow = layoutNativeAdRow;
    }

    @androidx.annotation.NonNull
    public static RowNativeAdLivetvBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates a detached row with the default component and no parent layout params.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RowNativeAdLivetvBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<RowNativeAdLivetvBinding>inflateInternal(inflater, R.layout.row_native_ad_livetv, null, false, component);
    }

    @androidx.annotation.NonNull
    public static RowNativeAdLivetvBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot true also adds the row to it.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RowNativeAdLivetvBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<RowNativeAdLivetvBinding>inflateInternal(inflater, R.layout.row_native_ad_livetv, root, attachToRoot, component);
    }

    public static RowNativeAdLivetvBinding bindView(@androidx.annotation.NonNull View view) {
        // Binds an existing row tree instead of inflating one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowNativeAdLivetvBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects which binding the library builds for view, and the result is cast
        // to this class.
        return (RowNativeAdLivetvBinding) bind(component, view, R.layout.row_native_ad_livetv);
    }

}
