/*
 * Wraps the epg_guide_now_line_head layout, whose root is also its only named view, so bind passes
 * the same view as both rootView and nowLineHead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvobex.player.R;

public final class EpgGuideNowLineHeadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View nowLineHead;

  public EpgGuideNowLineHeadBinding(@NonNull View rootView, @NonNull View nowLineHead) {
    this.rootView = rootView;
    this.nowLineHead = nowLineHead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgGuideNowLineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgGuideNowLineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view to parent afterwards, so attachToParent true
    // with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.epg_guide_now_line_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgGuideNowLineHeadBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EpgGuideNowLineHeadBinding(rootView, rootView);
  }
}
