/*
 * Wraps the row_select_language layout using plain view binding: inflate builds the tree and
 * passes it to bind, which finds the selector image and title text by id. The root
 * ConstraintLayout is stored twice, as rootView and as layoutLanguage, because the root itself
 * carries that id. A missing child makes bind throw with that child's resource name.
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

import com.dorvobex.player.R;

public final class RowSelectLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguageSelector;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final TextView txtLanguageTitle;

  public RowSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLanguageSelector, @NonNull ConstraintLayout layoutLanguage,
      @NonNull TextView txtLanguageTitle) {
    this.rootView = rootView;
    this.imgLanguageSelector = imgLanguageSelector;
    this.layoutLanguage = layoutLanguage;
    this.txtLanguageTitle = txtLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout params; list
    // rows that need them should pass their parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the row root; attaching happens manually
    // below.
    View root = inflater.inflate(R.layout.row_select_language, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectLanguageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, which the error
    // path then reports.
    missingId: {
      id = R.id.imgLanguageSelector;
      ImageView imgLanguageSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageSelector == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, since findChildViewById looks only below the
      // root and would not find the root's own id.
      ConstraintLayout layoutLanguage = (ConstraintLayout) rootView;

      id = R.id.txtLanguageTitle;
      TextView txtLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; the same object fills both rootView and
      // layoutLanguage.
      return new RowSelectLanguageBinding((ConstraintLayout) rootView, imgLanguageSelector,
          layoutLanguage, txtLanguageTitle);
    }
    // Converts the numeric id back to its package:type/name form so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
