/*
 * Gives typed access to the home movie row layout: a root ConstraintLayout, a FrameLayout, a
 * SkyRoundCornerLayout, a card border view, an icon, lock and favorite images, a background text,
 * and the movie name. The class is abstract, so instances come only through inflateLayout or
 * bindFromView. Both forward R.layout.row_home_movie to the data binding library, and when no
 * component is supplied they use DataBindingUtil.getDefaultComponent(). All fields are final and
 * are assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class RowHomeMovieBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgChannel;

  @NonNull
  public final FrameLayout frameLayoutHomeMovie;

  @NonNull
  public final ImageView imgFavoriteHomeMovie;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLockHomeMovie;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final SkyRoundCornerLayout layoutRoundCorner;

  @NonNull
  public final View movieCardBorder;

  @NonNull
  public final TextView txtMovieName;

  /**
   * Subclasses pass the views they resolved from the layout. Each is stored as given, and
   * _localFieldCount goes to ViewDataBinding for field tracking.
   */
  public RowHomeMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgChannel, FrameLayout frameLayoutHomeMovie, ImageView imgFavoriteHomeMovie,
      ImageView imgIcon, ImageView imgLockHomeMovie, ConstraintLayout layoutMain,
      SkyRoundCornerLayout layoutRoundCorner, View movieCardBorder, TextView txtMovieName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgChannel = bgChannel;
    this.frameLayoutHomeMovie = frameLayoutHomeMovie;
    this.imgFavoriteHomeMovie = imgFavoriteHomeMovie;
    this.imgIcon = imgIcon;
    this.imgLockHomeMovie = imgLockHomeMovie;
    this.layoutMain = layoutMain;
    this.layoutRoundCorner = layoutRoundCorner;
    this.movieCardBorder = movieCardBorder;
    this.txtMovieName = txtMovieName;
  }

  @NonNull
  public static RowHomeMovieBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, because the overload called here inflates with a null parent.
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeMovieBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the library adds the inflated row to root. A null root with true
    // attaches nothing.
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeMovieBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal result is cast to this type without a check. A mismatched layout
    // fails where the result is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_movie, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowHomeMovieBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the row root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_movie, null, false, component);
  }

  public static RowHomeMovieBinding bindFromView(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bindFromView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeMovieBinding bindFromView(@NonNull View view, @Nullable Object component) {
    // view must be the root of row_home_movie for this cast to succeed. No @NonNull is declared on
    // the result.
    return (RowHomeMovieBinding)bind(component, view, R.layout.row_home_movie);
  }
}
