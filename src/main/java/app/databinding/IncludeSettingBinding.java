/*
 * Holds typed references to every view of the settings layout: seven text views, seven icons and
 * eight frame containers under a constraint-layout root. inflate creates the layout and passes its
 * root to bind, and bind can also wrap a layout already inflated elsewhere, such as one included
 * in another screen. bind resolves all twenty-two children by id in a fixed order and constructs
 * the binding only when each one is found. The first absent id ends the search with an exception
 * naming that id. After construction the object only exposes fields and never looks views up
 * again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.player.R;

public final class IncludeSettingBinding implements ViewBinding {
  /**
   * getRoot and getRootLayout both return this object. bind only accepts a root that can be cast
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The seven btn text views each share a suffix with an img field below, for example
   * btnClearCache and imgClearCache.
   */
  @NonNull
  public final TextView btnAccountInfo;

  @NonNull
  public final TextView btnCheckUpdate;

  @NonNull
  public final TextView btnClearCache;

  @NonNull
  public final TextView btnGeneralSetting;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnRefreshData;

  @NonNull
  public final TextView btnSpeedTest;

  /**
   * Icons are looked up after all text views in bind, in the same suffix order.
   */
  @NonNull
  public final ImageView imgAccountInfo;

  @NonNull
  public final ImageView imgCheckUpdate;

  @NonNull
  public final ImageView imgClearCache;

  @NonNull
  public final ImageView imgGeneralSetting;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  @NonNull
  public final ImageView imgRefreshData;

  @NonNull
  public final ImageView imgSpeedTest;

  /**
   * Six of the eight frame containers share a suffix with a btn and img pair. There is no
   * layoutSpeedTest, and layoutExtra and layoutFragmentContainer have no pair.
   */
  @NonNull
  public final FrameLayout layoutAccountInfo;

  @NonNull
  public final FrameLayout layoutCheckUpdate;

  @NonNull
  public final FrameLayout layoutClearCache;

  @NonNull
  public final FrameLayout layoutExtra;

  @NonNull
  public final FrameLayout layoutFragmentContainer;

  @NonNull
  public final FrameLayout layoutGeneralSetting;

  @NonNull
  public final FrameLayout layoutPrivacyPolicy;

  @NonNull
  public final FrameLayout layoutRefreshData;

  /**
   * Stores its arguments without checks. The non-null guarantee comes from bind, so a direct
   * caller must pass views of this same layout itself.
   */
  public IncludeSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAccountInfo,
      @NonNull TextView btnCheckUpdate, @NonNull TextView btnClearCache,
      @NonNull TextView btnGeneralSetting, @NonNull TextView btnPrivacyPolicy,
      @NonNull TextView btnRefreshData, @NonNull TextView btnSpeedTest,
      @NonNull ImageView imgAccountInfo, @NonNull ImageView imgCheckUpdate,
      @NonNull ImageView imgClearCache, @NonNull ImageView imgGeneralSetting,
      @NonNull ImageView imgPrivacyPolicy, @NonNull ImageView imgRefreshData,
      @NonNull ImageView imgSpeedTest, @NonNull FrameLayout layoutAccountInfo,
      @NonNull FrameLayout layoutCheckUpdate, @NonNull FrameLayout layoutClearCache,
      @NonNull FrameLayout layoutExtra, @NonNull FrameLayout layoutFragmentContainer,
      @NonNull FrameLayout layoutGeneralSetting, @NonNull FrameLayout layoutPrivacyPolicy,
      @NonNull FrameLayout layoutRefreshData) {
    this.rootView = rootView;
    this.btnAccountInfo = btnAccountInfo;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnClearCache = btnClearCache;
    this.btnGeneralSetting = btnGeneralSetting;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRefreshData = btnRefreshData;
    this.btnSpeedTest = btnSpeedTest;
    this.imgAccountInfo = imgAccountInfo;
    this.imgCheckUpdate = imgCheckUpdate;
    this.imgClearCache = imgClearCache;
    this.imgGeneralSetting = imgGeneralSetting;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgRefreshData = imgRefreshData;
    this.imgSpeedTest = imgSpeedTest;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutClearCache = layoutClearCache;
    this.layoutExtra = layoutExtra;
    this.layoutFragmentContainer = layoutFragmentContainer;
    this.layoutGeneralSetting = layoutGeneralSetting;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRefreshData = layoutRefreshData;
  }

  /**
   * Returns the plain View type the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot with its concrete type, so constraint-layout methods need
   * no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the caller
    // attaches the returned root with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then attaches
    // explicitly. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.include_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each found view stays in a local variable inside this labeled block. A null result breaks
    // out with id still holding the failed lookup. For example, if btnClearCache is missing, the
    // two earlier lookups succeed and the exception names R.id.btnClearCache.
    missingId: {
      id = R.id.btnAccountInfo;
      TextView btnAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountInfo == null) {
        break missingId;
      }

      id = R.id.btnCheckUpdate;
      TextView btnCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btnClearCache;
      TextView btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btnGeneralSetting;
      TextView btnGeneralSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneralSetting == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRefreshData;
      TextView btnRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshData == null) {
        break missingId;
      }

      id = R.id.btnSpeedTest;
      TextView btnSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedTest == null) {
        break missingId;
      }

      // The target type is inferred from the assignment, so a view with this id but another class
      // fails with ClassCastException rather than the missing-view exception.
      id = R.id.imgAccountInfo;
      ImageView imgAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountInfo == null) {
        break missingId;
      }

      id = R.id.imgCheckUpdate;
      ImageView imgCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckUpdate == null) {
        break missingId;
      }

      id = R.id.imgClearCache;
      ImageView imgClearCache = ViewBindings.findChildViewById(rootView, id);
      if (imgClearCache == null) {
        break missingId;
      }

      id = R.id.imgGeneralSetting;
      ImageView imgGeneralSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneralSetting == null) {
        break missingId;
      }

      id = R.id.imgPrivacyPolicy;
      ImageView imgPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.imgRefreshData;
      ImageView imgRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshData == null) {
        break missingId;
      }

      id = R.id.imgSpeedTest;
      ImageView imgSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedTest == null) {
        break missingId;
      }

      // Frame-container lookups come last. ViewBindings.findChildViewById searches the subtree
      // under rootView, so a container may sit at any depth.
      id = R.id.layoutAccountInfo;
      FrameLayout layoutAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountInfo == null) {
        break missingId;
      }

      id = R.id.layoutCheckUpdate;
      FrameLayout layoutCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckUpdate == null) {
        break missingId;
      }

      id = R.id.layoutClearCache;
      FrameLayout layoutClearCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layoutExtra;
      FrameLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      // This container and layoutExtra are looked up like the rest even though no btn or img field
      // pairs with them, and either one missing aborts the whole bind.
      id = R.id.layoutFragmentContainer;
      FrameLayout layoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutGeneralSetting;
      FrameLayout layoutGeneralSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralSetting == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      FrameLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layoutRefreshData;
      FrameLayout layoutRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefreshData == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new IncludeSettingBinding((ConstraintLayout) rootView, btnAccountInfo, btnCheckUpdate,
          btnClearCache, btnGeneralSetting, btnPrivacyPolicy, btnRefreshData, btnSpeedTest,
          imgAccountInfo, imgCheckUpdate, imgClearCache, imgGeneralSetting, imgPrivacyPolicy,
          imgRefreshData, imgSpeedTest, layoutAccountInfo, layoutCheckUpdate, layoutClearCache,
          layoutExtra, layoutFragmentContainer, layoutGeneralSetting, layoutPrivacyPolicy,
          layoutRefreshData);
    }
    // getResourceName turns the failed integer id into its package:type/entry name so the message
    // shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
