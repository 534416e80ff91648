/*
 * Relays connection events for a SessionHost to its castSessionApi. Every callback first checks
 * that the host's API client is non-null and otherwise does nothing. A RemoteException from the
 * remote call is logged at debug level and dropped, so the event is lost rather than rethrown.
 * Failures and disconnects both reach attachCallback as a ConnectionResult built from the cause
 * code, while suspensions pass the raw cause to requestSuspend.
 */
package cast.framework;

import android.os.RemoteException;

import cast.internal.CastConnectionListener;
import callback.ConnectionResult;

public final class SessionConnectionCallbacks extends CastConnectionListener {
    public final SessionHost session;

    /**
     * The AccessMarker argument is not kept.
     */
    public SessionConnectionCallbacks(SessionHost sessionHost, AccessMarker marker) {
        this.session = sessionHost;
    }

    @Override
    public final void onConnected() {
        if (SessionHost.getApiClient(this.session) != null) {
            try {
                // remoteClient is optional; it is notified before sendSessionData(null), and since
                // both calls share one try block, a RemoteException from it skips sendSessionData.
                if (this.session.remoteClient != null) {
                    this.session.remoteClient.notifyConnected();
                }
                this.session.castSessionApi.sendSessionData(null);
            } catch (RemoteException e) {
                SessionHost.logger.logDebugWithThrowable(e, "Unable to call %s on %s.", "onConnected", CastSessionApi.class.getSimpleName());
            }
        }
    }

    @Override
    public final void onConnectionFailed(int i) {
        if (SessionHost.getApiClient(this.session) != null) {
            try {
                // The int cause is wrapped in a ConnectionResult before it crosses to
                // castSessionApi.
                this.session.castSessionApi.attachCallback(new ConnectionResult(i));
            } catch (RemoteException e) {
                SessionHost.logger.logDebugWithThrowable(e, "Unable to call %s on %s.", "onConnectionFailed", CastSessionApi.class.getSimpleName());
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        if (SessionHost.getApiClient(this.session) != null) {
            try {
                this.session.castSessionApi.requestSuspend(i);
            } catch (RemoteException e) {
                SessionHost.logger.logDebugWithThrowable(e, "Unable to call %s on %s.", "onConnectionSuspended", CastSessionApi.class.getSimpleName());
            }
        }
    }

    @Override
    public final void onDisconnected(int i) {
        if (SessionHost.getApiClient(this.session) != null) {
            try {
                // Built the same way as in onConnectionFailed, so castSessionApi receives the same
                // kind of call for both events.
                this.session.castSessionApi.attachCallback(new ConnectionResult(i));
            } catch (RemoteException e) {
                SessionHost.logger.logDebugWithThrowable(e, "Unable to call %s on %s.", "onDisconnected", CastSessionApi.class.getSimpleName());
            }
        }
    }
}
