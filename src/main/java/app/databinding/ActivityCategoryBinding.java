/*
 * Gives typed access to the views of the activity_category layout, either by inflating that layout
 * or by attaching to a view that was already inflated. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_category. The concrete subclass built there passes
 * each view into the constructor, which stores it in a final field. The one-argument forms supply
 * the default binding component from DataBindingUtil before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.player.R;

/**
 * Abstract, so instances come only from the factory methods below, which rely on ViewDataBinding
 * to construct the layout-specific subclass.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView edtSearch;
    @NonNull
    public final ImageView imgLiveTvToolbarBack;
    @NonNull
    public final ImageView imgLiveTvToolbarSearch;
    @NonNull
    public final ConstraintLayout layoutShowDetails;
    @NonNull
    public final ProgressBar progressLoadLiveTv;
    @NonNull
    public final Toolbar toolbarLiveTv;
    @NonNull
    public final TextView txtCategoryType;
    @NonNull
    public final AppCompatTextView txtLiveTvToolbar;
    @NonNull
    public final TextView txtNoDataforChannelVgv;
    @NonNull
    public final RecyclerView vgvCategory;
    @NonNull
    public final RecyclerView vgvChannel;

    /**
     * Takes the views already located in the inflated hierarchy and keeps the references
     * unchanged. localFieldCount goes to the base class, which uses it to size its tracking of
     * observable fields.
     */
    public ActivityCategoryBinding(Object bindingComponent, View root, int localFieldCount,
            TextView edtSearch, ImageView imgLiveTvToolbarBack,
            ImageView imgLiveTvToolbarSearch, ConstraintLayout layoutShowDetails,
            ProgressBar progressLoadLiveTv, Toolbar toolbarLiveTv, TextView txtCategoryType,
            AppCompatTextView txtLiveTvToolbar, TextView txtNoDataforChannelVgv,
            RecyclerView vgvCategory, RecyclerView vgvChannel) {
        super(bindingComponent, root, localFieldCount);
        this.edtSearch = edtSearch;
        this.imgLiveTvToolbarBack = imgLiveTvToolbarBack;
        this.imgLiveTvToolbarSearch = imgLiveTvToolbarSearch;
        this.layoutShowDetails = layoutShowDetails;
        this.progressLoadLiveTv = progressLoadLiveTv;
        this.toolbarLiveTv = toolbarLiveTv;
        this.txtCategoryType = txtCategoryType;
        this.txtLiveTvToolbar = txtLiveTvToolbar;
        this.txtNoDataforChannelVgv = txtNoDataforChannelVgv;
        this.vgvCategory = vgvCategory;
        this.vgvChannel = vgvChannel;
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and reaches the two-argument form, which inflates with a
        // null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once. With false, root only
        // supplies layout parameters, and a null root with false yields a detached view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for R.layout.activity_category is a subclass of this
        // type; a mismatched layout would fail here with ClassCastException.
        return (ActivityCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_category,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_category,
                null, false, component);
    }

    public static ActivityCategoryBinding bind(@NonNull View view) {
        // Binds to a view inflated elsewhere from activity_category, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCategoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_category);
    }
}
