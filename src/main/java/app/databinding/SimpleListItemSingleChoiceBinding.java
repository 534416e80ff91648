/*
 * Binds a single-choice list row whose whole layout is one checked text view. The root and text1
 * fields refer to that same view, so bind needs no id lookup and only checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvobex.player.R;

public final class SimpleListItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  /**
   * Always the same object as rootView, because the layout has no children to look up.
   */
  @NonNull
  public final CheckedTextView text1;

  public SimpleListItemSingleChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public CheckedTextView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the row explicitly. A null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.simple_list_item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemSingleChoiceBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null argument fails here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view. A root of any other class throws ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SimpleListItemSingleChoiceBinding((CheckedTextView) rootView, text1);
  }
}
