package cast.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import app.cast2.CastLogger;

/**
 * A remote display on a cast device: stop() asks the Cast API to stop it, and the stop callback is
 * told on the main thread once the request is out. A failure goes to the result listener.
 */
public class DisplaySession {

    /** Told when the display session was stopped. */
    public interface StopCallback {
        void onStopped(DisplaySession session);
    }

    /** Told of a remote-display request that failed. */
    public interface ResultListener {
        void onResult(Status status);
    }

    public static final CastLogger logger = new CastLogger("DisplaySession");

    public final CastApi castApi;
    public final WeakReference<ResultListener> resultListenerRef;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SessionHolder holder = new SessionHolder(this);
    public StopCallback pendingCallback;
    public String lastLogMessage;

    public DisplaySession(CastApi castApi, ResultListener resultListener) {
        this.castApi = castApi;
        this.resultListenerRef = new WeakReference<>(resultListener);
    }

    public static void log(DisplaySession session, String message) {
        session.lastLogMessage = message;
        logger.logDebug("%s", message);
    }

    public static void clearCallback(DisplaySession session, StopCallback callback) {
        session.pendingCallback = callback;
    }

    public static void finishStop(DisplaySession session, StopCallback callback) {
        if (callback != null) {
            callback.onStopped(session);
        }
    }

    public final void stop(StopCallback callback) {
        pendingCallback = callback;
        castApi.stopRemoteDisplay().addOnCompleteListener(new StopDisplayListener(this));
        handler.post(new SessionCallbackTask(this, callback));
    }
}
