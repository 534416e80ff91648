/*
 * Gives typed access to the medium native-ad placeholder layout: a RelativeLayout root containing
 * two required views, thumbnail and thumbnailMedia. inflate builds the tree and passes it to bind.
 * bind resolves both ids in order and throws an exception naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class NativeAdPlaceholderMediumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View thumbnail;

  @NonNull
  public final View thumbnailMedia;

  public NativeAdPlaceholderMediumBinding(@NonNull RelativeLayout rootView,
      @NonNull View thumbnail, @NonNull View thumbnailMedia) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.thumbnailMedia = thumbnailMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdPlaceholderMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdPlaceholderMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.native_ad_placeholder_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdPlaceholderMediumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Checked only after thumbnail has been found, so when both are missing the error names
      // R.id.thumbnail.
      id = R.id.thumbnailMedia;
      View thumbnailMedia = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailMedia == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new NativeAdPlaceholderMediumBinding((RelativeLayout) rootView, thumbnail,
          thumbnailMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
