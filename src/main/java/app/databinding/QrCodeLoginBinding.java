/*
 * Abstract data binding for fragment_qr_code_login. It holds final references to the QR image and
 * its frame, the message and step texts, the retry and skip controls, and a nested
 * IncludeHeaderLogoBinding for the included header. Static helpers bind an existing view or
 * inflate the layout. The short overloads pass DataBindingUtil's default component to deprecated
 * long forms, which call ViewDataBinding.bind or inflateInternal with the fixed layout id and cast
 * the result.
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

public abstract class QrCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginSkip;

  @NonNull
  public final TextView btnQrCodeRetry;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgQrCodeFrame;

  /**
   * Holds a binding object for the included header, not a bare view. The subclass builds it from
   * slot 1 and passes null when that slot is empty.
   */
  @NonNull
  public final IncludeHeaderLogoBinding includeHeaderLayout;

  @NonNull
  public final TextView txtQRCode;

  @NonNull
  public final TextView txtScanQr;

  @NonNull
  public final TextView txtScanQrMsg;

  @NonNull
  public final TextView txtSteps;

  public QrCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoginSkip, TextView btnQrCodeRetry, ImageView imgQrCode,
      ImageView imgQrCodeFrame, IncludeHeaderLogoBinding includeHeaderLayout, TextView txtQRCode,
      TextView txtScanQr, TextView txtScanQrMsg, TextView txtSteps) {
    // _localFieldCount sets how many observable fields the superclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginSkip = btnLoginSkip;
    this.btnQrCodeRetry = btnQrCodeRetry;
    this.imgQrCode = imgQrCode;
    this.imgQrCodeFrame = imgQrCodeFrame;
    this.includeHeaderLayout = includeHeaderLayout;
    this.txtQRCode = txtQRCode;
    this.txtScanQr = txtScanQr;
    this.txtScanQrMsg = txtScanQrMsg;
    this.txtSteps = txtSteps;
  }

  public static QrCodeLoginBinding bindView(@NonNull View view) {
    // Uses the app-wide default component; the two-argument form takes an explicit one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds using the given binding component instead of the default one.
   */
  @Deprecated
  public static QrCodeLoginBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The fixed layout id tells bind which binding class to build, so the view must be the root of
    // fragment_qr_code_login for the cast to match.
    return (QrCodeLoginBinding)bind(component, view, R.layout.fragment_qr_code_login);
  }

  @NonNull
  public static QrCodeLoginBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QrCodeLoginBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument form, with the default component filled in.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates using the given binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static QrCodeLoginBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QrCodeLoginBinding)inflateInternal(inflater, R.layout.fragment_qr_code_login, root, attachToRoot, component);
  }

  /**
   * Inflates using the given binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static QrCodeLoginBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout parameters are applied.
    return (QrCodeLoginBinding)inflateInternal(inflater, R.layout.fragment_qr_code_login, null, false, component);
  }
}
