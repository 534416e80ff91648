/*
 * Gives typed access to the popup layout, whose root ConstraintLayout contains a single
 * RecyclerView. inflate builds the tree and passes it to bind; bind resolves the list by id and
 * throws an exception naming that id if it is absent.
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

import com.dorvobex.player.R;

public final class LayoutPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView popupRecycler;

  public LayoutPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutPopupRecycler) {
    this.rootView = rootView;
    // The parameter layoutPopupRecycler is stored as popupRecycler; bind finds that view under
    // R.id.layoutPopupRecycler.
    this.popupRecycler = layoutPopupRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPopupRecycler;
      // If the lookup returns null, id still holds R.id.layoutPopupRecycler, so the exception
      // names that entry.
      RecyclerView popupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popupRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LayoutPopupBinding((ConstraintLayout) rootView, popupRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
