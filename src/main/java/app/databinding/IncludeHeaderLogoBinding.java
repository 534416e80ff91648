/*
 * Binds the include_header_logo layout with plain view binding. The root ConstraintLayout also
 * serves as the header container, and an app icon image and three TextViews are found beneath it.
 * inflate always inflates detached and then adds the view itself, so bind receives the layout's
 * own root. bind looks up each child by id in a fixed order, builds the binding only when all of
 * them exist, and otherwise throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeHeaderLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the root under both names.
   */
  @NonNull
  public final ConstraintLayout clHeaderLogo;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final TextView txtHeaderLayoutTitle;

  @NonNull
  public final TextView txtHeaderLogoVersionName;

  @NonNull
  public final TextView viewHeaderLogoLayout;

  public IncludeHeaderLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderLogo, @NonNull ImageView imgAppIcon,
      @NonNull TextView txtHeaderLayoutTitle, @NonNull TextView txtHeaderLogoVersionName,
      @NonNull TextView viewHeaderLogoLayout) {
    this.rootView = rootView;
    this.clHeaderLogo = clHeaderLogo;
    this.imgAppIcon = imgAppIcon;
    this.txtHeaderLayoutTitle = txtHeaderLayoutTitle;
    this.txtHeaderLogoVersionName = txtHeaderLogoVersionName;
    this.viewHeaderLogoLayout = viewHeaderLogoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's root rather than the parent, which
    // bind needs; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.include_header_logo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderLogoBinding bind(@NonNull View rootView) {
    // The root view itself is the header logo layout.
    ConstraintLayout clHeaderLogo = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself, so each of these ids must
      // belong to a descendant.
      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.txtHeaderLayoutTitle;
      TextView txtHeaderLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLayoutTitle == null) {
        break missingId;
      }

      id = R.id.txtHeaderLogoVersionName;
      TextView txtHeaderLogoVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLogoVersionName == null) {
        break missingId;
      }

      id = R.id.viewHeaderLogoLayout;
      TextView viewHeaderLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLogoLayout == null) {
        break missingId;
      }

      return new IncludeHeaderLogoBinding((ConstraintLayout) rootView, clHeaderLogo, imgAppIcon,
          txtHeaderLayoutTitle, txtHeaderLogoVersionName, viewHeaderLogoLayout);
    }
    // Example: if txtHeaderLogoVersionName is absent, the first two lookups succeed, id is left as
    // R.id.txtHeaderLogoVersionName, and the message ends with that resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
