/*
 * Connects to a cast device's controller service and turns each request into a remote call through
 * controller(), which throws when the client is not connected. Requests that await an answer park
 * a FailedResultHolder: launch and join share pendingLaunch, stop and status have one slot each,
 * and sent messages are keyed by request id. The Listener, registered in onConnectedLocked,
 * completes those holders when the device answers and updates the session, volume and mute fields
 * that the getters read. Receiver messages are routed to the callback stored for their namespace.
 */
package app.cast2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.JoinOptions;
import com.google.android.gms.common.api.Status;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import cast.internal.CastListener;
import cast.internal.ApplicationMetadata;
import cast.internal.LaunchOptions;
import channel.CastMessageChannel;

/**
 * Client of one cast device's controller: launches, joins and stops the receiver application, sets
 * volume and mute, sends text messages and hands the receiver's messages to the callback of their
 * namespace. The device answers through the controller listener registered on connect.
 */
public final class CastApiClient2 extends com.google.android.gms.common.internal.GmsClient<CastDeviceControllerProxy>
        implements com.google.android.gms.common.api.Api.AnyClient {

    /**
     * Returned by getServiceDescriptor as the name of the remote controller interface this client
     * binds to.
     */
    public static final String SERVICE_DESCRIPTOR = "com.google.android.gms.cast.internal.ICastDeviceController";
    /**
     * Counted in chars by String.length in sendMessage: a 65536-char payload is sent, while a
     * 65537-char one throws IllegalArgumentException.
     */
    public static final int MAX_MESSAGE_LENGTH = 65536;
    public static final CastLogger logger = new CastLogger("CastApiClient2");

    public final CastDevice device;
    public final long flags;
    public final CastListener castListener;
    public final Bundle extras;
    public final Listener listener = new Listener(this);

    /**
     * Filled by setMessageReceivedCallbacks, read by dataMessage, and cleared when the receiver
     * application stops with status 0.
     */
    public final Map<String, CastMessageChannel.MessageReceivedCallback> messageCallbacks = new ConcurrentHashMap<>();
    /**
     * Each entry is removed when the device reports success or failure for its request id;
     * messages sent with a null result get no entry.
     */
    public final Map<Long, FailedResultHolder> pendingMessages = new ConcurrentHashMap<>();
    /**
     * incrementAndGet makes the first request id 1, and no id repeats within one client.
     */
    public final AtomicLong requestIds = new AtomicLong();
    /**
     * A new launch or join completes the holder left here with RESULT_CANCELED, so only the latest
     * request waits for the device's answer.
     */
    public FailedResultHolder pendingLaunch;
    /**
     * Completed by onApplicationStatusChanged.
     */
    public FailedResultHolder pendingStatus;
    /**
     * Completed by onApplicationStopped with the device's status code.
     */
    public FailedResultHolder pendingStop;

    public volatile ApplicationMetadata applicationMetadata;
    public volatile String applicationStatus;
    public volatile String sessionId;
    /**
     * NaN never equals anything, so the first device status always counts as a volume change and
     * reaches onVolumeChanged.
     */
    public volatile double volume = Double.NaN;
    public volatile boolean muted;

    public CastApiClient2(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, CastDevice device, long flags, CastListener castListener, Bundle extras, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connected, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failed) {
        super(context, looper, 10, clientSettings, connected, failed);
        this.device = device;
        this.flags = flags;
        this.castListener = castListener;
        this.extras = extras;
    }

    @Override
    protected final CastDeviceControllerProxy createServiceInterface(IBinder binder) {
        return new CastDeviceControllerProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return SERVICE_DESCRIPTOR;
    }

    @Override
    protected final void onConnectedLocked(CastDeviceControllerProxy service) {
        try {
            // The listener is registered before the status request so the device's answer has
            // somewhere to go. A RemoteException is only logged, and the client stays connected
            // without a listener.
            service.registerListener(listener);
            service.requestDeviceStatus();
        } catch (RemoteException e) {
            logger.logDebugWithThrowable(e, "Unable to register the controller listener");
        }
    }

    /** Throws IllegalStateException when not connected; the calls turn that into status 2001. */
    private CastDeviceControllerProxy controller() {
        return getService();
    }

    private void replacePendingLaunch(FailedResultHolder result) {
        // The earlier holder is read before the slot is overwritten, so it is the old request that
        // gets cancelled, never the new one.
        FailedResultHolder earlier = pendingLaunch;
        pendingLaunch = result;
        complete(earlier, Status.RESULT_CANCELED);
    }

    public final void launch(String applicationId, LaunchOptions options, FailedResultHolder result) throws RemoteException {
        // Fetching the controller first means an unconnected client throws before pendingLaunch
        // changes, and the earlier request keeps waiting.
        CastDeviceControllerProxy controller = controller();
        replacePendingLaunch(result);
        controller.launchApplication(applicationId, null, options);
    }

    /** Joins the receiver application already running on the device; the answer is as for launch. */
    public final void join(String applicationId, FailedResultHolder result) throws RemoteException {
        CastDeviceControllerProxy controller = controller();
        replacePendingLaunch(result);
        controller.joinApplication(applicationId, new JoinOptions(0));
    }

    public final void stopApplication(String sessionId, FailedResultHolder result) throws RemoteException {
        CastDeviceControllerProxy controller = controller();
        pendingStop = result;
        controller.stopApplication(sessionId);
    }

    public final void requestStatus(FailedResultHolder result) throws RemoteException {
        CastDeviceControllerProxy controller = controller();
        pendingStatus = result;
        controller.requestSessionStatus();
    }

    /** Makes the receiver listen on the namespace; an empty namespace asks it to drop all of them. */
    public final void sendNamespaceRequest(String namespace, FailedResultHolder result) throws RemoteException {
        CastDeviceControllerProxy controller = controller();
        if (TextUtils.isEmpty(namespace)) {
            controller.resetSession();
        } else {
            controller.setNamespace(namespace);
        }
        // Completed at once with status 0 after the call is made, without waiting for the device.
        complete(result, new Status(0));
    }

    public final void sendMessage(String namespace, String message, String unused, FailedResultHolder result) throws RemoteException {
        // The payload and namespace checks run before controller(), so bad input throws
        // IllegalArgumentException even when not connected.
        if (TextUtils.isEmpty(message)) {
            throw new IllegalArgumentException("The message payload cannot be null or empty");
        }
        if (message.length() > MAX_MESSAGE_LENGTH) {
            throw new IllegalArgumentException("Message exceeds maximum size");
        }
        CastUtils2.validateNamespace(namespace);
        CastDeviceControllerProxy controller = controller();
        // The holder is stored before the message goes out, so an answer that arrives quickly
        // still finds its entry.
        long requestId = requestIds.incrementAndGet();
        if (result != null) {
            pendingMessages.put(requestId, result);
        }
        controller.sendTextMessage(namespace, message, requestId);
    }

    public final void setVolume(double level) throws RemoteException {
        if (Double.isInfinite(level) || Double.isNaN(level)) {
            throw new IllegalArgumentException("Volume cannot be " + level);
        }
        // Passes the last known volume and mute state along with the new level.
        controller().setVolumeLevel(level, volume, muted);
    }

    public final void setMute(boolean mute) throws RemoteException {
        // Sends the wanted mute flag together with the last known volume and mute state.
        controller().setVolume(mute, volume, muted);
    }

    public final void setMessageReceivedCallbacks(String namespace, CastMessageChannel.MessageReceivedCallback callback) throws RemoteException {
        CastUtils2.validateNamespace(namespace);
        // Storing the callback before the receiver starts listening means the first message on the
        // namespace already has a handler.
        messageCallbacks.put(namespace, callback);
        controller().setNamespace(namespace);
    }

    public final void removeMessageReceivedCallbacks(String namespace) throws RemoteException {
        // The controller is only told for a namespace that had a callback; removing an unknown one
        // makes no remote call.
        if (messageCallbacks.remove(namespace) != null) {
            controller().removeNamespace(namespace);
        }
    }

    public final double getVolume() {
        return volume;
    }

    public final boolean isMute() {
        return muted;
    }

    @SuppressWarnings("unchecked")
    public static void complete(FailedResultHolder holder, Status status) {
        if (holder != null) {
            holder.setResult(holder.createFailedResult(status));
        }
    }

    /**
     * The controller's answers: receiver status after a launch or join, results of sent messages,
     * the receiver's messages, and device status with volume and mute.
     */
    public static final class Listener extends CastDeviceControllerListenerStub {

        public final CastApiClient2 client;

        public Listener(CastApiClient2 client) {
            this.client = client;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void onApplicationConnectionSuccess(ApplicationMetadata metadata, String statusText, String sessionId, boolean wasLaunched) {
            // The session fields are set before the pending holder is completed, so code that runs
            // on the result already reads the new session through the client.
            client.applicationMetadata = metadata;
            client.applicationStatus = statusText;
            client.sessionId = sessionId;
            FailedResultHolder pending = client.pendingLaunch;
            // The slot is cleared before setResult, leaving it free for a launch or join made from
            // inside the result callback.
            client.pendingLaunch = null;
            if (pending != null) {
                pending.setResult(new SessionResult(new Status(0), metadata, statusText, sessionId, wasLaunched));
            }
            if (client.castListener != null) {
                client.castListener.onApplicationMetadataChanged(metadata);
            }
        }

        @Override
        public final void onApplicationConnectionFailure(int statusCode) {
            FailedResultHolder pending = client.pendingLaunch;
            client.pendingLaunch = null;
            // Both launch and join end here on failure, carrying the device's status code.
            complete(pending, new Status(statusCode));
        }

        @Override
        public final void onApplicationStopped(int statusCode) {
            // Only status 0 clears the session and the message callbacks and tells castListener.
            // Any other code completes the pending stop and keeps the session state.
            if (statusCode == 0) {
                client.applicationMetadata = null;
                client.sessionId = null;
                client.messageCallbacks.clear();
            }
            FailedResultHolder pending = client.pendingStop;
            client.pendingStop = null;
            complete(pending, new Status(statusCode));
            if (statusCode == 0 && client.castListener != null) {
                client.castListener.onApplicationDisconnected(statusCode);
            }
        }

        @Override
        public final void dataMessage(String namespace, String message) {
            // A message whose namespace has no callback is logged and dropped.
            CastMessageChannel.MessageReceivedCallback callback = client.messageCallbacks.get(namespace);
            if (callback != null) {
                callback.onMessageReceived(client.device, namespace, message);
            } else {
                logger.logDebug("Discarded message for unknown namespace '%s'", namespace);
            }
        }

        @Override
        public final void onSendMessageSuccess(String namespace, long requestId) {
            // remove returns null for an unknown id or for a message sent without a result holder,
            // and complete then does nothing.
            complete(client.pendingMessages.remove(requestId), new Status(0));
        }

        @Override
        public final void onSendMessageFailure(String namespace, long requestId, int statusCode) {
            complete(client.pendingMessages.remove(requestId), new Status(statusCode));
        }

        @Override
        public final void onApplicationStatusChanged(ApplicationStatus applicationStatus) {
            client.applicationStatus = applicationStatus.getApplicationStatusText();
            FailedResultHolder pending = client.pendingStatus;
            client.pendingStatus = null;
            complete(pending, new Status(0));
            if (client.castListener != null) {
                client.castListener.onApplicationStatusChanged();
            }
        }

        @Override
        public final void onDeviceStatusChanged(DeviceStatus deviceStatus) {
            // The change is computed before the fields are overwritten. For example, if the device
            // reports 0.5 while the client holds 0.5 and the same mute state, castListener hears
            // nothing.
            boolean changed = deviceStatus.getVolume() != client.volume || deviceStatus.getMuteState() != client.muted;
            client.volume = deviceStatus.getVolume();
            client.muted = deviceStatus.getMuteState();
            if (changed && client.castListener != null) {
                client.castListener.onVolumeChanged();
            }
        }

        @Override
        public final void onDisconnected(int statusCode) {
            // When the device reports a disconnect, this client disconnects too.
            client.disconnect();
        }

        /**
         * These controller callbacks are ignored.
         */
        @Override
        public final void volumeLevelChanged(String namespace, double level, boolean flag) {}

        @Override
        public final void senderDisconnected(String namespace, byte[] data) {}

        @Override
        public final void volumeMuteChanged(int requestId) {}

        @Override
        public final void statusCodeReceived(int requestId) {}

        @Override
        public final void senderActivated(int requestId) {}

        @Override
        public final void receiverStatusUpdated(int requestId) {}
    }
}
