/*
 * Binder interface for connection control calls; CastConnectionControllerStub dispatches
 * transaction codes 1 to 4 to these four methods, and each may throw RemoteException.
 */
package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import cast.internal.LaunchOptions;

public interface ICastConnectionController extends IInterface {
    void attachSession(String str, LaunchOptions launchOptions) throws RemoteException;

    void onConnectionStatus(int i) throws RemoteException;

    void receiveMessage(String str) throws RemoteException;

    void sendMessage(String str, String str2) throws RemoteException;
}
