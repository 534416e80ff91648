/*
 * Binds the episode row layout with plain view binding: bindView looks up each required child by
 * id in a fixed order and builds one holder of final references, or throws naming the first id not
 * found. The inflate methods inflate unattached, attach by hand when asked, and then bind the new
 * root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public final class RowEpisodesBinding
  implements ViewBinding
{
  @NonNull
  public final SkyRoundCornerLayout bgEpisode;
  /**
   * Holds the same object as rootView, since bindView passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layoutEpisode;
  @NonNull
  public final ImageView posterImage;
  @NonNull
  public final SkyRoundCornerLayout posterImageLayout;
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final TextView txtEpisodeDuration;
  @NonNull
  public final TextView txtEpisodeNo;
  @NonNull
  public final TextView txtEpisodeTitle;
  /**
   * Three plain views with no type beyond View; what they show is set by the layout and the row's
   * adapter code.
   */
  @NonNull
  public final View viewBgEpisodeSelected;
  @NonNull
  public final View viewEpisode;
  @NonNull
  public final View viewEpisodeSelected;
  
  /**
   * The first argument becomes rootView and the rest follow field order; positions matter because
   * several parameters share a type.
   */
  public RowEpisodesBinding(@NonNull ConstraintLayout paramConstraintLayout1, @NonNull SkyRoundCornerLayout paramSkyRoundCornerLayout1, @NonNull ConstraintLayout paramConstraintLayout2, @NonNull ImageView paramImageView, @NonNull SkyRoundCornerLayout paramSkyRoundCornerLayout2, @NonNull TextView paramTextView1, @NonNull TextView paramTextView2, @NonNull TextView paramTextView3, @NonNull View paramView1, @NonNull View paramView2, @NonNull View paramView3)
  {
    this.rootView = paramConstraintLayout1;
    this.bgEpisode = paramSkyRoundCornerLayout1;
    this.layoutEpisode = paramConstraintLayout2;
    this.posterImage = paramImageView;
    this.posterImageLayout = paramSkyRoundCornerLayout2;
    this.txtEpisodeDuration = paramTextView1;
    this.txtEpisodeNo = paramTextView2;
    this.txtEpisodeTitle = paramTextView3;
    this.viewBgEpisodeSelected = paramView1;
    this.viewEpisode = paramView2;
    this.viewEpisodeSelected = paramView3;
  }
  
  @NonNull
  public static RowEpisodesBinding bindView(@NonNull View paramView)
  {
    // i tracks the id being looked up, so the failure message names the first required view that
    // is missing.
    int i = R.id.bgEpisode;
    SkyRoundCornerLayout localSkyRoundCornerLayout1 = (SkyRoundCornerLayout)ViewBindings.findChildViewById(paramView, R.id.bgEpisode);
    if (localSkyRoundCornerLayout1 != null)
    {
      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout localConstraintLayout = (ConstraintLayout)paramView;
      i = R.id.posterImage;
      ImageView localImageView = (ImageView)ViewBindings.findChildViewById(paramView, R.id.posterImage);
      if (localImageView != null)
      {
        i = R.id.posterImageLayout;
        SkyRoundCornerLayout localSkyRoundCornerLayout2 = (SkyRoundCornerLayout)ViewBindings.findChildViewById(paramView, R.id.posterImageLayout);
        if (localSkyRoundCornerLayout2 != null)
        {
          i = R.id.txtEpisodeDuration;
          TextView localTextView1 = (TextView)ViewBindings.findChildViewById(paramView, R.id.txtEpisodeDuration);
          if (localTextView1 != null)
          {
            i = R.id.txtEpisodeNo;
            TextView localTextView2 = (TextView)ViewBindings.findChildViewById(paramView, R.id.txtEpisodeNo);
            if (localTextView2 != null)
            {
              i = R.id.txtEpisodeTitle;
              TextView localTextView3 = (TextView)ViewBindings.findChildViewById(paramView, R.id.txtEpisodeTitle);
              if (localTextView3 != null)
              {
                i = R.id.viewBgEpisodeSelected;
                View localView1 = ViewBindings.findChildViewById(paramView, R.id.viewBgEpisodeSelected);
                if (localView1 != null)
                {
                  i = R.id.viewEpisode;
                  View localView2 = ViewBindings.findChildViewById(paramView, R.id.viewEpisode);
                  if (localView2 != null)
                  {
                    i = R.id.viewEpisodeSelected;
                    View localView3 = ViewBindings.findChildViewById(paramView, R.id.viewEpisodeSelected);
                    if (localView3 != null) {
                      // localConstraintLayout is passed twice, making rootView and layoutEpisode
                      // the same view without a separate lookup.
                      return new RowEpisodesBinding(localConstraintLayout, localSkyRoundCornerLayout1, localConstraintLayout, localImageView, localSkyRoundCornerLayout2, localTextView1, localTextView2, localTextView3, localView1, localView2, localView3);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; for example, if posterImage and txtEpisodeNo are
    // both missing, i still holds posterImage's id, so only that name is reported.
    String resourceName = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static RowEpisodesBinding inflateView(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflateViewWithParent(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static RowEpisodesBinding inflateViewWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Inflated with attach false so the returned view is the row root that bindView needs, not the
    // parent.
    View localView = paramLayoutInflater.inflate(R.layout.row_episodes, paramViewGroup, false);
    if (paramBoolean) {
      // Adding after inflation matches inflating with attach true while keeping the root for
      // binding.
      paramViewGroup.addView(localView);
    }
    return bindView(localView);
  }
  
  /**
   * Same object as getRoot, typed as ConstraintLayout so callers skip a cast.
   */
  @NonNull
  public ConstraintLayout getRootView()
  {
    return this.rootView;
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    return this.rootView;
  }
}
