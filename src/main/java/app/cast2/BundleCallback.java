/*
 * Binder interface through which the remote side delivers a single Bundle.
 */
package app.cast2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {

    void onBundle(Bundle bundle) throws RemoteException;
}
