/*
 * Wraps the inflated add-profile layout and keeps direct references to its constraint-layout root
 * and its two text views, so callers reach them without repeated lookups. inflate builds the
 * layout and hands the root to bind, and bind can also wrap a root the caller already has. bind
 * resolves each child by id and builds the binding only when both are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class ActivityAddProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnActivationCode;

  @NonNull
  public final TextView btnAddProfile;

  public ActivityAddProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnActivationCode, @NonNull TextView btnAddProfile) {
    this.rootView = rootView;
    this.btnActivationCode = btnActivationCode;
    this.btnAddProfile = btnAddProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params because attachToRoot is false, and the view
    // is added explicitly below. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_add_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the first child
    // that was not found. For example, if btnAddProfile is absent, the exception names
    // R.id.btnAddProfile.
    missingId: {
      id = R.id.btnActivationCode;
      TextView btnActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnActivationCode == null) {
        break missingId;
      }

      id = R.id.btnAddProfile;
      TextView btnAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityAddProfileBinding((ConstraintLayout) rootView, btnActivationCode,
          btnAddProfile);
    }
    // getResourceName turns the failed integer id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
