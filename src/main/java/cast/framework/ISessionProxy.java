/*
 * Binder interface for session lifecycle notifications that each carry a Bundle, plus handle,
 * duration and mute calls; SessionProxyStub maps transaction codes 1 to 9 onto them, with code 6
 * answering a constant instead.
 */
package cast.framework;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public interface ISessionProxy extends IInterface {
    long getDuration() throws RemoteException;

    IObjectWrapper getSessionHandle() throws RemoteException;

    void onSessionEnded(Bundle bundle) throws RemoteException;

    void onSessionEnding(Bundle bundle) throws RemoteException;

    void onSessionResumed(Bundle bundle) throws RemoteException;

    void onSessionStarted(Bundle bundle) throws RemoteException;

    void onSessionStarting(Bundle bundle) throws RemoteException;

    void setMuted(boolean z) throws RemoteException;
}
