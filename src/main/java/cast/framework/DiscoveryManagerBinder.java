package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

/**
 * Binder interface of the framework's discovery manager; DiscoveryManagerWrapper asks it for itself
 * as an IObjectWrapper.
 */
public interface DiscoveryManagerBinder extends IInterface {

    IObjectWrapper getWrappedThis() throws RemoteException;
}
