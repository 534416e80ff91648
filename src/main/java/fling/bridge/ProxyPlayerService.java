/*
 * Exposes a local PlayerEvents player as a Thrift media-player service: player calls are forwarded
 * and their runtime failures are rewrapped as SimplePlayerException of type ILLEGAL_ARGUMENT,
 * ILLEGAL_STATE or UNKNOWN, keeping the original message. Remote devices subscribe through
 * addStatusCallback, which tracks them in failureCounts and attaches one shared StatusCallback to
 * the player. Each status change becomes a SimplePlayerStatus pushed to every registered device
 * through invokeCallback and dispatchToDevice on the legacy executor. A device whose pushes keep
 * failing with certain authentication types is dropped after more than MAX_RETRIES counted
 * failures without a success. Playing or setting a source also asks the HDMI service to turn the
 * TV on, and the inner MetricsClient records device counters.
 */
package fling.bridge;

import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.description.Device;
import app.description.DeviceCallback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amazon.android.service.hdmi.AmazonHdmiServiceManager;
import com.amazon.client.metrics.AndroidMetricsFactoryImpl;
import com.amazon.client.metrics.MetricEvent;
import com.amazon.client.metrics.MetricsFactory;

import app.transport.AuthException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.media.events.MediaInfo2;
import app.media.events.PlayerEvents;
import app.media.events.PlayerStatus;

import store.DeviceInfoStore;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.transport.TTransportException;
import org.json.JSONException;
import org.json.JSONObject;

import player2.ExceptionType;
import player2.MediaPlayerService;
import player2.PathType;
import player2.PlayerService;
import player2.PlayerState;
import player2.SimplePlayerException;
import player2.SimplePlayerMediaInfo;
import player2.SimplePlayerStatus;
import player2.StatusCode;

import service.base.ServiceBase;

public class ProxyPlayerService extends ServiceBase implements MediaPlayerService.MediaPlayer2 {
    public static final String TAG = "ProxyPlayerService";
    /**
     * Counted authentication failures a device may accumulate; the next one after this limit
     * removes it from both the registry and failureCounts.
     */
    public static final int MAX_RETRIES = 10;
    public final PlayerEvents player;
    /**
     * Thrift client factory handed to each Connection, so pushes reach the remote device as
     * PlayerService.Iface calls.
     */
    public final PlayerService.Client.ClientFactory sender = new PlayerService.Client.ClientFactory();
    /**
     * One player listener shared by all subscribers; created by the first addStatusCallback,
     * detached and set to null once the registry holds no status callbacks.
     */
    public PlayerEvents.StatusCallback listener;
    /**
     * Guards failureCounts and is held for the whole connect-and-send of each push, so pushes to
     * devices run one at a time.
     */
    public Object lock = new Object();
    /**
     * Devices currently subscribed, mapped to their counted auth failures since the last
     * successful push; dispatchToDevice skips any device missing here.
     */
    public Map<DeviceCallback, Integer> failureCounts = new HashMap<DeviceCallback, Integer>();
    /**
     * Used to build MetricsClient instances and to look up the HDMI system service.
     */
    public Context context;


    public ProxyPlayerService(Context context, String service, final PlayerEvents player) {
        super(service);
        this.context = context;
        this.player = player;

    }

    /**
     * Subscribes a remote device to status pushes. A device already in failureCounts returns at
     * once, so a duplicate is neither re-registered nor counted again in metrics; a new one starts
     * at zero failures. When the device has extended info, a DeviceType counter is recorded if its
     * capabilities lack the SDK-version entry, or if it has no capabilities at all.
     */
    @Override
    public void addStatusCallback(DeviceCallback deviceCallback) {
        // Check and insert under the same lock so two concurrent subscriptions of one device
        // cannot both pass.
        synchronized (lock) {
            if (failureCounts.containsKey(deviceCallback)) {
                deviceCallback.toString();
                return;
            }
            deviceCallback.toString();
            failureCounts.put(deviceCallback, 0);
        }
        if (deviceCallback.device.getExInfo() != null) {
            MetricsClient metricsClient = new MetricsClient(context);
            // Supplies the local device type that prefixes the counter name.
            final Device localDevice = DeviceUtil2.getLocalDevice(false);
            if (deviceCallback.device.getExInfo().getCapabilities() != null) {
                if (deviceCallback
                        .device
                        .getExInfo()
                        .getCapabilities()
                        .getEntries()
                        .get("FlingSDKVersion")
                        == null) {
                    // For local type tv, class major 2 and model X 1 the name is
                    // "DeviceType:tv:2:X 1", which recordCounter records as "DeviceType:tv:2:X_1".
                    metricsClient.recordCounter(
                            "DeviceType:"
                                    + localDevice.getDeviceType()
                                    + ":"
                                    + deviceCallback.device.getExInfo().getDeviceClassMajor()
                                    + ":"
                                    + deviceCallback.device.getExInfo().model);
                }
            } else {
                metricsClient.recordCounter(
                        "DeviceType:"
                                + localDevice.getDeviceType()
                                + ":"
                                + deviceCallback.device.getExInfo().getDeviceClassMajor()
                                + ":"
                                + deviceCallback.device.getExInfo().model);
            }
        }

        // Only the first subscriber builds and attaches the player listener; later ones share it,
        // because invokeCallback fans each change out to every registered device.
        if (listener == null) {
            listener =
                    new PlayerEvents.StatusCallback() {

                        @Override
                        public void onStatusChanged(final PlayerStatus status, final long timestamp) {


                            invokeCallback(PlayerEvents.StatusCallback.class, sender, new Connection.ConnectionCallback<PlayerService.Iface>() {
                                @Override
                                public void onError(int code) throws TException {

                                }

                                @Override
                                public void onSuccess(final PlayerService.Iface connection) throws TException {

                                    // Converts state and condition to the Thrift enums, copying
                                    // mute and volume only when the status carries them, so absent
                                    // values stay unset in the message.
                                    SimplePlayerStatus simplePlayerStatus = new SimplePlayerStatus(toPlayerState(status.getState()), toPlayerError(status.getCode()));
                                    if (status.hasMute())
                                        simplePlayerStatus.setMute(status.isMute());
                                    if (status.hasVolume())
                                        simplePlayerStatus.setVolume(status.getVolume());
                                    // Sends the status under the local device's UUID with the
                                    // player's own timestamp, not the time of sending.
                                    connection.onStatusChanged(DeviceUtil2.getLocalDevice(false).getUuid(), simplePlayerStatus, timestamp);
                                }


                            });
                        }


                    };
            player.addListener(listener);
        }
        // dispatchToDevice needs both this registry entry and the failureCounts entry before it
        // pushes to the device.
        addListener(PlayerEvents.StatusCallback.class, deviceCallback);
    }

    @Override
    public Class<?>[] getCallbackInterfaces() {
        // Status callbacks are the one callback interface this service declares.
        return new Class<?>[]{PlayerEvents.StatusCallback.class};
    }

    /**
     * Synchronized so lazy executor creation and the walk over the registry set happen one caller
     * at a time. Each device for iface gets its own queued task, so one device's failure does not
     * stop the others from being queued.
     */
    @Override
    public synchronized <N, T extends TServiceClient> void invokeCallback(@NonNull Class<?> iface, @NonNull TServiceClientFactory<T> sender, @NonNull Connection.ConnectionCallback<N> callback) {
        // Creates an executor only when none has been set on this instance.
        if (legacyExecutor == null) {
            initExecutor();
        }

        Set<DeviceCallback> callbacks = callbackRegistry.get(iface);
        callbacks.size();
        for (DeviceCallback dc : callbacks) {
            dispatchToDevice(iface, dc, sender, callback);
        }
    }

    /**
     * Any failure while muting is reported as UNKNOWN.
     */
    @Override
    public void setMute(boolean mute) throws SimplePlayerException, TException {
        try {
            player.setMute(mute);
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    /**
     * Removes the registry entry before the failureCounts entry; a push already queued for the
     * device then fails the membership check and is skipped. When no status callbacks remain, the
     * player listener is detached and cleared so the next subscriber attaches a fresh one.
     */
    @Override
    public void removeStatusCallback(DeviceCallback deviceCallback) {
        removeListener(PlayerEvents.StatusCallback.class, deviceCallback);
        synchronized (lock) {
            failureCounts.remove(deviceCallback);
            deviceCallback.toString();

        }
        Set<DeviceCallback> list = callbackRegistry.get(PlayerEvents.StatusCallback.class);
        // A missing set and an empty set both mean nobody is subscribed.
        if (list == null || list.isEmpty()) {
            player.removeListener(listener);
            listener = null;
        }

    }

    /**
     * Maps the player's condition to a Thrift status code; any condition not listed maps to GOOD,
     * and a null condition throws NullPointerException from the switch.
     */
    public final StatusCode toPlayerError(PlayerStatus.Condition errorCode) {
        switch (errorCode) {
            case ErrorContent:

                return StatusCode.ERROR_CONTENT;

            case WarningContent:
                return StatusCode.WARN_CONTENT;

            case WarningBandwidth:
                return StatusCode.WARN_BANDWIDTH;

            case ErrorChannel:
                return StatusCode.ERROR_CHANNEL;

            case ErrorUnknown:
                return StatusCode.ERROR_UNKNOWN;

            default:
                return StatusCode.GOOD;

        }
    }

    /**
     * turnTvOn runs only after play returns normally; an exception from either becomes
     * ILLEGAL_STATE for IllegalStateException and UNKNOWN otherwise.
     */
    @Override
    public void play() throws SimplePlayerException, TException {
        try {
            player.play();
            turnTvOn();
        } catch (final IllegalStateException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_STATE, e.getMessage());
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    /**
     * Finished maps to DONE; Error and any state not listed map to ERROR, so an unexpected state
     * is never reported as playable.
     */
    public final PlayerState toPlayerState(PlayerStatus.State state) {

        switch (state) {
            case NoSource:
                return PlayerState.NO_MEDIA;
            case PreparingMedia:
                return PlayerState.PREPARING_MEDIA;
            case ReadyToPlay:
                return PlayerState.READY_TO_PLAY;
            case Playing:
                return PlayerState.PLAYING;
            case Paused:
                return PlayerState.PAUSED;
            case Seeking:
                return PlayerState.SEEKING;
            case Finished:
                return PlayerState.DONE;
            case Error:
                return PlayerState.ERROR;
            default:
                return PlayerState.ERROR;
        }
    }

    /**
     * The interval is passed on unchanged; every failure becomes UNKNOWN.
     */
    @Override
    public void setPositionUpdateInterval(long millis) throws SimplePlayerException, TException {
        try {
            player.setPositionUpdateInterval(millis);
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    /**
     * Device info is reported before the player sees the source, so it is recorded even when the
     * player rejects the source. A fresh MetricsClient is built on each call, and failures from
     * reporting are wrapped the same way as player failures.
     */
    @Override
    public void setMediaSource(String source, String metadata, boolean playing, boolean async, String deviceJson) throws SimplePlayerException, TException {
        try {
            /* Report device info */
            MetricsClient metricsClient = new MetricsClient(context);
            metricsClient.reportDeviceInfo(deviceJson);

            player.setMediaSource(source, metadata, playing, async);
            // Reached only when setMediaSource returned normally.
            turnTvOn();
        } catch (final IllegalArgumentException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_ARGUMENT, e.getMessage());
        } catch (final IllegalStateException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_STATE, e.getMessage());
        } catch (final Exception e) {

            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    /**
     * Records one-count metric events under a fixed namespace and event name, using the metrics
     * factory obtained for the given context.
     */
    public class MetricsClient {

        public static final String TAG = "MetricsClient";
        public static final String NAMESPACE = "AmazonFling";
        public static final String EVENT_NAME = "AmazonFlingMetrics";
        public static final String UNKNOWN_VALUE = "Unknown";
        public static final String KEY_MANUFACTURER = "Manufacturer";

        public static final String KEY_DEVICE_MODEL = "DeviceModel";
        public static final String KEY_OS_VERSION = "OSVersion";
        public static final String KEY_PACKAGE_NAME = "PackageName";

        public static final String KEY_UUID = "Uuid";

        public final MetricsFactory metricsFactory;

        /**
         * Counts every field except the UUID, then writes all six values, UUID included, to
         * DeviceInfoStore. Missing keys fall back to Unknown; a null argument records and stores
         * nothing, while unparsable JSON still records and stores every value as Unknown.
         */
        public final void reportDeviceInfo(final String deviceJson) {
            String manufacturer = UNKNOWN_VALUE;
            String deviceModel = UNKNOWN_VALUE;
            String osVersion = UNKNOWN_VALUE;
            String packageName = UNKNOWN_VALUE;
            String uuid = UNKNOWN_VALUE;

            String flingSDKVersion = UNKNOWN_VALUE;
            if (deviceJson != null) {

                try {
                    // Throws JSONException on text that is not a JSON object, which leaves all six
                    // defaults in place.
                    final JSONObject jsonObject = new JSONObject(deviceJson);
                    manufacturer = jsonObject.optString(KEY_MANUFACTURER, UNKNOWN_VALUE);
                    deviceModel = jsonObject.optString(KEY_DEVICE_MODEL, UNKNOWN_VALUE);
                    osVersion = jsonObject.optString(KEY_OS_VERSION, UNKNOWN_VALUE);
                    packageName = jsonObject.optString(KEY_PACKAGE_NAME, UNKNOWN_VALUE);
                    flingSDKVersion = jsonObject.optString("FlingSDKVersion", UNKNOWN_VALUE);
                    uuid = jsonObject.optString(KEY_UUID, UNKNOWN_VALUE);
                } catch (final JSONException e) {
                    // Unparsable input leaves every value unknown
                }

                //Record device info as metric counters
                recordCounter(KEY_MANUFACTURER + ": " + manufacturer);
                // Each counter is one separate event, so a single report produces five events.
                recordCounter(KEY_DEVICE_MODEL + ": " + deviceModel);
                recordCounter(KEY_OS_VERSION + ": " + osVersion);
                recordCounter(KEY_PACKAGE_NAME + ": " + packageName);
                recordCounter("FlingSDKVersion" + ": " + flingSDKVersion);

                //Record device info to store
                DeviceInfoStore.put(KEY_MANUFACTURER, manufacturer);
                DeviceInfoStore.put(KEY_DEVICE_MODEL, deviceModel);
                DeviceInfoStore.put(KEY_OS_VERSION, osVersion);
                DeviceInfoStore.put(KEY_PACKAGE_NAME, packageName);
                DeviceInfoStore.put("FlingSDKVersion", flingSDKVersion);
                // The UUID is stored but never turned into a counter.
                DeviceInfoStore.put(KEY_UUID, uuid);
            }
        }

        /**
         * Builds a fresh event with a count of 1 after replacing each whitespace character and
         * comma by an underscore; for example "DeviceModel: TV 4, Pro" becomes
         * "DeviceModel:_TV_4__Pro".
         */
        public final void recordCounter(final String counterName) {
            // With no factory, nothing is recorded and no error is raised.
            if (metricsFactory == null) {
                return;
            }
            final MetricEvent metricEvent = metricsFactory.createConcurrentMetricEvent(NAMESPACE, EVENT_NAME);
            String counterNamePassed = counterName.replaceAll("\\s|,", "_");
            metricEvent.addCounter(counterNamePassed, 1d);
            metricsFactory.record(metricEvent);
        }

        public MetricsClient(final Context context) {
            // recordCounter tolerates a null factory here.
            metricsFactory = AndroidMetricsFactoryImpl.getInstance(context);
        }
    }

    /**
     * The style JSON is passed through untouched; argument, state and other failures map to their
     * matching exception types.
     */
    @Override
    public void setPlayerStyle(String jsonStyle) throws SimplePlayerException, TException {
        try {
            player.setPlayerStyle(jsonStyle);
        } catch (final IllegalArgumentException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_ARGUMENT, e.getMessage());
        } catch (final IllegalStateException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_STATE, e.getMessage());
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }

    }

    /**
     * Queues one push to one device. The task re-checks membership under lock because the device
     * may have been removed between queuing and running. A successful connect and callback resets
     * the device's count to zero, and the connection is closed whatever the outcome.
     */
    public final <N, T extends TServiceClient> void dispatchToDevice(
            @NonNull final Class<?> iface,
            @NonNull final DeviceCallback deviceCallback,
            @NonNull final TServiceClientFactory<T> sender,
            @NonNull final Connection.ConnectionCallback<N> callback) {
        if (legacyExecutor == null)
            initExecutor();

        try {

            // The executor may refuse the task with TTransportException, as the adaptor's executor
            // does while no host is stored; the push is then dropped.
            legacyExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        // Skip devices that are no longer registered or no longer tracked
                        if (!callbackRegistry.contains(iface, deviceCallback)
                                || !failureCounts.containsKey(deviceCallback)) {
                            return;
                        }
                        // A new connection is made for every push and closed in the finally block.
                        final Connection<N, T> connection = new Connection<N, T>(deviceCallback, sender);
                        try {
                            final N c = connection.connect();
                            callback.onSuccess(c);
                            failureCounts.put(deviceCallback, 0);
                        } catch (final AuthException e) {
                            // Every auth failure removes the device callback through DeviceUtil2,
                            // but only types 1006, 1003 and 1 are counted. With MAX_RETRIES at 10,
                            // the eleventh counted failure without a success makes the count 11,
                            // which exceeds 10, so the device is dropped from the registry and
                            // failureCounts.
                            DeviceUtil2.removeCallback(deviceCallback);
                            final int code = e.getType();
                            final String message = e.getMessage();
                            if (e.getType() == 1006 || e.getType() == 1003 || e.getType() == 1) {
                                // get cannot return null here, because containsKey was checked
                                // under the same lock that is still held.
                                failureCounts.put(deviceCallback, failureCounts.get(deviceCallback) + 1);
                                if (failureCounts.get(deviceCallback) > MAX_RETRIES) {
                                    callbackRegistry.remove(iface, deviceCallback);
                                    failureCounts.remove(deviceCallback);
                                }
                            }
                        } catch (final TTransportException e) {
                            // Transport failures remove the device callback without counting
                            // toward MAX_RETRIES.
                            DeviceUtil2.removeCallback(deviceCallback);
                            final int type = e.getType();
                            final String message = e.getMessage();
                        } catch (final Exception e) {
                            // Nothing to do
                        } finally {
                            connection.close();
                        }
                    }
                }
            });
        } catch (final TTransportException e) {
            final String message = e.getMessage();
        }
    }


    @Override
    public boolean isMimeTypeSupported(String mimeType) throws SimplePlayerException, TException {
        try {
            return player.isMimeTypeSupported(mimeType);
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    @Override
    public void sendCommand(String custom) throws SimplePlayerException, TException {
        try {
            player.sendCommand(custom);
        } catch (final IllegalArgumentException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_ARGUMENT, e.getMessage());
        } catch (final IllegalStateException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_STATE, e.getMessage());
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }

    }

    @Override
    public long getDuration() throws SimplePlayerException, TException {
        try {
            return player.getDuration();
        } catch (final IllegalStateException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_STATE, e.getMessage());
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    /**
     * Copies source, metadata and extra into the Thrift struct; any failure, including a null
     * media info, becomes UNKNOWN.
     */
    @Override
    public SimplePlayerMediaInfo getMediaInfo() throws SimplePlayerException, TException {
        try {
            MediaInfo2 mediaInfo2 = player.getMediaInfo();
            return new SimplePlayerMediaInfo(mediaInfo2.getSource(), mediaInfo2.getMetadata(), mediaInfo2.getExtra());
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    @Override
    public long getPosition() throws SimplePlayerException, TException {
        try {
            return player.getPosition();
        } catch (final IllegalStateException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_STATE, e.getMessage());
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    /**
     * Builds the status exactly as the pushed updates do, so polled and pushed status agree.
     */
    @Override
    public SimplePlayerStatus getStatus() throws SimplePlayerException, TException {
        try {
            PlayerStatus status = player.getStatus();
            SimplePlayerStatus simplePlayerStatus = new SimplePlayerStatus(toPlayerState(status.getState()), toPlayerError(status.getCode()));
            if (status.hasMute())
                simplePlayerStatus.setMute(status.isMute());
            if (status.hasVolume())
                simplePlayerStatus.setVolume(status.getVolume());
            return simplePlayerStatus;
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    @Override
    public double getVolume() throws SimplePlayerException, TException {
        try {
            return player.getVolume();
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    @Override
    public boolean isMute() throws SimplePlayerException, TException {
        try {
            return player.isMute();
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    /**
     * An IllegalArgumentException from the player becomes ILLEGAL_ARGUMENT; every other failure
     * becomes UNKNOWN.
     */
    @Override
    public void setVolume(double level) throws SimplePlayerException, TException {
        try {
            player.setVolume(level);
        } catch (final IllegalArgumentException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_ARGUMENT, e.getMessage());
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    @Override
    public void pause() throws SimplePlayerException, TException {
        try {
            player.pause();
        } catch (final IllegalStateException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_STATE, e.getMessage());
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }
    }

    @Override
    public void seek(PathType type, long position) throws SimplePlayerException, TException {
        try {

            // ABSOLUTE maps to Absolute; any other PathType, including null, maps to Relative.
            player.seek(type == PathType.ABSOLUTE ? PlayerEvents.TrackListener.Absolute : PlayerEvents.TrackListener.Relative, position);
        } catch (final IllegalArgumentException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_ARGUMENT, e.getMessage());
        } catch (final IllegalStateException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_STATE, e.getMessage());
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());
        }

    }

    @Override
    public Object getImplementation() {
        return this;
    }

    @Override
    public void stop() throws SimplePlayerException, TException {
        try {
            player.stop();
        } catch (final IllegalStateException e) {
            throw new SimplePlayerException(ExceptionType.ILLEGAL_STATE, e.getMessage());
        } catch (final Exception e) {
            throw new SimplePlayerException(ExceptionType.UNKNOWN, e.getMessage());

        }
    }

    /**
     * Each call builds a new processor around this instance that routes incoming Thrift calls to
     * the methods above.
     */
    @Override
    public TProcessor getProcessor() {
        return new MediaPlayerService.MediaPlayerProcessor<ProxyPlayerService>(this);
    }

    /**
     * Looks the HDMI service up by its system-service name and asks it to turn the TV on; when
     * that name yields no service the call does nothing.
     */
    public final void turnTvOn() {
        AmazonHdmiServiceManager amazonHdmiServiceManager = (AmazonHdmiServiceManager) context.getSystemService("AmazonHdmiService");
        if (amazonHdmiServiceManager != null)
            amazonHdmiServiceManager.turnTvOn();
    }
}
