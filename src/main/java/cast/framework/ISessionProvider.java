/*
 * Binder interface for querying a session provider; SessionProviderBase maps codes 1 to 3 onto
 * these methods, and getSession is marked Nullable.
 */
package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import wrapper.IObjectWrapper;

public interface ISessionProvider extends IInterface {
    @Nullable
    IObjectWrapper getSession(String str) throws RemoteException;

    String getSessionId() throws RemoteException;

    boolean isSessionActive() throws RemoteException;
}
