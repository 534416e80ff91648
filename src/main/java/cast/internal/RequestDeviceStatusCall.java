/*
 * Asks the connected service for device status and completes the task with null straight
 * afterwards. The task itself therefore carries no status value, and the call keeps no state.
 */
package cast.internal;

import android.os.RemoteException;

import app.cast2.CastApiClient2;

import tasks.TaskCompletionSource;

public final class RequestDeviceStatusCall implements com.google.android.gms.common.api.internal.RemoteCall {
   public static final RequestDeviceStatusCall INSTANCE = new RequestDeviceStatusCall();

   @Override
   public final void accept(Object client, Object result) throws RemoteException {
      CastApiClient2 serviceClient = (CastApiClient2)client;
      TaskCompletionSource taskResult = (TaskCompletionSource)result;
      serviceClient.getService().requestDeviceStatus();
      // This is set only if requestDeviceStatus returns without throwing.
      taskResult.setResult(null);
   }
}
