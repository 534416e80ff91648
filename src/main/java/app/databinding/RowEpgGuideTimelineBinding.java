/*
 * Binds one timeline row of the guide: a constraint-layout root holding one text view and two
 * plain views. Each is looked up by id once and kept in a field. inflate builds the row and
 * delegates to bind. bind resolves text_timeline, viewDevider and viewLineBottom in that order and
 * throws, naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class RowEpgGuideTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view with id text_timeline must be that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final AppCompatTextView textTimeline;

  /**
   * Declared as a plain View, so bind accepts any widget carrying this id.
   */
  @NonNull
  public final View viewDevider;

  @NonNull
  public final View viewLineBottom;

  public RowEpgGuideTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textTimeline, @NonNull View viewDevider,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.textTimeline = textTimeline;
    this.viewDevider = viewDevider;
    this.viewLineBottom = viewLineBottom;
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
  public static RowEpgGuideTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the caller attaches the
    // row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpgGuideTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the row is added explicitly afterwards. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.row_epg_guide_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpgGuideTimelineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves it set to the first
    // missing child, for example R.id.viewDevider when only the text view is present.
    missingId: {
      id = R.id.text_timeline;
      AppCompatTextView textTimeline = ViewBindings.findChildViewById(rootView, id);
      if (textTimeline == null) {
        break missingId;
      }

      id = R.id.viewDevider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new RowEpgGuideTimelineBinding((ConstraintLayout) rootView, textTimeline, viewDevider,
          viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
