/*
 * Binds the EPG now-line bar layout, whose root FrameLayout contains a line view and an indicator
 * view. inflateLayout inflates the layout and delegates to bindFromView. bindFromView finds both
 * children by ID and throws a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class EpgLineBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View epgNowLine;

  @NonNull
  public final View epgNowLineIndicator;

  @NonNull
  public final FrameLayout flEpgLineIndicator;

  public EpgLineBarBinding(@NonNull FrameLayout rootView, @NonNull View epgNowLine,
      @NonNull View epgNowLineIndicator, @NonNull FrameLayout flEpgLineIndicator) {
    this.rootView = rootView;
    this.epgNowLine = epgNowLine;
    this.epgNowLineIndicator = epgNowLineIndicator;
    this.flEpgLineIndicator = flEpgLineIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgLineBarBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, null, false);
  }

  @NonNull
  public static EpgLineBarBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.epg_line_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bindFromView(root);
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static EpgLineBarBinding bindFromView(@NonNull View rootView) {
    int id;
    // On a failed lookup, id keeps the missing ID for the error after this block.
    missingId: {
      id = R.id.epg_now_line;
      View epgNowLine = ViewBindings.findChildViewById(rootView, id);
      if (epgNowLine == null) {
        break missingId;
      }

      id = R.id.epg_now_line_indicator;
      View epgNowLineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (epgNowLineIndicator == null) {
        break missingId;
      }

      // The root itself serves as flEpgLineIndicator, so rootView and flEpgLineIndicator reference
      // the same FrameLayout. This cast, like the one below, fails if the root is not a
      // FrameLayout.
      FrameLayout flEpgLineIndicator = (FrameLayout) rootView;

      return new EpgLineBarBinding((FrameLayout) rootView, epgNowLine, epgNowLineIndicator,
          flEpgLineIndicator);
    }
    // The exception message carries the full resource name, for example one ending in
    // id/epg_now_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
