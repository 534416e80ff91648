/*
 * Turns each Cast API request into a Task. doWrite runs a remote call on the controller client,
 * and that call either ends the Task itself or parks its TaskCompletionSource in pendingLaunch,
 * pendingStop or pendingMessages. ControllerListener later takes the source out and ends it
 * through complete. The same callbacks keep sessionId, applicationMetadata, applicationStatus and
 * deviceStatus up to date; the getters read these fields, and the callbacks tell the option
 * listener and the added listeners. The listener is registered with the service by the ConnectCall
 * that connect runs.
 */
package cast.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.cast.JoinOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import app.cast2.ApplicationStatus;
import app.cast2.CastApiClient2;
import app.cast2.CastDeviceControllerListenerStub;
import app.cast2.CastLogger;
import app.cast2.DeviceStatus;

import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * The Task form of the Cast API for one device: each call runs as a remote call on the device
 * controller client (CastApiClient2) and ends its Task when the controller answers. Its own
 * controller listener keeps the device's state and posts the stop and disconnect reports to the main
 * thread (ChannelStateRunnable, DisconnectRunnable).
 */
public class CastConstants extends com.google.android.gms.common.api.GoogleApi<Cast.CastOptions> implements CastApi {

    /** Method keys the remote operations are filed under. */
    public static final int INIT_VALUE = 8404;
    public static final int CODE = 8410;

    /** Connection states set by setState. */
    public static final int STATE_NONE = 0;
    /**
     * Set by connect once its Task succeeds; STATE_NONE is the starting value.
     */
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_DISCONNECTED = 2;

    public static final int STATUS_APPLICATION_NOT_RUNNING = 2005;

    /**
     * Shared by every instance, since it is static.
     */
    public static final CastLogger logger = new CastLogger("CastClient");

    public final Cast.CastOptions options;
    public final List<CastListener> listeners = new ArrayList<>();
    /**
     * Bound to the main looper, so the runnables that ControllerListener posts run on the main
     * thread, not on the thread that delivered the service callback.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The holder gives the listener, and the runnables it posts, a way back to this client. The
     * listener is handed to the service by ConnectCall.
     */
    public final ControllerListener listener = new ControllerListener(new ClientHolder(this));
    /**
     * These fields are written from ControllerListener callbacks and read by the getters on other
     * threads; volatile makes each new value visible to those readers.
     */
    public volatile int state = STATE_NONE;
    public volatile boolean isStopping;
    public volatile boolean isClosed;

    public volatile ApplicationMetadata applicationMetadata;
    public volatile String applicationStatus;
    public volatile String sessionId;
    public volatile DeviceStatus deviceStatus;
    /**
     * Holds at most one launch or join waiting for the controller's answer; replacePendingLaunch
     * cancels the one it displaces.
     */
    public TaskCompletionSource<Void> pendingLaunch;
    /**
     * The stop waiting for onApplicationStopped, which reads it and clears it.
     */
    public TaskCompletionSource<Void> pendingStop;
    /**
     * Maps a message's request id to its Task source until onSendMessageSuccess or
     * onSendMessageFailure removes it.
     */
    public final java.util.Map<Long, TaskCompletionSource<Void>> pendingMessages = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * Hands out message request ids; incrementAndGet makes the first id 1.
     */
    public final java.util.concurrent.atomic.AtomicLong requestIds = new java.util.concurrent.atomic.AtomicLong();

    public CastConstants(Context context, Cast.CastOptions options) {
        super(context, CastApiProvider.API, options, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
        this.options = options;
    }

    public static void setState(CastConstants constants, int state) {
        constants.state = state;
    }

    public static CastListener getListener(CastConstants constants) {
        return constants.options.listener;
    }

    /**
     * Tells the listener from the options first, then each added listener.
     */
    public final void notifyStateChanged() {
        CastListener listener = options.listener;
        if (listener != null) {
            listener.onApplicationStatusChanged();
        }
        // The lock is the one addListener takes, so no listener can be added while this loop runs.
        synchronized (listeners) {
            for (CastListener added : listeners) added.onApplicationStatusChanged();
        }
    }

    /** Runs the remote call on the connected controller client; the Task ends when the call completes it. */
    public final <T> Task<T> doWrite(com.google.android.gms.common.api.internal.RemoteCall call) {
        TaskCompletionSource<T> completion = new TaskCompletionSource<>();
        // Only a connected client gets the call; an unconnected one is told to connect first.
        CastApiClient2 client = (CastApiClient2) getClient(null, null);
        if (!client.isConnected()) {
            client.connect();
        }
        try {
            call.accept(client, completion);
        } catch (RemoteException | IllegalStateException e) {
            // A remote or state failure while sending becomes a failed Task with status 7 and the
            // exception's message, instead of an exception thrown to the caller.
            completion.setException(new ApiException(new Status(7, e.getMessage())));
        }
        return completion.getTask();
    }

    /** Registers this client's controller listener and asks for the receiver's status. */
    public final Task<Void> connect() {
        Task<Void> task = doWrite(new ConnectCall(this));
        task.addOnCompleteListener(done -> {
            // ConnectCall ends its Task as soon as the requests are out, so the state becomes
            // connected without waiting for any status reply.
            if (done.isSuccessful()) setState(this, STATE_CONNECTED);
        });
        return task;
    }

    public final Task<Void> disconnect() {
        return doWrite(DisconnectCall.INSTANCE);
    }

    public final Task<Void> requestDeviceStatus() {
        return doWrite(RequestDeviceStatusCall.INSTANCE);
    }

    /** Sends a text message on the namespace; the Task ends when the device confirms or refuses it. */
    public final void sendMessage(String unused, String namespace, String message, CastApiClient2 client, TaskCompletionSource<Void> completion) throws RemoteException {
        // Checked before an id is taken, so a rejected namespace leaves nothing in
        // pendingMessages.
        app.cast2.CastUtils2.validateNamespace(namespace);
        long requestId = requestIds.incrementAndGet();
        // Stored before the send, so an answer that arrives quickly still finds its source.
        pendingMessages.put(requestId, completion);
        client.getService().sendTextMessage(namespace, message, requestId);
    }

    public final Task<Void> sendMessage(String namespace, String message) {
        // The session id is read now, when the Task is created.
        return doWrite(new SendMessageCall(this, sessionId, namespace, message)::accept);
    }

    /** Runs the task call's remote call like doWrite(RemoteCall). */
    @SuppressWarnings("unchecked")
    public final Task<Void> doWrite(com.google.android.gms.common.api.internal.TaskApiCall call) {
        // Adapts the task call to the RemoteCall form, so both kinds share the connect and error
        // handling above.
        return doWrite((client, completion) -> call.getRemoteCall().accept(client, completion));
    }

    @Override
    public final Task<Void> launchApplication(final String applicationId, final LaunchOptions launchOptions) {
        // The raw cast lets the generic source through to the remote-call form below.
        return doWrite((client, completion) -> launchApplication(applicationId, launchOptions, (CastApiClient2) client, (TaskCompletionSource) completion));
    }

    /**
     * Example: launch A is pending and launch B arrives. B becomes the pending source, and A fails
     * with an ApiException carrying RESULT_CANCELED's code. A null earlier source is ignored by
     * complete.
     */
    private void replacePendingLaunch(TaskCompletionSource<Void> source) {
        TaskCompletionSource<Void> earlier = pendingLaunch;
        pendingLaunch = source;
        complete(earlier, Status.RESULT_CANCELED.getStatusCode());
    }

    /** The remote call of a launch: it ends when the receiver reports its status or refuses. */
    public final void launchApplication(String applicationId, LaunchOptions launchOptions, CastApiClient2 client, TaskCompletionSource source) throws RemoteException {
        // The source is installed before the request goes out, so the controller's answer finds
        // it.
        replacePendingLaunch(source);
        client.getService().launchApplication(applicationId, null, launchOptions);
    }

    @Override
    public final Task<Void> joinApplication(final String applicationId, final String sessionId) {
        // Passes null join options, so the remote call below falls back to new JoinOptions(0).
        return doWrite(new JoinApplicationCall(this, applicationId, sessionId, null)::accept);
    }

    /** The remote call of a join: it ends like a launch. */
    public final void joinApplication(String applicationId, String sessionId, JoinOptions joinOptions, CastApiClient2 client, TaskCompletionSource source) throws RemoteException {
        replacePendingLaunch(source);
        client.getService().joinApplication(applicationId, joinOptions != null ? joinOptions : new JoinOptions(0));
    }

    /** The remote call that stops the session's receiver application. */
    public final void stopApplication(String sessionId, CastApiClient2 client, TaskCompletionSource source) throws RemoteException {
        // Replaces any earlier stop source.
        pendingStop = source;
        client.getService().stopApplication(sessionId);
    }

    /** Asks the device for its status again (the session controller's refresh). */
    public final void refresh(boolean force) {
        // With force false, nothing is sent once any device status has arrived. The returned Task
        // is dropped.
        if (force || deviceStatus == null) {
            requestDeviceStatus();
        }
    }

    /** Leaves the receiver application running; the receiver drops this sender's namespaces. */
    @Override
    public final Task<Void> leaveApplication() {
        return doWrite(LeaveApplicationCall.INSTANCE);
    }

    @Override
    public final Task<Void> stopApplication(final String sessionId) {
        return doWrite((client, completion) -> stopApplication(sessionId, (CastApiClient2) client, (TaskCompletionSource) completion));
    }

    @Override
    public final Task<Void> stopRemoteDisplay() {
        // Stopping the remote display is done by disconnecting from the device.
        return disconnect();
    }

    @Override
    public final boolean isMuted() {
        // Copied into a local variable so the null check and the read use the same status, even if
        // a callback replaces it in between.
        DeviceStatus status = deviceStatus;
        // False until the first device status arrives.
        return status != null && status.getMuteState();
    }

    @Override
    public final double getVolume() {
        DeviceStatus status = deviceStatus;
        // NaN until the first device status arrives.
        return status == null ? Double.NaN : status.getVolume();
    }

    @Override
    public final ApplicationMetadata getApplicationMetadata() {
        return applicationMetadata;
    }

    @Override
    public final int getActiveInputState() {
        DeviceStatus status = deviceStatus;
        // -1 until the first device status arrives; getStandbyState does the same.
        return status == null ? -1 : status.getActiveInputState();
    }

    @Override
    public final int getStandbyState() {
        DeviceStatus status = deviceStatus;
        return status == null ? -1 : status.getStandbyState();
    }

    @Override
    public final String getSessionId() {
        return sessionId;
    }

    @Override
    public final void addListener(CastListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    private static void complete(TaskCompletionSource<Void> completion, int statusCode) {
        // Code 0 means success, and any other code fails the Task. Example: complete(source, 2005)
        // fails it with an ApiException whose status code is 2005. A null source, such as one
        // already taken or never set, does nothing.
        if (completion == null) return;
        if (statusCode == 0) completion.setResult(null);
        else completion.setException(new ApiException(new Status(statusCode)));
    }

    /** The device controller's answers for this client. */
    public static final class ControllerListener extends CastDeviceControllerListenerStub {

        public final ClientHolder holder;

        public ControllerListener(ClientHolder holder) {
            this.holder = holder;
        }

        @Override
        public final void onApplicationConnectionSuccess(ApplicationMetadata metadata, String statusText, String sessionId, boolean wasLaunched) {
            // The fields are set before the Task ends, so a continuation that calls getSessionId
            // or getApplicationMetadata sees the new values.
            CastConstants constants = holder.constants;
            constants.applicationMetadata = metadata;
            constants.applicationStatus = statusText;
            constants.sessionId = sessionId;
            TaskCompletionSource<Void> pending = constants.pendingLaunch;
            // The field is cleared before the Task ends, so a second report does not complete the
            // same source again.
            constants.pendingLaunch = null;
            complete(pending, 0);
        }

        @Override
        public final void onApplicationConnectionFailure(int statusCode) {
            CastConstants constants = holder.constants;
            TaskCompletionSource<Void> pending = constants.pendingLaunch;
            constants.pendingLaunch = null;
            // The controller's nonzero code becomes the launch's ApiException; a code of 0 here
            // would complete it successfully.
            complete(pending, statusCode);
        }

        /** The receiver application stopped (0) or could not be stopped. */
        @Override
        public final void onApplicationStopped(int statusCode) {
            CastConstants constants = holder.constants;
            // The session and metadata are cleared only on a successful stop. On a failed stop
            // they are kept.
            if (statusCode == 0) {
                constants.sessionId = null;
                constants.applicationMetadata = null;
            }
            TaskCompletionSource<Void> pending = constants.pendingStop;
            constants.pendingStop = null;
            complete(pending, statusCode);
            // Posted for every code, success or failure, so main-thread listeners hear about both.
            constants.handler.post(new ChannelStateRunnable(holder, statusCode));
        }

        @Override
        public final void onDisconnected(int statusCode) {
            // Only posts the report to the main thread; this method changes no field of the
            // client.
            holder.constants.handler.post(new DisconnectRunnable(holder, statusCode));
        }

        @Override
        public final void onSendMessageSuccess(String namespace, long requestId) {
            // remove returns null for an unknown or already-answered id, and complete ignores
            // null, so each id completes its Task once.
            complete(holder.constants.pendingMessages.remove(requestId), 0);
        }

        @Override
        public final void onSendMessageFailure(String namespace, long requestId, int statusCode) {
            complete(holder.constants.pendingMessages.remove(requestId), statusCode);
        }

        @Override
        public final void onApplicationStatusChanged(ApplicationStatus applicationStatus) {
            holder.constants.applicationStatus = applicationStatus.getApplicationStatusText();
            // The new text is stored first, so listeners reading the status see it.
            holder.constants.notifyStateChanged();
        }

        @Override
        public final void onDeviceStatusChanged(DeviceStatus deviceStatus) {
            holder.constants.deviceStatus = deviceStatus;
            // Every device status update tells the listeners onVolumeChanged, even when the volume
            // itself did not change.
            CastListener listener = getListener(holder.constants);
            if (listener != null) listener.onVolumeChanged();
            synchronized (holder.constants.listeners) {
                for (CastListener added : holder.constants.listeners) added.onVolumeChanged();
            }
        }

        /**
         * These answers are accepted and ignored.
         */
        @Override public final void dataMessage(String namespace, String message) {}
        @Override public final void volumeLevelChanged(String namespace, double level, boolean flag) {}
        @Override public final void senderDisconnected(String namespace, byte[] data) {}
        @Override public final void volumeMuteChanged(int requestId) {}
        @Override public final void statusCodeReceived(int requestId) {}
        @Override public final void senderActivated(int requestId) {}
        @Override public final void receiverStatusUpdated(int requestId) {}
    }
}
