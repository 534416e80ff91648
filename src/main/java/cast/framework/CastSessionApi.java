/*
 * Declares the Binder interface for a cast session. Its calls stop, suspend or start a session on
 * a device, attach a connection callback, report connection state and pass a Bundle of session
 * data, and any of them can fail with RemoteException across the process boundary.
 */
package cast.framework;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import callback.ConnectionResult;
import cast.internal.ApplicationMetadata;

public interface CastSessionApi extends IInterface {
    void requestStopSession(int type) throws RemoteException;
    
    void requestSuspend(int type) throws RemoteException;
    
    void attachCallback(ConnectionResult callback) throws RemoteException;
    
    void startSession(ApplicationMetadata device, @Nullable String receiverApplicationId, String sessionName, boolean relaunchIfRunning) throws RemoteException;
    
    void notifyConnectionState(boolean rememberConnection, int transportStatus) throws RemoteException;
    
    void sendSessionData(@Nullable Bundle args) throws RemoteException;
}
