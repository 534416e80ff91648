/*
 * Holds direct references to the views of the activity_playlist layout so an activity can reach
 * them without repeated lookups. Instances come only from the static factories: every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_playlist, and every bind
 * overload ends in the base bind with that same layout id. The class is abstract, so the
 * data-binding runtime behind those calls picks the concrete instance. The constructor receives
 * each view already resolved, casts done, and stores it in a final field that never changes for
 * the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvobex.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class ActivityPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final SkyRoundCornerLayout adViewPlaylist;

  @NonNull
  public final TextView btnActivateDevice;

  @NonNull
  public final TextView btnAddPlaylist;

  @NonNull
  public final FloatingActionButton btnFloating;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ConstraintLayout clPlaylistRoot;

  @NonNull
  public final ImageView imgAddPlayListLogin;

  @NonNull
  public final FrameLayout nativeAdViewPlaylist1;

  @NonNull
  public final FrameLayout nativeAdViewPlaylist2;

  @NonNull
  public final Toolbar toolbarPlaylist;

  @NonNull
  public final TextView txtAddPlayListLogin;

  @NonNull
  public final AppCompatTextView txtPlaylistToolbar;

  @NonNull
  public final RecyclerView vgvPlaylist;

  public ActivityPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkyRoundCornerLayout adViewPlaylist, TextView btnActivateDevice, TextView btnAddPlaylist,
      FloatingActionButton btnFloating, LinearLayout centerLayout,
      ConstraintLayout clPlaylistRoot, ImageView imgAddPlayListLogin,
      FrameLayout nativeAdViewPlaylist1, FrameLayout nativeAdViewPlaylist2, Toolbar toolbarPlaylist,
      TextView txtAddPlayListLogin, AppCompatTextView txtPlaylistToolbar,
      RecyclerView vgvPlaylist) {
    // The base class needs the binding component, the root view and the count of observable local
    // fields that the concrete subclass tracks; the view fields are assigned only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewPlaylist = adViewPlaylist;
    this.btnActivateDevice = btnActivateDevice;
    this.btnAddPlaylist = btnAddPlaylist;
    this.btnFloating = btnFloating;
    this.centerLayout = centerLayout;
    this.clPlaylistRoot = clPlaylistRoot;
    this.imgAddPlayListLogin = imgAddPlayListLogin;
    // The two native-ad containers are separate views, so filling or hiding one leaves the other
    // unchanged.
    this.nativeAdViewPlaylist1 = nativeAdViewPlaylist1;
    this.nativeAdViewPlaylist2 = nativeAdViewPlaylist2;
    this.toolbarPlaylist = toolbarPlaylist;
    this.txtAddPlayListLogin = txtAddPlayListLogin;
    this.txtPlaylistToolbar = txtPlaylistToolbar;
    this.vgvPlaylist = vgvPlaylist;
  }

  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component set globally through DataBindingUtil, which is null when none
    // was ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false a non-null root only
    // supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, null, false, component);
  }

  public static ActivityPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated hierarchy, for example one set as the activity content, instead of
    // inflating a new one; the cast relies on the runtime returning the binding type for
    // activity_playlist.
    return (ActivityPlaylistBinding)bind(component, view, R.layout.activity_playlist);
  }
}
