/*
 * Wraps the simple_list_item_multiple_choice layout, whose root is itself a CheckedTextView, in a
 * view binding. inflate creates it detached and attaches it on request, and bind casts the root
 * and exposes it as both rootView and text1.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.dorvobex.player.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SimpleListItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  public SimpleListItemMultipleChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemMultipleChoiceBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, because the @NonNull
    // annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here, so the root itself must be a CheckedTextView or this cast
    // throws.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SimpleListItemMultipleChoiceBinding((CheckedTextView) rootView, text1);
  }
}
