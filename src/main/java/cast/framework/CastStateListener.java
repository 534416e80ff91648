/*
 * Binder interface through which a cast state code is pushed in and the wrapped state object is
 * fetched.
 */
package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public interface CastStateListener extends IInterface {
    void setCastState(int state) throws RemoteException;
    
    IObjectWrapper getWrappedState() throws RemoteException;
}
