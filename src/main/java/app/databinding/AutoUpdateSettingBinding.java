/*
 * Wraps the auto-update settings layout, so callers get its root ConstraintLayout and twelve child
 * views as typed fields. Either inflate overload inflates the layout and passes the root to bind.
 * Callers can also pass an existing root to bind directly. bind looks up every child by id and
 * builds the instance only when all of them are found. A failed lookup throws before any instance
 * exists, so a binding returned by bind holds every view. Each of the channel, movies, show and
 * TV-guide entries has one LinearLayout, one ImageView and one TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutoUpdateSettingBinding implements ViewBinding {
  /**
   * getRoot returns this same object, and bind sets it to the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAutoUpdateChannel;

  @NonNull
  public final LinearLayout layoutAutoUpdateMovies;

  @NonNull
  public final LinearLayout layoutAutoUpdateShow;

  @NonNull
  public final LinearLayout layoutAutoUpdateTVGuide;

  @NonNull
  public final ImageView radioAutoUpdateChannel;

  @NonNull
  public final ImageView radioAutoUpdateMovies;

  @NonNull
  public final ImageView radioAutoUpdateShow;

  @NonNull
  public final ImageView radioAutoUpdateTVGuide;

  @NonNull
  public final TextView txtAutoUpdateChannel;

  @NonNull
  public final TextView txtAutoUpdateMovies;

  @NonNull
  public final TextView txtAutoUpdateShow;

  @NonNull
  public final TextView txtAutoUpdateTVGuide;

  /**
   * Stores each view as given, with no checks. Arguments are positional and come in runs of four
   * that share a type, so swapping two LinearLayouts, ImageViews or TextViews in a call still
   * compiles.
   */
  public AutoUpdateSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAutoUpdateChannel, @NonNull LinearLayout layoutAutoUpdateMovies,
      @NonNull LinearLayout layoutAutoUpdateShow, @NonNull LinearLayout layoutAutoUpdateTVGuide,
      @NonNull ImageView radioAutoUpdateChannel, @NonNull ImageView radioAutoUpdateMovies,
      @NonNull ImageView radioAutoUpdateShow, @NonNull ImageView radioAutoUpdateTVGuide,
      @NonNull TextView txtAutoUpdateChannel, @NonNull TextView txtAutoUpdateMovies,
      @NonNull TextView txtAutoUpdateShow, @NonNull TextView txtAutoUpdateTVGuide) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works like the three-argument form with no parent and no attaching, so the inflated root gets
   * no layout params generated from a parent.
   */
  @NonNull
  public static AutoUpdateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated view is added to it
   * directly.
   */
  @NonNull
  public static AutoUpdateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the adding to the next step. The value returned here therefore stays
    // the inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_general_setting_auto_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve views in a fixed order, each by id and each cast to its field's type.
   * rootView must be a ConstraintLayout, and each id must resolve to the expected class. Otherwise
   * a ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static AutoUpdateSettingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Each step sets id before it searches. For example, if the channel layout is found but the
    // movies layout is not, id holds R.id.layoutAutoUpdateMovies at the break. The remaining ten
    // searches never run, and the error names that view.
    missingId: {
      id = R.id.layoutAutoUpdateChannel;
      // findChildViewById searches the children of rootView but not rootView itself, and returns
      // null when nothing matches.
      LinearLayout layoutAutoUpdateChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateMovies;
      LinearLayout layoutAutoUpdateMovies = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateShow;
      LinearLayout layoutAutoUpdateShow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.layoutAutoUpdateTVGuide;
      LinearLayout layoutAutoUpdateTVGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoUpdateTVGuide == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateChannel;
      ImageView radioAutoUpdateChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateMovies;
      ImageView radioAutoUpdateMovies = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateShow;
      ImageView radioAutoUpdateShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateTVGuide;
      ImageView radioAutoUpdateTVGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateTVGuide == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateChannel;
      TextView txtAutoUpdateChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateMovies;
      TextView txtAutoUpdateMovies = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateShow;
      TextView txtAutoUpdateShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateTVGuide;
      TextView txtAutoUpdateTVGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateTVGuide == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The argument order must match the
      // constructor's parameter order, because the compiler checks the arguments by type only.
      return new AutoUpdateSettingBinding((ConstraintLayout) rootView, layoutAutoUpdateChannel,
          layoutAutoUpdateMovies, layoutAutoUpdateShow, layoutAutoUpdateTVGuide,
          radioAutoUpdateChannel, radioAutoUpdateMovies, radioAutoUpdateShow,
          radioAutoUpdateTVGuide, txtAutoUpdateChannel, txtAutoUpdateMovies, txtAutoUpdateShow,
          txtAutoUpdateTVGuide);
    }
    // Turns the numeric id into its full resource name, so the message shows the id as written in
    // the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
