/*
 * Holds typed references to the views of the device-key login layout, which are text views, one
 * image and two text views used as buttons, and offers static factories that bind or inflate that
 * layout through the data binding library. The abstract class only stores what its constructor
 * receives. Each factory without a component argument forwards to a counterpart that takes one,
 * passing DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.player.R;

public abstract class FragmentMacKeyLoginBinding
  extends ViewDataBinding
{
  /**
   * Retry and skip are plain text views, so the screen code must attach click listeners and make
   * them focusable itself if needed.
   */
  @NonNull
  public final TextView btnMacKeyRetry;
  @NonNull
  public final TextView btnMacKeySkip;
  @NonNull
  public final ImageView imgFragmentAppIcon;
  @NonNull
  public final TextView txtDeviceId;
  @NonNull
  public final TextView txtDeviceIdTitle;
  @NonNull
  public final TextView txtDeviceKey;
  @NonNull
  public final TextView txtDeviceKeyTitle;
  @NonNull
  public final TextView txtSteps;
  
  /**
   * Arguments follow the alphabetical order of the field names and go to the field at the same
   * position; a caller passing views in layout order would assign them to the wrong fields. The
   * int is the number of observable local fields the parent binding tracks.
   */
  public FragmentMacKeyLoginBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7)
  {
    super(paramObject, paramView, paramInt);
    this.btnMacKeyRetry = paramTextView1;
    this.btnMacKeySkip = paramTextView2;
    this.imgFragmentAppIcon = paramImageView;
    this.txtDeviceId = paramTextView3;
    this.txtDeviceIdTitle = paramTextView4;
    this.txtDeviceKey = paramTextView5;
    this.txtDeviceKeyTitle = paramTextView6;
    this.txtSteps = paramTextView7;
  }
  
  /**
   * Binds a view already inflated from this layout with the default component, which is null when
   * none was set.
   */
  public static FragmentMacKeyLoginBinding bindView(@NonNull View paramView)
  {
    return bindViewWithComponent(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentMacKeyLoginBinding bindViewWithComponent(@NonNull View paramView, @Nullable Object paramObject)
  {
    // The layout id lets the library pick the generated binding for this layout; the cast assumes
    // it is a subclass of this type.
    return (FragmentMacKeyLoginBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.fragment_mac_key_login);
  }
  
  @NonNull
  public static FragmentMacKeyLoginBinding inflateView(@NonNull LayoutInflater paramLayoutInflater)
  {
    // Inflates with no parent and without attaching.
    return inflateViewWithComponent(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentMacKeyLoginBinding inflateViewWithRoot(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // With paramBoolean true the root is attached to paramViewGroup; with false the parent only
    // supplies layout parameters.
    return inflateViewWithRootAndComponent(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentMacKeyLoginBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    return (FragmentMacKeyLoginBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_mac_key_login, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  @NonNull
  public static FragmentMacKeyLoginBinding inflateViewWithComponent(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    // A null parent and a false attach flag make this the detached case that inflateView uses.
    return (FragmentMacKeyLoginBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_mac_key_login, null, false, paramObject);
  }
}
