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
 * Abstract binding for activity_fetch_data. It holds three parallel sets of views, one each for
 * live TV, movie and series, plus a toolbar and a status text.
 */
public abstract class ActivityFetchDataBinding extends ViewDataBinding {

    // views
    @o.m0_2
    public final ConstraintLayout bgView;
    @o.m0_2
    public final TextView btnLiveTv;
    @o.m0_2
    public final TextView btnMovie;
    @o.m0_2
    public final TextView btnSeries;
    /**
     * The three anim and progress views are typed only as View, so anything beyond View methods
     * needs a cast.
     */
    @o.m0_2
    public final View imgAnimLiveTv;
    @o.m0_2
    public final View imgAnimMovie;
    @o.m0_2
    public final View imgAnimSeries;
    @o.m0_2
    public final ImageView imgLiveTv;
    @o.m0_2
    public final ImageView imgLiveTvDone;
    @o.m0_2
    public final ImageView imgMovie;
    @o.m0_2
    public final ImageView imgMovieDone;
    @o.m0_2
    public final ImageView imgSeries;
    @o.m0_2
    public final ImageView imgSeriesDone;
    @o.m0_2
    public final ConstraintLayout layoutProgressLiveTv;
    @o.m0_2
    public final ConstraintLayout layoutProgressMovie;
    @o.m0_2
    public final ConstraintLayout layoutProgressSeries;
    @o.m0_2
    public final View progressLiveTv;
    @o.m0_2
    public final View progressMovie;
    @o.m0_2
    public final View progressSeries;
    @o.m0_2
    public final Toolbar toolbarDashHome;
    @o.m0_2
    public final AppCompatTextView txtDashHomeToolbar;
    @o.m0_2
    public final TextView txtFetchData;

    /**
     * Arguments are matched by position only. Many neighbours share a type, so a reordering that
     * the subclass does not follow swaps views without any error.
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

    @o.m0_2
    public static ActivityFetchDataBinding inflateLayout(@o.m0_2 LayoutInflater inflater) {
        // Uses the default component, because the component overloads are deprecated.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o.m0_2
    public static ActivityFetchDataBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 Object component) {
        // Never attaches: the root is null and attachToRoot is false, so the caller adds the view.
        return ViewDataBinding.<ActivityFetchDataBinding>inflateInternal(inflater, R.layout.activity_fetch_data, null, false, component);
    }

    @o.m0_2
    public static ActivityFetchDataBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @o.m0_2
    @Deprecated
    public static ActivityFetchDataBinding inflateLayout(@o.m0_2 LayoutInflater inflater, @o.o0_2 ViewGroup root, boolean attachToRoot, @o.o0_2 Object component) {
        // All inflate overloads funnel here with the same layout id.
        return ViewDataBinding.<ActivityFetchDataBinding>inflateInternal(inflater, R.layout.activity_fetch_data, root, attachToRoot, component);
    }

    public static ActivityFetchDataBinding bindView(@o.m0_2 View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFetchDataBinding bindView(@o.m0_2 View view, @o.o0_2 Object component) {
        // The cast holds only for a view inflated from activity_fetch_data.
        return (ActivityFetchDataBinding) bind(component, view, R.layout.activity_fetch_data);
    }

}
