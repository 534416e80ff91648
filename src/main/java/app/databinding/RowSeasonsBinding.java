/*
 * Wraps the season row layout, a ConstraintLayout root holding a title TextView and a plain View,
 * without data binding. inflate inflates row_seasons and passes the root to bind. bind finds the
 * two children by id and throws NullPointerException naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

public final class RowSeasonsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutSeason;

  @androidx.annotation.NonNull
  public final TextView txtSeasonTitle;

  @androidx.annotation.NonNull
  public final View viewSeasonSelected;

  public RowSeasonsBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout layoutSeason, @androidx.annotation.NonNull TextView txtSeasonTitle,
      @androidx.annotation.NonNull View viewSeasonSelected) {
    this.rootView = rootView;
    this.layoutSeason = layoutSeason;
    this.txtSeasonTitle = txtSeasonTitle;
    this.viewSeasonSelected = viewSeasonSelected;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RowSeasonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RowSeasonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only lends layout params. The root is added
    // by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_seasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RowSeasonsBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as layoutSeason, so rootView and layoutSeason are the same view. A root
      // of any other class fails here with ClassCastException.
      ConstraintLayout layoutSeason = (ConstraintLayout) rootView;

      id = R.id.txtSeasonTitle;
      TextView txtSeasonTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtSeasonTitle == null) {
        break missingId;
      }

      id = R.id.viewSeasonSelected;
      // Kept as a plain View, so a view of any type with this id passes the check.
      View viewSeasonSelected = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewSeasonSelected == null) {
        break missingId;
      }

      return new RowSeasonsBinding((ConstraintLayout) rootView, layoutSeason, txtSeasonTitle,
          viewSeasonSelected);
    }
    // id still holds the id that failed. For example, if viewSeasonSelected is absent, the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
