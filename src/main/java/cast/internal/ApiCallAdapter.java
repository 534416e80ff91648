package cast.internal;

import android.os.RemoteException;

import app.cast2.CastApiClient2;

import com.google.android.gms.common.api.internal.RemoteCall;

import tasks.TaskCompletionSource;

/** A {@link RemoteCall} that passes its two stored strings to the Cast client. */
public final class ApiCallAdapter implements RemoteCall {

  public final CastConstants constants;
  public final String dialDeviceId;
  public final String options;

  // The second argument is not used.
  public ApiCallAdapter(CastConstants constants, String sessionId, String dialDeviceId, String options) {
    this.constants = constants;
    this.dialDeviceId = dialDeviceId;
    this.options = options;
  }

  /**
   * The client and notifier are cast directly, so any other type throws ClassCastException; null
   * is always sent as the first argument.
   */
  @Override
  public final void accept(Object client, Object notifier) throws RemoteException {
    constants.sendMessage(
        null, dialDeviceId, options, (CastApiClient2) client, (TaskCompletionSource) notifier);
  }
}
