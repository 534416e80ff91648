/*
 * Models one cast session as the cast framework drives it. notifySessionStarting and
 * notifySessionResumed both go through connectAndRun, which reads the device from the options
 * bundle, builds and connects a CastApiClient2, then launches or joins the receiver application
 * and waits for the result. The outcome lands in lastStatusCode and sessionId, and isConnected is
 * true only while the client is connected and a session id is held. notifySessionEnding may stop
 * the receiver application, and notifySessionEnded disconnects the client and clears that state.
 */
package cast.framework;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.cast.CastDevice;

import java.util.concurrent.TimeUnit;

import app.cast2.CastApiClient2;
import app.cast2.CastLogger;
import app.cast2.SessionResult;
import cast.internal.ApiClient;
import cast.internal.Cast;
import cast.internal.CastApiProvider;
import cast.internal.CastListener;
import cast.internal.NamedLoadExecution;
import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

/**
 * One cast session: the cast framework drives it through its binder (SessionCallbacks) to start,
 * resume and end it; while it runs, it holds the CastApiClient2 of its device, through which the
 * volume, mute and messages go.
 */
public class CastSession {

    /**
     * connectAndRun reads the device from the options bundle under this key; without it the start
     * or resume ends with NETWORK_ERROR.
     */
    public static final String EXTRA_CAST_DEVICE = "com.google.android.gms.cast.EXTRA_CAST_DEVICE";
    /**
     * When this key is absent, notifySessionEnding treats it as true and stops the receiver
     * application.
     */
    public static final String EXTRA_STOP_CASTING = "stopCasting";
    public static final String EXTRA_SESSION_ID = "sessionId";
    /** Status codes a start or resume can end with. */
    public static final int NETWORK_ERROR = 7;
    /**
     * Only NETWORK_ERROR is set directly in this class; any other code reaches lastStatusCode
     * through the launch or join result.
     */
    public static final int TIMEOUT = 15;
    public static final int APPLICATION_NOT_FOUND = 2004;

    public static final CastLogger logger = new CastLogger("CastSession");

    public final Context context;
    public final String category;
    public final String routeId;
    /**
     * getSessionProxy returns this same instance on every call.
     */
    public final SessionCallbacks callbacks = new SessionCallbacks(this, null);
    /**
     * The listener only logs the disconnect status; it does not clear apiClient or sessionId.
     */
    public final CastListener castListener = new CastListener() {
        @Override
        public void onApplicationDisconnected(int statusCode) {
            logger.logDebug("Application disconnected: %d", statusCode);
        }
    };

    public CastDevice castDevice;
    public CastApiClient2 apiClient;
    public String sessionId;
    public int lastStatusCode;
    /**
     * Set from elapsedRealtime, in milliseconds since boot, when the session starts, and reset to
     * 0 when it ends.
     */
    public long sessionStartTime;

    public CastSession(Context context, String category, String routeId) {
        this.context = context;
        this.category = category;
        this.routeId = routeId;
    }

    public final IObjectWrapper getWrappedSession() {
        return new ObjectWrapper<>(this);
    }

    public final SessionCallbacks getSessionProxy() {
        return callbacks;
    }

    public final boolean isConnected() {
        // A client can be connected while sessionId is null, after a failed launch, and this still
        // reports false.
        return apiClient != null && apiClient.isConnected() && sessionId != null;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final int getLastStatusCode() {
        return lastStatusCode;
    }

    public final CastDevice getCastDevice() {
        return castDevice;
    }

    public final CastApiClient2 getApiClient() {
        return apiClient;
    }

    public final long getSessionStartTime() {
        return sessionStartTime;
    }

    /** Connects to the device in the options and launches the receiver application. */
    public void notifySessionStarting(Bundle options) {
        connectAndRun(options, null);
    }

    public void notifySessionStarted(Bundle options) {
        sessionStartTime = SystemClock.elapsedRealtime();
    }

    /** Connects to the device again and joins the receiver application still running there. */
    public void notifySessionResumed(Bundle options) {
        // A null bundle yields a null id here, but connectAndRun then finds no device and ends
        // with NETWORK_ERROR. Only the id's presence matters: it selects join over launch, and its
        // value is not passed on.
        connectAndRun(options, options == null ? null : options.getString(EXTRA_SESSION_ID));
    }

    /** Stops the receiver application too, unless the options say to leave it casting. */
    public void notifySessionEnding(Bundle options) {
        if (apiClient == null || !apiClient.isConnected()) {
            return;
        }
        // A null bundle also stops the application, so only an explicit false keeps the receiver
        // running.
        if (options == null || options.getBoolean(EXTRA_STOP_CASTING, true)) {
            try {
                // Stop failures are only logged, so notifySessionEnded still runs its cleanup
                // afterwards.
                apiClient.stopApplication(sessionId, null);
            } catch (RemoteException | IllegalStateException e) {
                logger.logDebugWithThrowable(e, "Unable to stop the receiver application");
            }
        }
    }

    public void notifySessionEnded(Bundle options) {
        if (apiClient != null) {
            apiClient.disconnect();
        }
        // Clearing all three fields makes isConnected false and the start time 0 even when no
        // client existed.
        apiClient = null;
        sessionId = null;
        sessionStartTime = 0;
    }

    public void setMuted(boolean muted) {
        // Without a client, mute is silently ignored, while setVolume throws in the same case.
        if (apiClient == null) {
            return;
        }
        try {
            apiClient.setMute(muted);
        } catch (RemoteException | IllegalStateException e) {
            logger.logDebugWithThrowable(e, "Unable to set mute");
        }
    }

    public void setVolume(double volume) throws RemoteException {
        if (apiClient == null) {
            throw new IllegalStateException("The session is not connected");
        }
        apiClient.setVolume(volume);
    }

    private void connectAndRun(Bundle options, String resumedSessionId) {
        castDevice = options == null ? null : options.<CastDevice>getParcelable(EXTRA_CAST_DEVICE);
        if (castDevice == null) {
            lastStatusCode = NETWORK_ERROR;
            return;
        }
        // The client is built on the main looper with the device, the logging listener, flags 0
        // and the caller's bundle.
        apiClient = (CastApiClient2) CastApiProvider.API.getClientBuilder().buildClient(context, Looper.getMainLooper(), null,
                new Cast.CastOptions(castDevice, castListener, 0, options), null, null);
        apiClient.connect();
        // The connection is checked right after connect(); if it is not connected yet, the attempt
        // ends with NETWORK_ERROR and no launch follows.
        if (!apiClient.isConnected()) {
            lastStatusCode = NETWORK_ERROR;
            return;
        }
        // The call object carries the result: run launches the application for this category, and
        // join attaches it to the one already running.
        NamedLoadExecution call = new NamedLoadExecution(new ApiClient(), null, category);
        try {
            if (resumedSessionId == null) {
                call.run(apiClient);
            } else {
                apiClient.join(category, call);
            }
        } catch (RemoteException | IllegalStateException e) {
            // Code 2001 fails the call at once, so the await below returns a failed result instead
            // of waiting out the timeout.
            call.fail(2001);
        }
        // This blocks the calling thread for up to 10 seconds while the launch or join completes.
        SessionResult result = call.await(10, TimeUnit.SECONDS);
        lastStatusCode = result.getStatus().getStatusCode();
        // A session id is kept only on success, so any failure leaves isConnected false.
        sessionId = result.getStatus().isSuccess() ? result.getSessionId() : null;
    }
}
