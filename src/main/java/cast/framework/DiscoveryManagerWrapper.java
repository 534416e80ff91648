/*
 * Holds a DiscoveryManagerBinder and forwards getWrappedThis to it, turning a RemoteException into
 * a debug log entry plus a null result, so callers must handle null.
 */
package cast.framework;

import android.os.RemoteException;

import app.cast2.CastLogger;

import wrapper.IObjectWrapper;

@com.google.android.gms.common.internal.ShowFirstParty
public final class DiscoveryManagerWrapper {
    /**
     * One logger tagged DiscoveryManager is shared by every instance.
     */
    public static final CastLogger logger = new CastLogger("DiscoveryManager");
    public final DiscoveryManagerBinder manager;

    public DiscoveryManagerWrapper(DiscoveryManagerBinder discoveryManagerBinder) {
        this.manager = discoveryManagerBinder;
    }

    public final IObjectWrapper getWrappedThis() {
        try {
            return this.manager.getWrappedThis();
        } catch (RemoteException e) {
            logger.logDebugWithThrowable(e, "Unable to call %s on %s.", "getWrappedThis", DiscoveryManagerBinder.class.getSimpleName());
            return null;
        }
    }
}
