package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

/**
 * Binder callback interface: every method may throw RemoteException when the remote side is gone.
 * Each notification takes its target as an IObjectWrapper.
 */
public interface ISessionCallback extends IInterface {
    IObjectWrapper getSession() throws RemoteException;

    void notifyCode(IObjectWrapper wrapper, int i) throws RemoteException;

    void notifyError(IObjectWrapper wrapper, String str) throws RemoteException;

    void notifyFlag(IObjectWrapper wrapper, boolean z) throws RemoteException;

    void notifyMessage(IObjectWrapper wrapper, String str) throws RemoteException;

    void notifySessionState(IObjectWrapper wrapper, int i) throws RemoteException;

    void onSessionAttached(IObjectWrapper wrapper) throws RemoteException;

    void onSessionDetached(IObjectWrapper wrapper) throws RemoteException;

    void onSessionError(IObjectWrapper wrapper, int i) throws RemoteException;

    void onSessionStatus(IObjectWrapper wrapper, int i) throws RemoteException;
}
