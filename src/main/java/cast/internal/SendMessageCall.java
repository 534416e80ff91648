package cast.internal;

import android.os.RemoteException;

import app.cast2.CastApiClient2;

import com.google.android.gms.common.api.internal.RemoteCall;

import tasks.TaskCompletionSource;

/** A {@link RemoteCall} that passes its two stored strings to the Cast client. */
public final class SendMessageCall implements RemoteCall {

  public final CastConstants constants;
  public final String namespace;
  public final String message;

  // The second argument is not used.
  public SendMessageCall(CastConstants constants, String sessionId, String namespace, String message) {
    this.constants = constants;
    this.namespace = namespace;
    this.message = message;
  }

  /**
   * The client and notifier are cast directly, so any other type throws ClassCastException; null
   * is always sent as the first argument.
   */
  @Override
  public final void accept(Object client, Object notifier) throws RemoteException {
    constants.sendMessage(
        null, namespace, message, (CastApiClient2) client, (TaskCompletionSource) notifier);
  }
}
