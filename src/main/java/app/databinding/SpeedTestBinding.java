/*
 * Builds a view binding for the fragment_setting_speed_test layout, despite the class name.
 * inflate inflates that layout and passes the root to bind. bind takes the root itself as
 * activityMain and then looks up 13 child views by ID, throwing on the first one missing. The
 * results go into a holder of final fields, where rootView and activityMain refer to the same
 * RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class SpeedTestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, taken from the root in bind rather than found by a lookup.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView barImageView;

  @NonNull
  public final LinearLayout chartDownload;

  @NonNull
  public final LinearLayout chartPing;

  @NonNull
  public final LinearLayout chartUpload;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout pingLayout;

  @NonNull
  public final TextView pingTextView;

  /**
   * Declared as a TextView, so code using it as a start control sees only TextView methods.
   */
  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView uploadTextView;

  public SpeedTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView barImageView,
      @NonNull LinearLayout chartDownload, @NonNull LinearLayout chartPing,
      @NonNull LinearLayout chartUpload, @NonNull TextView downloadTextView,
      @NonNull ImageView imageView, @NonNull LinearLayout pingLayout,
      @NonNull TextView pingTextView, @NonNull TextView startButton, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView uploadTextView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.barImageView = barImageView;
    this.chartDownload = chartDownload;
    this.chartPing = chartPing;
    this.chartUpload = chartUpload;
    this.downloadTextView = downloadTextView;
    this.imageView = imageView;
    this.pingLayout = pingLayout;
    this.pingTextView = pingTextView;
    this.startButton = startButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.uploadTextView = uploadTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_setting_speed_test, so renaming that layout file means changing this
    // reference. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_setting_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedTestBinding bind(@NonNull View rootView) {
    // The root is taken directly because findChildViewById searches only the root's children and
    // would never match the root. A root that is not a RelativeLayout throws ClassCastException
    // here, before any ID is checked.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    int id;
    // The 13 lookups run in field order, and the first missing one breaks out with id set to it.
    // For example, if only startButton is absent, the first eight lookups succeed and id ends as
    // R.id.startButton.
    missingId: {
      id = R.id.barImageView;
      ImageView barImageView = ViewBindings.findChildViewById(rootView, id);
      if (barImageView == null) {
        break missingId;
      }

      id = R.id.chartDownload;
      LinearLayout chartDownload = ViewBindings.findChildViewById(rootView, id);
      if (chartDownload == null) {
        break missingId;
      }

      id = R.id.chartPing;
      LinearLayout chartPing = ViewBindings.findChildViewById(rootView, id);
      if (chartPing == null) {
        break missingId;
      }

      id = R.id.chartUpload;
      LinearLayout chartUpload = ViewBindings.findChildViewById(rootView, id);
      if (chartUpload == null) {
        break missingId;
      }

      id = R.id.downloadTextView;
      TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pingLayout;
      LinearLayout pingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingLayout == null) {
        break missingId;
      }

      id = R.id.pingTextView;
      TextView pingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingTextView == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.uploadTextView;
      TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as activityMain, followed by the 13 found children
      // in constructor order.
      return new SpeedTestBinding((RelativeLayout) rootView, activityMain, barImageView,
          chartDownload, chartPing, chartUpload, downloadTextView, imageView, pingLayout,
          pingTextView, startButton, textView, textView2, textView3, uploadTextView);
    }
    // Converts the ID of the failed lookup into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
