package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

/**
 * Binder callback interface: every method may throw RemoteException when the remote side is gone.
 * Each notification takes its target as an ObjectWrapper.
 */
public interface ISessionCallback extends IInterface {
    ObjectWrapper getSession() throws RemoteException;

    void notifyCode(ObjectWrapper wrapper, int i) throws RemoteException;

    void notifyError(ObjectWrapper wrapper, String str) throws RemoteException;

    void notifyFlag(ObjectWrapper wrapper, boolean z) throws RemoteException;

    void notifyMessage(ObjectWrapper wrapper, String str) throws RemoteException;

    void notifySessionState(ObjectWrapper wrapper, int i) throws RemoteException;

    void onSessionAttached(ObjectWrapper wrapper) throws RemoteException;

    void onSessionDetached(ObjectWrapper wrapper) throws RemoteException;

    void onSessionError(ObjectWrapper wrapper, int i) throws RemoteException;

    void onSessionStatus(ObjectWrapper wrapper, int i) throws RemoteException;
}
