/*
 * Plain view binding, with no data-binding variables, for the search favorites fragment layout. It
 * finds the empty-state text and the list by id and keeps them together with the root. Both
 * inflate overloads end in bind, which checks each required view and throws if any is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchFavoriteBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView txtNoDataFav;

  @androidx.annotation.NonNull
  public final RecyclerView vgvSearchFavorite;

  public FragmentSearchFavoriteBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView txtNoDataFav, @androidx.annotation.NonNull RecyclerView vgvSearchFavorite) {
    this.rootView = rootView;
    this.txtNoDataFav = txtNoDataFav;
    this.vgvSearchFavorite = vgvSearchFavorite;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentSearchFavoriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentSearchFavoriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout root rather
    // than parent; the root is then added by hand. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentSearchFavoriteBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was not found.
    int id;
    // Labelled block: a missing view breaks out to the error path below and skips the constructor.
    missingId: {
      id = R.id.txtNoDataFav;
      TextView txtNoDataFav = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFav == null) {
        break missingId;
      }

      id = R.id.vgvSearchFavorite;
      RecyclerView vgvSearchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (vgvSearchFavorite == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSearchFavoriteBinding((ConstraintLayout) rootView, txtNoDataFav,
          vgvSearchFavorite);
    }
    // getResourceName turns the numeric id into its resource name for the message; if the list is
    // missing, the message names the vgvSearchFavorite id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
