/*
 * Binds the settings dashboard screen. inflate builds the layout, and bind finds four required
 * children, one of which is an included native ad layout bound through its own binding class. All
 * lookups share one labeled block, so any missing view drops to a single error path that names it.
 * The root is cast to ConstraintLayout and exposed through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardSettingBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the included ad layout; its inner views are resolved by NativeAdSmallScreenBinding.bind.
   */
  @androidx.annotation.NonNull
  public final NativeAdSmallScreenBinding layoutDashSettingNAd;

  @androidx.annotation.NonNull
  public final Toolbar toolbarSettingHome;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtSettingHomeToolbar;

  @androidx.annotation.NonNull
  public final RecyclerView vgvSetting;

  public DashboardSettingBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull NativeAdSmallScreenBinding layoutDashSettingNAd,
      @androidx.annotation.NonNull Toolbar toolbarSettingHome, @androidx.annotation.NonNull AppCompatTextView txtSettingHomeToolbar,
      @androidx.annotation.NonNull RecyclerView vgvSetting) {
    this.rootView = rootView;
    this.layoutDashSettingNAd = layoutDashSettingNAd;
    this.toolbarSettingHome = toolbarSettingHome;
    this.txtSettingHomeToolbar = txtSettingHomeToolbar;
    this.vgvSetting = vgvSetting;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DashboardSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DashboardSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout rather than the parent; the view is
    // attached by addView instead.
    View root = inflater.inflate(R.layout.fragment_dashboard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DashboardSettingBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each missing view breaks out of this block, and the normal exit is the return at its end, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.layoutDashSettingNAd;
      View layoutDashSettingNAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashSettingNAd == null) {
        break missingId;
      }
      // The include is bound as soon as its root is found, before the remaining lookups run.
      NativeAdSmallScreenBinding binding_layoutDashSettingNAd = NativeAdSmallScreenBinding.bind(layoutDashSettingNAd);

      id = R.id.toolbarSettingHome;
      Toolbar toolbarSettingHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettingHome == null) {
        break missingId;
      }

      id = R.id.txtSettingHomeToolbar;
      AppCompatTextView txtSettingHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingHomeToolbar == null) {
        break missingId;
      }

      id = R.id.vgvSetting;
      RecyclerView vgvSetting = ViewBindings.findChildViewById(rootView, id);
      if (vgvSetting == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast assumes the layout root is a ConstraintLayout.
      return new DashboardSettingBinding((ConstraintLayout) rootView, binding_layoutDashSettingNAd,
          toolbarSettingHome, txtSettingHomeToolbar, vgvSetting);
    }
    // id still holds the last id tried. For example, if only the list is missing it is
    // R.id.vgvSetting, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
