/*
 * Holds typed references to the views of the show-details layout, so screen code reaches them
 * without lookups, and offers static factories that bind or inflate that layout through the data
 * binding library. The class is abstract and only stores what its constructor receives, so a
 * concrete subclass must supply the views. Each factory without a component argument forwards to a
 * counterpart that takes one, passing DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.bind or inflateInternal with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dorvobex.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;
import com.alletec.player.customviews.SvgRatingBar;

public abstract class ActivityShowdetailsBinding
  extends ViewDataBinding
{
  /**
   * Player view inside the ad area; its lifecycle and player attachment are left to the screen
   * code that uses this binding.
   */
  @NonNull
  public final StyledPlayerView adsPlayerView;
  @NonNull
  public final ImageView backdropImage;
  @NonNull
  public final ConstraintLayout backdropImageLayout;
  @NonNull
  public final ImageView backdropImageShadow;
  @NonNull
  public final TextView btnWatchNowSD;
  @NonNull
  public final TextView btnWatchTrailerSD;
  @NonNull
  public final ConstraintLayout clMovieSeriesInfo;
  @NonNull
  public final FrameLayout flAdsLayout;
  /**
   * A ConstraintLayout Group, so a visibility or elevation change set on it applies to every view
   * it references in the layout.
   */
  @NonNull
  public final Group groupDetails;
  /**
   * Both RecyclerViews show nothing until the screen code gives them an adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView hgvEpisodes;
  @NonNull
  public final RecyclerView hgvSeasons;
  @NonNull
  public final ImageView imgFavoriteMovie;
  @NonNull
  public final ImageView imgMoviePlayerToolbarBack;
  @NonNull
  public final ImageView imgNameTitle;
  /**
   * Binding of an included layout; reach its inner views through this object rather than through
   * fields here.
   */
  @NonNull
  public final AdsLoadingBinding includeAdsLayout;
  @NonNull
  public final NativeAdSmallScreenBinding layoutNativeAdShowDetail;
  @NonNull
  public final ConstraintLayout layoutShowDetails;
  @NonNull
  public final ImageView posterImage;
  @NonNull
  public final SkyRoundCornerLayout posterImageLayout;
  /**
   * Animation view, not a ProgressBar, so it is shown and hidden and its animation is started or
   * stopped through the animation view's own API.
   */
  @NonNull
  public final LottieAnimationView progressLoadSeriesEpisode;
  @NonNull
  public final SvgRatingBar ratingBarDetails;
  @NonNull
  public final LinearLayout ratingLayout;
  @NonNull
  public final Toolbar toolbarMoviePlayer;
  @NonNull
  public final TextView txtDescShowDetails;
  @NonNull
  public final TextView txtDurationShowDetails;
  @NonNull
  public TextView txtGenreShowDetails;
  @NonNull
  public final AppCompatTextView txtMoviePlayerToolbar;
  @NonNull
  public final TextView txtNoDataforSeriesEpisodes;
  @NonNull
  public final TextView txtRating;
  @NonNull
  public final TextView txtReleasedYear;
  @NonNull
  public final TextView txtTitleShowDetails;
  @NonNull
  public final TextView txtTypeShowDetails;
  
  /**
   * Assigns each argument to its field in parameter order, so callers must pass the views in
   * exactly this sequence or views end up in the wrong fields. The first three arguments go to
   * ViewDataBinding: the binding component, the root view and the number of observable local
   * fields the binding tracks.
   */
  public ActivityShowdetailsBinding(Object paramObject, View paramView, int paramInt, StyledPlayerView paramStyledPlayerView, ImageView paramImageView1, ConstraintLayout paramConstraintLayout1, ImageView paramImageView2, TextView paramTextView1, TextView paramTextView2, ConstraintLayout paramConstraintLayout2, FrameLayout paramFrameLayout, Group paramGroup, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2, ImageView paramImageView3, ImageView paramImageView4, ImageView paramImageView5, AdsLoadingBinding paramAdsLoadingBinding, NativeAdSmallScreenBinding paramNativeAdSmallScreenBinding, ConstraintLayout paramConstraintLayout3, ImageView paramImageView6, SkyRoundCornerLayout paramSkyRoundCornerLayout, LottieAnimationView paramLottieAnimationView, SvgRatingBar paramSvgRatingBar, LinearLayout paramLinearLayout, Toolbar paramToolbar, TextView paramTextView3, TextView paramTextView4, AppCompatTextView paramAppCompatTextView, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9)
  {
    super(paramObject, paramView, paramInt);
    this.adsPlayerView = paramStyledPlayerView;
    this.backdropImage = paramImageView1;
    this.backdropImageLayout = paramConstraintLayout1;
    this.backdropImageShadow = paramImageView2;
    this.btnWatchNowSD = paramTextView1;
    this.btnWatchTrailerSD = paramTextView2;
    this.clMovieSeriesInfo = paramConstraintLayout2;
    this.flAdsLayout = paramFrameLayout;
    this.groupDetails = paramGroup;
    this.hgvEpisodes = paramRecyclerView1;
    this.hgvSeasons = paramRecyclerView2;
    this.imgFavoriteMovie = paramImageView3;
    this.imgMoviePlayerToolbarBack = paramImageView4;
    this.imgNameTitle = paramImageView5;
    this.includeAdsLayout = paramAdsLoadingBinding;
    this.layoutNativeAdShowDetail = paramNativeAdSmallScreenBinding;
    this.layoutShowDetails = paramConstraintLayout3;
    this.posterImage = paramImageView6;
    this.posterImageLayout = paramSkyRoundCornerLayout;
    this.progressLoadSeriesEpisode = paramLottieAnimationView;
    this.ratingBarDetails = paramSvgRatingBar;
    this.ratingLayout = paramLinearLayout;
    this.toolbarMoviePlayer = paramToolbar;
    this.txtDescShowDetails = paramTextView3;
    this.txtDurationShowDetails = paramTextView4;
    this.txtMoviePlayerToolbar = paramAppCompatTextView;
    this.txtNoDataforSeriesEpisodes = paramTextView5;
    this.txtRating = paramTextView6;
    this.txtReleasedYear = paramTextView7;
    this.txtTitleShowDetails = paramTextView8;
    this.txtTypeShowDetails = paramTextView9;
  }
  
  /**
   * Binds a view already inflated from this layout, using whatever default component was set on
   * DataBindingUtil, which is null when none was set.
   */
  public static ActivityShowdetailsBinding bindView(@NonNull View paramView)
  {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityShowdetailsBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject)
  {
    // The layout id lets the library pick the generated binding for this layout; the cast assumes
    // that binding is a subclass of this type.
    return (ActivityShowdetailsBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.activity_showdetails);
  }
  
  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the layout
   * file are not resolved against a parent.
   */
  @NonNull
  public static ActivityShowdetailsBinding inflateView(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * When paramBoolean is true the inflated root is added to paramViewGroup; when false the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityShowdetailsBinding inflateViewWithRoot(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflateViewWithRootAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityShowdetailsBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    return (ActivityShowdetailsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_showdetails, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  @NonNull
  public static ActivityShowdetailsBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    // A null parent and a false attach flag make this the detached case that inflateView relies
    // on.
    return (ActivityShowdetailsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_showdetails, null, false, paramObject);
  }
}
