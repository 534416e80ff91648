package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import o.m0_2;
import o.o0_2;
import o5.c_2;
import o5.d_2;

/**
 * Binds row_epg_future_dialog. The root itself serves as clEpgProgramRowRoot, so only three views
 * are looked up by id.
 */
public final class EpgFutureDialogRowBinding implements c_2 {
  @m0_2
  public final ConstraintLayout rootView;

  @m0_2
  public final View bgView;

  @m0_2
  public final ConstraintLayout clEpgProgramRowRoot;

  @m0_2
  public final TextView txtName;

  @m0_2
  public final View viewDivider;

  public EpgFutureDialogRowBinding(@m0_2 ConstraintLayout rootView, @m0_2 View bgView,
      @m0_2 ConstraintLayout clEpgProgramRowRoot, @m0_2 TextView txtName,
      @m0_2 View viewDivider) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.clEpgProgramRowRoot = clEpgProgramRowRoot;
    this.txtName = txtName;
    this.viewDivider = viewDivider;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static EpgFutureDialogRowBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static EpgFutureDialogRowBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_epg_future_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static EpgFutureDialogRowBinding bind(@m0_2 View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.bgView;
      // Kept as a plain View, so any view type carrying this id is accepted.
      View bgView = d_2.a(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // This field is not looked up: it reuses the root, so it can never be missing, and rootView
      // and clEpgProgramRowRoot are the same object. If the root is another type, the cast throws
      // ClassCastException before txtName is checked.
      ConstraintLayout clEpgProgramRowRoot = (ConstraintLayout) rootView;

      id = R.id.txtName;
      TextView txtName = (TextView) d_2.a(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = d_2.a(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new EpgFutureDialogRowBinding((ConstraintLayout) rootView, bgView, clEpgProgramRowRoot,
          txtName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
