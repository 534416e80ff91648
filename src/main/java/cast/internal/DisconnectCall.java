/*
 * Asks the connected service to disconnect, then completes the task with a null result. The call
 * keeps no state, so one shared instance serves every caller.
 */
package cast.internal;

import android.os.RemoteException;

import app.cast2.CastApiClient2;

import tasks.TaskCompletionSource;

public final class DisconnectCall implements com.google.android.gms.common.api.internal.RemoteCall {
   public static final DisconnectCall INSTANCE = new DisconnectCall();

   @Override
   public final void accept(Object client, Object result) throws RemoteException {
      CastApiClient2 serviceClient = (CastApiClient2)client;
      TaskCompletionSource taskResult = (TaskCompletionSource)result;
      serviceClient.getService().disconnect();
      // This runs only after disconnect returns; a RemoteException from it leaves the task result
      // unset.
      taskResult.setResult(null);
   }
}
