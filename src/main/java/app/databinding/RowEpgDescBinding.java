/*
 * Wraps the row_epg_desc layout in an immutable holder using plain view binding. Both inflate
 * overloads build the tree and hand it to bind, which looks up eight children by id in a fixed
 * order and stops at the first one that is missing. layoutEpgDesc is not looked up at all: it is
 * the root itself, so it and rootView are the same object. A layout lacking any required child
 * makes bind throw rather than return a partial binding.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvobex.player.R;

public final class RowEpgDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFavoriteEpg;

  /**
   * Refers to the same view as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout layoutEpgDesc;

  @NonNull
  public final ShimmerFrameLayout shimmerEpgPlaying;

  @NonNull
  public final TextView txtDescriptionEpg;

  @NonNull
  public final TextView txtEpgPlaying;

  @NonNull
  public final TextView txtEpgTime;

  @NonNull
  public final TextView txtTitleEpg;

  @NonNull
  public final View viewEpgBg;

  @NonNull
  public final View viewEpgLeft;

  @NonNull
  public final View viewEpgRight;

  public RowEpgDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFavoriteEpg,
      @NonNull ConstraintLayout layoutEpgDesc, @NonNull ShimmerFrameLayout shimmerEpgPlaying,
      @NonNull TextView txtDescriptionEpg, @NonNull TextView txtEpgPlaying,
      @NonNull TextView txtEpgTime, @NonNull TextView txtTitleEpg, @NonNull View viewEpgBg,
      @NonNull View viewEpgLeft, @NonNull View viewEpgRight) {
    this.rootView = rootView;
    this.imgFavoriteEpg = imgFavoriteEpg;
    this.layoutEpgDesc = layoutEpgDesc;
    this.shimmerEpgPlaying = shimmerEpgPlaying;
    this.txtDescriptionEpg = txtDescriptionEpg;
    this.txtEpgPlaying = txtEpgPlaying;
    this.txtEpgTime = txtEpgTime;
    this.txtTitleEpg = txtTitleEpg;
    this.viewEpgBg = viewEpgBg;
    this.viewEpgLeft = viewEpgLeft;
    this.viewEpgRight = viewEpgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpgDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params; callers that need them should pass a parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpgDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.row_epg_desc, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpgDescBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to the id just searched, so the code after the
    // block reports exactly that view.
    missingId: {
      id = R.id.imgFavoriteEpg;
      ImageView imgFavoriteEpg = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteEpg == null) {
        break missingId;
      }

      // No lookup or null check is needed: findChildViewById only searches descendants, so the
      // root's own id would never be found and the root is taken directly.
      ConstraintLayout layoutEpgDesc = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that an error names the view that was not found,
      // not an earlier one.
      id = R.id.shimmerEpgPlaying;
      ShimmerFrameLayout shimmerEpgPlaying = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEpgPlaying == null) {
        break missingId;
      }

      id = R.id.txtDescriptionEpg;
      TextView txtDescriptionEpg = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionEpg == null) {
        break missingId;
      }

      id = R.id.txtEpgPlaying;
      TextView txtEpgPlaying = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgPlaying == null) {
        break missingId;
      }

      id = R.id.txtEpgTime;
      TextView txtEpgTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEpgTime == null) {
        break missingId;
      }

      id = R.id.txtTitleEpg;
      TextView txtTitleEpg = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEpg == null) {
        break missingId;
      }

      id = R.id.viewEpgBg;
      View viewEpgBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEpgBg == null) {
        break missingId;
      }

      id = R.id.viewEpgLeft;
      View viewEpgLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewEpgLeft == null) {
        break missingId;
      }

      id = R.id.viewEpgRight;
      View viewEpgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewEpgRight == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new RowEpgDescBinding((ConstraintLayout) rootView, imgFavoriteEpg, layoutEpgDesc,
          shimmerEpgPlaying, txtDescriptionEpg, txtEpgPlaying, txtEpgTime, txtTitleEpg, viewEpgBg,
          viewEpgLeft, viewEpgRight);
    }
    // getResourceName maps the numeric id back to its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
