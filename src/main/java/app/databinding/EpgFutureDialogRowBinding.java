/*
 * Binds the row_epg_future_dialog layout and exposes its root ConstraintLayout twice, as rootView
 * and clEpgProgramRowRoot, alongside two plain Views and a TextView. inflate passes the inflated
 * root to bind. bind finds the children by id, or throws an exception naming the first one
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EpgFutureDialogRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout clEpgProgramRowRoot;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View viewDivider;

  public EpgFutureDialogRowBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout clEpgProgramRowRoot, @NonNull TextView txtName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.clEpgProgramRowRoot = clEpgProgramRowRoot;
    this.txtName = txtName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgFutureDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgFutureDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row itself, which bind casts to
    // ConstraintLayout, even when a parent is given.
    View root = inflater.inflate(R.layout.row_epg_future_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgFutureDialogRowBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.bgView;
      // Kept as a plain View, so a view of any class under this id passes without a cast.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // There is no lookup here because the child search skips rootView itself, so the root is
      // used by cast instead. That makes clEpgProgramRowRoot the same object as rootView. If
      // rootView is not a ConstraintLayout, this line throws ClassCastException.
      ConstraintLayout clEpgProgramRowRoot = (ConstraintLayout) rootView;

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Passes rootView twice, once for each root field.
      return new EpgFutureDialogRowBinding((ConstraintLayout) rootView, bgView, clEpgProgramRowRoot,
          txtName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
