package cast.framework;

import com.google.android.gms.common.api.ApiException;

import app.cast2.CastLogger;
import cast.internal.CastApi;
import cast.internal.CastClient;
import cast.internal.CastConstants;

/**
 * The cast side of a session that the framework drives through its connection controller
 * (SessionCallbackHandler): it holds the session's Task-form cast client and keeps the outcome of
 * the last launch, join or stop, and the last connection status the framework reported.
 */
public class SessionHost {

    public static final CastLogger logger = new CastLogger("SessionHost");

    public final CastConstants castClient;
    /** The framework's side of this session, told how the device connection goes. */
    public CastSessionApi castSessionApi;
    /** The media controller of the session, told when the device connection is back; null until media is controlled. */
    public CastClient remoteClient;
    public final SessionConnectionCallbacks connectionCallbacks = new SessionConnectionCallbacks(this, null);
    public final SessionCallbackHandler controller;
    public volatile int connectionStatus;
    public volatile int lastStatusCode;
    public volatile String lastMethod;

    public SessionHost(CastConstants castClient) {
        this.castClient = castClient;
        this.controller = new SessionCallbackHandler(this, null);
    }

    /** The cast client once the framework has a side to report to, else null. */
    public static CastApi getApiClient(SessionHost host) {
        return host.castSessionApi != null ? host.castClient : null;
    }

    /** The cast client while it is connected, else null: the controller's calls are dropped then. */
    public static CastApi getConnectedClient(SessionHost host) {
        return host.castClient.state == CastConstants.STATE_CONNECTED ? host.castClient : null;
    }

    public static void handleStatus(SessionHost host, int status) {
        host.connectionStatus = status;
        if (status != 0) {
            logger.logDebug("Connection status %d", status);
        }
    }

    public static void handleTaskResult(SessionHost host, String method, tasks.Task<?> task) {
        host.lastMethod = method;
        if (task.isSuccessful()) {
            host.lastStatusCode = 0;
            return;
        }
        Exception e = task.getException();
        host.lastStatusCode = e instanceof ApiException ? ((ApiException) e).getStatusCode() : 8;
        logger.logDebugWithThrowable(e, "%s failed", method);
    }

    public final CastConstants getSessionController() {
        return castClient;
    }

    public final String getSessionId() {
        return castClient.getSessionId();
    }
}
