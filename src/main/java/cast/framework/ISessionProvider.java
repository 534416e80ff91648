package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import wrapper.ObjectWrapper;

public interface ISessionProvider extends IInterface {
    /**
     * May return null, so check before unwrapping the session.
     */
    @Nullable
    ObjectWrapper getSession(String str) throws RemoteException;

    String getSessionId() throws RemoteException;

    boolean isSessionActive() throws RemoteException;
}
