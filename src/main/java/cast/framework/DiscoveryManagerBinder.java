package cast.framework;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

/**
 * Binder interface of the framework's discovery manager; DiscoveryManagerWrapper asks it for itself
 * as an ObjectWrapper.
 */
public interface DiscoveryManagerBinder extends IInterface {

    ObjectWrapper getWrappedThis() throws RemoteException;
}
