package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import o.m0_2;
import o.o0_2;
import o5.c_2;
import o5.d_2;

/**
 * Holds the views of the fragment_general_setting_auto_update layout. There are four rows
 * (channel, movies, show and TV guide), and each has a LinearLayout, a radio ImageView and a
 * TextView label. Instances come from bind, which throws rather than leave a field null.
 */
public final class AutoUpdateSettingBinding implements c_2 {
  @m0_2
  public final ConstraintLayout rootView;

  @m0_2
  public final LinearLayout layoutAutoUpdateChannel;

  @m0_2
  public final LinearLayout layoutAutoUpdateMovies;

  @m0_2
  public final LinearLayout layoutAutoUpdateShow;

  @m0_2
  public final LinearLayout layoutAutoUpdateTVGuide;

  @m0_2
  public final ImageView radioAutoUpdateChannel;

  @m0_2
  public final ImageView radioAutoUpdateMovies;

  @m0_2
  public final ImageView radioAutoUpdateShow;

  @m0_2
  public final ImageView radioAutoUpdateTVGuide;

  @m0_2
  public final TextView txtAutoUpdateChannel;

  @m0_2
  public final TextView txtAutoUpdateMovies;

  @m0_2
  public final TextView txtAutoUpdateShow;

  @m0_2
  public final TextView txtAutoUpdateTVGuide;

  /**
   * Stores the views exactly as given, with no checks of its own. Only bind guarantees that no
   * field is null.
   */
  public AutoUpdateSettingBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 LinearLayout layoutAutoUpdateChannel, @m0_2 LinearLayout layoutAutoUpdateMovies,
      @m0_2 LinearLayout layoutAutoUpdateShow, @m0_2 LinearLayout layoutAutoUpdateTVGuide,
      @m0_2 ImageView radioAutoUpdateChannel, @m0_2 ImageView radioAutoUpdateMovies,
      @m0_2 ImageView radioAutoUpdateShow, @m0_2 ImageView radioAutoUpdateTVGuide,
      @m0_2 TextView txtAutoUpdateChannel, @m0_2 TextView txtAutoUpdateMovies,
      @m0_2 TextView txtAutoUpdateShow, @m0_2 TextView txtAutoUpdateTVGuide) {
    this.rootView = rootView;
    this.layoutAutoUpdateChannel = layoutAutoUpdateChannel;
    this.layoutAutoUpdateMovies = layoutAutoUpdateMovies;
    this.layoutAutoUpdateShow = layoutAutoUpdateShow;
    this.layoutAutoUpdateTVGuide = layoutAutoUpdateTVGuide;
    this.radioAutoUpdateChannel = radioAutoUpdateChannel;
    this.radioAutoUpdateMovies = radioAutoUpdateMovies;
    this.radioAutoUpdateShow = radioAutoUpdateShow;
    this.radioAutoUpdateTVGuide = radioAutoUpdateTVGuide;
    this.txtAutoUpdateChannel = txtAutoUpdateChannel;
    this.txtAutoUpdateMovies = txtAutoUpdateMovies;
    this.txtAutoUpdateShow = txtAutoUpdateShow;
    this.txtAutoUpdateTVGuide = txtAutoUpdateTVGuide;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static AutoUpdateSettingBinding inflate(@m0_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static AutoUpdateSettingBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.fragment_general_setting_auto_update, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static AutoUpdateSettingBinding bind(@m0_2 View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Lookups run in field order, so when several views are missing the error names the earliest
    // one in this sequence. Each cast throws ClassCastException if a view with that id has a
    // different type.
    missingId: {
      id = R.id.layoutAutoUpdateChannel;
      LinearLayout layoutAutoUpdateChannel = (LinearLayout) d_2.a(rootView, id);
      if (layoutAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateMovies;
      LinearLayout layoutAutoUpdateMovies = (LinearLayout) d_2.a(rootView, id);
      if (layoutAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateShow;
      LinearLayout layoutAutoUpdateShow = (LinearLayout) d_2.a(rootView, id);
      if (layoutAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateTVGuide;
      LinearLayout layoutAutoUpdateTVGuide = (LinearLayout) d_2.a(rootView, id);
      if (layoutAutoUpdateTVGuide == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateChannel;
      ImageView radioAutoUpdateChannel = (ImageView) d_2.a(rootView, id);
      if (radioAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateMovies;
      ImageView radioAutoUpdateMovies = (ImageView) d_2.a(rootView, id);
      if (radioAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateShow;
      ImageView radioAutoUpdateShow = (ImageView) d_2.a(rootView, id);
      if (radioAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateTVGuide;
      ImageView radioAutoUpdateTVGuide = (ImageView) d_2.a(rootView, id);
      if (radioAutoUpdateTVGuide == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateChannel;
      TextView txtAutoUpdateChannel = (TextView) d_2.a(rootView, id);
      if (txtAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateMovies;
      TextView txtAutoUpdateMovies = (TextView) d_2.a(rootView, id);
      if (txtAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateShow;
      TextView txtAutoUpdateShow = (TextView) d_2.a(rootView, id);
      if (txtAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateTVGuide;
      TextView txtAutoUpdateTVGuide = (TextView) d_2.a(rootView, id);
      if (txtAutoUpdateTVGuide == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new AutoUpdateSettingBinding((ConstraintLayout) rootView, layoutAutoUpdateChannel,
          layoutAutoUpdateMovies, layoutAutoUpdateShow, layoutAutoUpdateTVGuide,
          radioAutoUpdateChannel, radioAutoUpdateMovies, radioAutoUpdateShow,
          radioAutoUpdateTVGuide, txtAutoUpdateChannel, txtAutoUpdateMovies, txtAutoUpdateShow,
          txtAutoUpdateTVGuide);
    }
    // getResourceName turns the id into a "package:id/name" string for the message. An id these
    // resources don't know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
