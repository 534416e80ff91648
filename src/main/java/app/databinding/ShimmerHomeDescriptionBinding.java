/*
 * Binds the shimmer_home_description layout with plain view binding: a ConstraintLayout root
 * holding a ShimmerFrameLayout, two ConstraintLayout Groups and nine TextViews, two of them named
 * as buttons. inflate creates the layout detached, attaches it by hand when asked, and then passes
 * the root to bind. bind resolves the twelve children by id in declaration order, stops at the
 * first one it cannot find, and throws with that view's resource name. Only when all twelve exist
 * does it cast the root and build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerHomeDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnWatchNow;

  @NonNull
  public final TextView btnWatchTrailer;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides several views at once.
   */
  @NonNull
  public final Group groupShimmerEpgView;

  @NonNull
  public final Group groupShimmerView;

  /**
   * The com.facebook.shimmer ShimmerFrameLayout draws the shimmer effect over its children; start
   * and stop the effect through this field.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView txtDescription1;

  @NonNull
  public final TextView txtDescription10;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtName10;

  @NonNull
  public final TextView txtReleaseYear;

  @NonNull
  public final TextView txtType;

  /**
   * Each argument is stored in the field of the same name, in the order bind passes them.
   */
  public ShimmerHomeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnWatchNow, @NonNull TextView btnWatchTrailer,
      @NonNull Group groupShimmerEpgView, @NonNull Group groupShimmerView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView txtDescription1,
      @NonNull TextView txtDescription10, @NonNull TextView txtDuration, @NonNull TextView txtName,
      @NonNull TextView txtName10, @NonNull TextView txtReleaseYear, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnWatchNow = btnWatchNow;
    this.btnWatchTrailer = btnWatchTrailer;
    this.groupShimmerEpgView = groupShimmerEpgView;
    this.groupShimmerView = groupShimmerView;
    this.shimmerView = shimmerView;
    this.txtDescription1 = txtDescription1;
    this.txtDescription10 = txtDescription10;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
    this.txtName10 = txtName10;
    this.txtReleaseYear = txtReleaseYear;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root rather than the parent, and the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.shimmer_home_description, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.btnWatchNow;
      TextView btnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNow == null) {
        break missingId;
      }

      id = R.id.btnWatchTrailer;
      TextView btnWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchTrailer == null) {
        break missingId;
      }

      id = R.id.groupShimmerEpgView;
      // findChildViewById is generic, and the variable's type decides the cast, so a view with
      // this id but a different type fails with ClassCastException instead of being reported as
      // missing.
      Group groupShimmerEpgView = ViewBindings.findChildViewById(rootView, id);
      if (groupShimmerEpgView == null) {
        break missingId;
      }

      id = R.id.groupShimmerView;
      Group groupShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (groupShimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.txtDescription1;
      TextView txtDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription1 == null) {
        break missingId;
      }

      id = R.id.txtDescription10;
      TextView txtDescription10 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription10 == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtName10;
      TextView txtName10 = ViewBindings.findChildViewById(rootView, id);
      if (txtName10 == null) {
        break missingId;
      }

      id = R.id.txtReleaseYear;
      TextView txtReleaseYear = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseYear == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // shows up only after the missing-view checks have passed.
      return new ShimmerHomeDescriptionBinding((ConstraintLayout) rootView, btnWatchNow,
          btnWatchTrailer, groupShimmerEpgView, groupShimmerView, shimmerView, txtDescription1,
          txtDescription10, txtDuration, txtName, txtName10, txtReleaseYear, txtType);
    }
    // Example: if both btnWatchNow and txtType are absent, id still holds R.id.btnWatchNow,
    // because the first break stops all later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
