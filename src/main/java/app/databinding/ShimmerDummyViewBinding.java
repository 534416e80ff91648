/*
 * Wraps the shimmer_dummy_view layout. inflate creates the layout and passes its root to bind,
 * which looks up eight required children by id: TextViews named btnWatchNow and btnWatchTrailer, a
 * ConstraintLayout Group and five more TextViews. bind returns them together or throws, naming the
 * first one missing. getRoot returns rootView typed as ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorvobex.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerDummyViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView btnWatchNow;

  @androidx.annotation.NonNull
  public final TextView btnWatchTrailer;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, and the
   * layout defines which views those are.
   */
  @androidx.annotation.NonNull
  public final Group groupShimmerView;

  @androidx.annotation.NonNull
  public final TextView txtDescription1;

  @androidx.annotation.NonNull
  public final TextView txtDuration;

  @androidx.annotation.NonNull
  public final TextView txtName;

  @androidx.annotation.NonNull
  public final TextView txtReleaseYear;

  @androidx.annotation.NonNull
  public final TextView txtType;

  /**
   * Stores arguments in like-named fields without checks; the seven TextViews share one type, so
   * swapped arguments still compile.
   */
  public ShimmerDummyViewBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView btnWatchNow, @androidx.annotation.NonNull TextView btnWatchTrailer,
      @androidx.annotation.NonNull Group groupShimmerView, @androidx.annotation.NonNull TextView txtDescription1,
      @androidx.annotation.NonNull TextView txtDuration, @androidx.annotation.NonNull TextView txtName,
      @androidx.annotation.NonNull TextView txtReleaseYear, @androidx.annotation.NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnWatchNow = btnWatchNow;
    this.btnWatchTrailer = btnWatchTrailer;
    this.groupShimmerView = groupShimmerView;
    this.txtDescription1 = txtDescription1;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
    this.txtReleaseYear = txtReleaseYear;
    this.txtType = txtType;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ShimmerDummyViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent: the top view's layout_ attributes are ignored until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ShimmerDummyViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so inflate returns the new view and not parent. addView below does the
    // attaching and throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.shimmer_dummy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ShimmerDummyViewBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id set to that view's id. Order matters: when
    // both btnWatchTrailer and txtType are missing, only btnWatchTrailer is named.
    missingId: {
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

      id = R.id.groupShimmerView;
      // The found view must be a Group, or this assignment throws ClassCastException.
      Group groupShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (groupShimmerView == null) {
        break missingId;
      }

      id = R.id.txtDescription1;
      TextView txtDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription1 == null) {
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

      // The root cast assumes a ConstraintLayout top element; any other type throws
      // ClassCastException only here, after every lookup has succeeded.
      return new ShimmerDummyViewBinding((ConstraintLayout) rootView, btnWatchNow, btnWatchTrailer,
          groupShimmerView, txtDescription1, txtDuration, txtName, txtReleaseYear, txtType);
    }
    // The name has package:type/name form and ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
