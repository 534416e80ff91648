/*
 * Gives typed access to the fragment_parental_control_category_list layout: a tab strip and three
 * RecyclerViews under a ConstraintLayout root. inflate always inflates unattached, adds the root
 * to the parent only when attachToParent is true, and then passes it to bind. bind checks the four
 * children in a fixed order, tabs first, and reports only the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorvobex.player.R;

public final class ParentalControlCategoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabParentalLock;

  @NonNull
  public final RecyclerView vgvPCLiveTv;

  @NonNull
  public final RecyclerView vgvPCMovie;

  @NonNull
  public final RecyclerView vgvPCSeries;

  public ParentalControlCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabParentalLock, @NonNull RecyclerView vgvPCLiveTv,
      @NonNull RecyclerView vgvPCMovie, @NonNull RecyclerView vgvPCSeries) {
    this.rootView = rootView;
    this.tabParentalLock = tabParentalLock;
    this.vgvPCLiveTv = vgvPCLiveTv;
    this.vgvPCMovie = vgvPCMovie;
    this.vgvPCSeries = vgvPCSeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalControlCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalControlCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with false lets the inflater build layout params for that parent's
    // type, while attachment is left to the next step. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_parental_control_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlCategoryListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so on failure id names exactly the view that was
      // not found.
      id = R.id.tabParentalLock;
      TabLayout tabParentalLock = ViewBindings.findChildViewById(rootView, id);
      if (tabParentalLock == null) {
        break missingId;
      }

      id = R.id.vgvPCLiveTv;
      RecyclerView vgvPCLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (vgvPCLiveTv == null) {
        break missingId;
      }

      id = R.id.vgvPCMovie;
      RecyclerView vgvPCMovie = ViewBindings.findChildViewById(rootView, id);
      if (vgvPCMovie == null) {
        break missingId;
      }

      id = R.id.vgvPCSeries;
      RecyclerView vgvPCSeries = ViewBindings.findChildViewById(rootView, id);
      if (vgvPCSeries == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root throws ClassCastException even
      // after all four children are found.
      return new ParentalControlCategoryListBinding((ConstraintLayout) rootView, tabParentalLock,
          vgvPCLiveTv, vgvPCMovie, vgvPCSeries);
    }
    // Reached only through a break. The message carries the resource name of the missing ID, for
    // example the vgvPCMovie entry when the first two lookups succeeded and the third did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
