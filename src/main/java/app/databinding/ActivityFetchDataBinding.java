/*
 * Holds typed references to every id-bearing view of the fetch-data layout and supplies static
 * factories that inflate or bind that layout. Both factory families route to ViewDataBinding:
 * inflateInternal builds a new tree and bind wraps an existing one, each keyed to
 * R.layout.activity_fetch_data. The returned binding is typed as this class. The views form three
 * parallel sets for live TV, movie and series. Each set has a button, an animated view, an icon, a
 * done icon, a progress container and a progress view, and the layout adds a toolbar, its title
 * and a status text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

/**
 * Abstract, so instances come from the factories below, which return the library-built binding for
 * this layout.
 */
public abstract class ActivityFetchDataBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout bgView;
    @androidx.annotation.NonNull
    public final TextView btnLiveTv;
    @androidx.annotation.NonNull
    public final TextView btnMovie;
    @androidx.annotation.NonNull
    public final TextView btnSeries;
    /**
     * Typed only as View, so callers need a cast for any widget-specific method.
     */
    @androidx.annotation.NonNull
    public final View imgAnimLiveTv;
    @androidx.annotation.NonNull
    public final View imgAnimMovie;
    @androidx.annotation.NonNull
    public final View imgAnimSeries;
    @androidx.annotation.NonNull
    public final ImageView imgLiveTv;
    @androidx.annotation.NonNull
    public final ImageView imgLiveTvDone;
    @androidx.annotation.NonNull
    public final ImageView imgMovie;
    @androidx.annotation.NonNull
    public final ImageView imgMovieDone;
    @androidx.annotation.NonNull
    public final ImageView imgSeries;
    @androidx.annotation.NonNull
    public final ImageView imgSeriesDone;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutProgressLiveTv;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutProgressMovie;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutProgressSeries;
    @androidx.annotation.NonNull
    public final View progressLiveTv;
    @androidx.annotation.NonNull
    public final View progressMovie;
    @androidx.annotation.NonNull
    public final View progressSeries;
    @androidx.annotation.NonNull
    public final Toolbar toolbarDashHome;
    @androidx.annotation.NonNull
    public final AppCompatTextView txtDashHomeToolbar;
    @androidx.annotation.NonNull
    public final TextView txtFetchData;

    /**
     * All fields are final and set once here, so each reference stays fixed to the views of one
     * inflated tree. _localFieldCount goes to the base class, which sizes its observable tracking
     * from it.
     */
    public ActivityFetchDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bgView
            , TextView btnLiveTv
            , TextView btnMovie
            , TextView btnSeries
            , View imgAnimLiveTv
            , View imgAnimMovie
            , View imgAnimSeries
            , ImageView imgLiveTv
            , ImageView imgLiveTvDone
            , ImageView imgMovie
            , ImageView imgMovieDone
            , ImageView imgSeries
            , ImageView imgSeriesDone
            , ConstraintLayout layoutProgressLiveTv
            , ConstraintLayout layoutProgressMovie
            , ConstraintLayout layoutProgressSeries
            , View progressLiveTv
            , View progressMovie
            , View progressSeries
            , Toolbar toolbarDashHome
            , AppCompatTextView txtDashHomeToolbar
            , TextView txtFetchData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.btnLiveTv = btnLiveTv;
        this.btnMovie = btnMovie;
        this.btnSeries = btnSeries;
        this.imgAnimLiveTv = imgAnimLiveTv;
        this.imgAnimMovie = imgAnimMovie;
        this.imgAnimSeries = imgAnimSeries;
        this.imgLiveTv = imgLiveTv;
        this.imgLiveTvDone = imgLiveTvDone;
        this.imgMovie = imgMovie;
        this.imgMovieDone = imgMovieDone;
        this.imgSeries = imgSeries;
        this.imgSeriesDone = imgSeriesDone;
        this.layoutProgressLiveTv = layoutProgressLiveTv;
        this.layoutProgressMovie = layoutProgressMovie;
        this.layoutProgressSeries = layoutProgressSeries;
        this.progressLiveTv = progressLiveTv;
        this.progressMovie = progressMovie;
        this.progressSeries = progressSeries;
        this.toolbarDashHome = toolbarDashHome;
        this.txtDashHomeToolbar = txtDashHomeToolbar;
        this.txtFetchData = txtFetchData;
    }

    /**
     * Uses the default component and no parent, so the root gets no layout params from a
     * container.
     */
    @androidx.annotation.NonNull
    public static ActivityFetchDataBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads without a component argument reach this path with
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityFetchDataBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree that the caller must add
        // to a container.
        return ViewDataBinding.<ActivityFetchDataBinding>inflateInternal(inflater, R.layout.activity_fetch_data, null, false, component);
    }

    /**
     * With a non-null root and attachToRoot true, the new tree is added to root. With false, root
     * only supplies layout params.
     */
    @androidx.annotation.NonNull
    public static ActivityFetchDataBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityFetchDataBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Same layout id as the other factories, so every factory yields a binding over the same
        // view set.
        return ViewDataBinding.<ActivityFetchDataBinding>inflateInternal(inflater, R.layout.activity_fetch_data, root, attachToRoot, component);
    }

    /**
     * Binds an existing view tree instead of inflating one, using the default component.
     */
    public static ActivityFetchDataBinding bindView(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFetchDataBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the library which binding to build for view, and the result is cast
        // to this class.
        return (ActivityFetchDataBinding) bind(component, view, R.layout.activity_fetch_data);
    }

}
