/*
 * Acts as a Player for one discovered device by forwarding each command to that device's remote
 * MediaPlayer service. Every command goes through executeCommand, which queues it on a
 * per-instance SerialExecutor. Each task opens a new connection through
 * ControllerAdapter.openConnection, runs one call, maps failures to Java exceptions, and closes
 * the connection. The returned Promise is the ListenableFutureTask that the executor builds. For
 * status updates, addStatusCallback registers the host's status callback with the remote player
 * once per UUID and records this instance in ControllerAdapter's device map. dispatchStatus can
 * then reach notifyListeners, which converts each status with statusFrom and hands it to every
 * callback. Equality and hashing use the device UUID only.
 */
package app.media.player;

import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.description.Device;
import app.description.DeviceCallback;

import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.media.events.MediaInfo2;
import app.media.events.PlayerEvents.StatusCallback;
import app.media.events.PlayerEvents.TrackListener;
import app.media.events.PlayerStatus;

import player.Player;

import player2.ExceptionType;
import player2.MediaPlayerService.MediaPlayer2;
import player2.MediaPlayerService.Client;
import player2.PathType;
import player2.PlayerState;
import player2.SimplePlayerException;
import player2.SimplePlayerMediaInfo;
import player2.SimplePlayerStatus;
import player2.StatusCode;

import org.apache.thrift.TException;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Player implementation that forwards commands to the MediaPlayer service
 * running on a remote device.
 */

public class MediaDeviceImpl implements Player {

    public static final String TAG = "PlayerDeviceImpl";
    public static final String MANUFACTURER_KEY = "Manufacturer";
    public static final String DEVICE_MODEL_KEY = "DeviceModel";
    public static final String PACKAGE_NAME_KEY = "PackageName";
    public static final String OS_VERSION_KEY = "OSVersion";
    public static final String UUID_KEY = "Uuid";
    /**
     * Floor for the update interval in addTimeListener: a request of 200 ms is raised to 1000,
     * while 2500 is kept.
     */
    public static final long MIN_UPDATE_INTERVAL_MS = 1000L;

    /*
     * Serial executor of commands
     */
    public ExecutorService executor;


    /**
     * Supplies the UUID used for identity and as the map key, the friendly name, and the route
     * target for each connection.
     */
    public Device device;
    /**
     * Appended by addStatusCallback, and iterated by notifyListeners on the
     * thread that delivers status events.
     */
    public List<StatusCallback> listeners = new CopyOnWriteArrayList<StatusCallback>();

    /**
     * One remote call on an already connected player. executeCommand maps whatever it throws.
     */
    public interface MediaCommand<T> {
        T execute(MediaPlayer2 media)
            throws SimplePlayerException, Exception;
    }

    /**
     * One thread and an unbounded queue, so commands run one at a time in submission order and
     * never overlap on the device. With no core thread and a zero keep-alive, the worker ends as
     * soon as the queue is empty.
     */
    public class SerialExecutor extends ThreadPoolExecutor {

        public SerialExecutor() {
            super(0, 1, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }

        /**
         * shutdown lets queued commands finish but rejects new submissions once the executor is
         * collected.
         */
        public void finalize() {
            shutdown();
        }

        /**
         * Overriding both factories makes submit return a ListenableFutureTask, which is what lets
         * executeCommand cast its result to Promise.
         */
        public <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
            return new ListenableFutureTask<T>(callable);
        }

        public <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
            return new ListenableFutureTask<T>(runnable, value);
        }
    }

    /**
     * Holds a single listener, so a second addCompletionListener before completion replaces the
     * first. done is the FutureTask hook that runs after normal completion, failure or
     * cancellation.
     */
    public class ListenableFutureTask<T> extends FutureTask<T> 
                                          implements Promise<T> {
        public PromiseListener<T> listener;

        public ListenableFutureTask(Runnable run, T value) {
            super(run, value);
        }

        public ListenableFutureTask(Callable<T> callable) {
            super(callable);
        }

        /**
         * Synchronized with done so a listener added while the task finishes is either called here
         * at once or stored and called by done, and never missed.
         */
        public synchronized void addCompletionListener(PromiseListener<T> l) {
            if (isDone()) {
                l.onComplete(this);
            } else {
                listener = l;
            }
        }

        public synchronized void done() {
            if (listener != null) {
                listener.onComplete(this);
            }
        }
    }

    public MediaDeviceImpl(Device device) {
        this.device = device;
        executor = new SerialExecutor();
    }

    @Override
    public Promise<Void> setLooping(final boolean looping) {
        return executeCommand(new MediaCommand<Void>() {
            public Void execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                media.setMute(looping);

                return null;
            }
        }, "Cannot set Mute on media device");
    }

    @Override
    public Promise<Void> play() {
        return executeCommand(new MediaCommand<Void>() {
            public Void execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                media.play();

                return null;
            }
        }, "Cannot play media device");
    }

    @Override
    public Promise<Void> addTimeListener(final TrackListener type, final long interval) {
        return executeCommand(new MediaCommand<Void>() {
            public Void execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                // Clamps the requested interval to the floor before sending it.
                if (interval < MIN_UPDATE_INTERVAL_MS) {
                    media.setPositionUpdateInterval(MIN_UPDATE_INTERVAL_MS);
                } else {
                    media.setPositionUpdateInterval(interval);
                }

                return null;
            }
        }, "Error setting update interval");
    }

    @Override
    public Promise<Void> setDataSource(final String styleJson) {
        // The null check runs on the caller's thread, so the exception is thrown directly rather
        // than through the Promise.
        if (styleJson == null) {
            throw new NullPointerException("styleJson is null");
        }
        return executeCommand(new MediaCommand<Void>() {
            public Void execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                media.setPlayerStyle(styleJson);

                return null;
            }
        }, "Cannot set style data on media device");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Player) {
            return getSource().equals(((Player) o).getSource());
        }

        return false;
    }

    @Override
    public Promise<Boolean> isAvailable(final String mimeType) {
        if (mimeType == null) {
            throw new NullPointerException("mimeType is null");
        }
        return executeCommand(new MediaCommand<Boolean>() {
            public Boolean execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                return media.isMimeTypeSupported(mimeType);
            }
        }, "Cannot determine if MimeType is supported on media device");
    }

    @Override
    public Promise<Void> load(final String command) {
        return executeCommand(new MediaCommand<Void>() {
            public Void execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                media.sendCommand(command);

                return null;
            }
        }, "Error sending command");
    }

    @Override
    public Promise<Long> getDuration() {
        return executeCommand(new MediaCommand<Long>() {
            public Long execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                return media.getDuration();
            }
        }, "Cannot get Duration from media device");
    }

    @Override
    public Promise<MediaInfo2> getMediaInfo() {
        return executeCommand(new MediaCommand<MediaInfo2>() {
            public MediaInfo2 execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                // Copies the source, metadata and extra fields into the local MediaInfo2 type.
                SimplePlayerMediaInfo mediaInfo = media.getMediaInfo();
                return new MediaInfo2(
                            mediaInfo.getSource(),
                            mediaInfo.getMetadata(),
                            mediaInfo.getExtra()
                        );
            }
        }, "Cannot get Media info from media device");
    }

    @Override
    public String getName() {
        // Answered locally from the discovery record, with no remote call.
        return device.getFriendlyName();
    }

    @Override
    public Promise<Long> getPosition() {
        return executeCommand(new MediaCommand<Long>() {
            public Long execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                return media.getPosition();
            }
        }, "Cannot get Position from media device");
    }

    @Override
    public Promise<PlayerStatus> getStatus() {
        return executeCommand(new MediaCommand<PlayerStatus>() {
            public PlayerStatus execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                SimplePlayerStatus rs = media.getStatus();

                return statusFrom(rs);
            }
        }, "Cannot get Status from media device");
    }

    @Override
    public Promise<Double> getVolume() {
        return executeCommand(new MediaCommand<Double>() {
            public Double execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {

                return media.getVolume();
            }
        }, "Cannot get Volume from media device");
    }

    @Override
    public Promise<Boolean> isPlaying() {
        return executeCommand(new MediaCommand<Boolean>() {
            public Boolean execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {

                return media.isMute();
            }
        }, "Cannot get Mute from media device");
    }

    @Override
    public int hashCode() {
        return getSource().hashCode(); 
    }

    @Override
    public Promise<Void> setVolume(final double volume) {
        return executeCommand(new MediaCommand<Void>() {
            public Void execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                media.setVolume(volume);

                return null;
            }
        }, "Cannot set Volume on media device");
    }

    @Override
    public Promise<Void> seekTo(final long position) {
        return executeCommand(new MediaCommand<Void>() {
            public Void execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                // The position is sent as an absolute path, not relative to the current position.
                media.seek(PathType.ABSOLUTE, position);

                return null;
            }
        }, "Cannot seek on media device");
    }

    @Override
    public String getSource() {
        return device.getUuid();
    }

    @Override
    public Promise<Void> configure(final String mediaLoc,
            final String mediaType, final boolean isLive, final boolean isAutoPlay) {
        // Checked on the caller's thread, like the other argument checks.
        if (mediaLoc == null) {
            throw new NullPointerException("mediaLoc is null");
        }
        return executeCommand(new MediaCommand<Void>() {
            public Void execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                JSONObject json = new JSONObject();
                // The metadata is built inside the task on each call. A JSONException is ignored,
                // so a failed put leaves out only that key and the media source is still sent.
                try {
                    json.put(MANUFACTURER_KEY, Build.MANUFACTURER);
                    json.put(DEVICE_MODEL_KEY, Build.MODEL);
                    json.put(OS_VERSION_KEY, "Android-" + Build.VERSION.RELEASE);
                    json.put(PACKAGE_NAME_KEY, "Android-" + ControllerAdapter.getPackageName());
                    json.put("FlingSDKVersion", "Android-" + VersionInfo.VERSION);
                    json.put(UUID_KEY, DeviceUtil2.getUuid());
                }
                catch (JSONException e) {}

                media.setMediaSource(mediaLoc, mediaType, isLive, isAutoPlay, json.toString());

                return null;
            }
        }, "Cannot set Url on media device");
    }

    @Override
    public Promise<Void> removeStatusCallback(final StatusCallback callback) {
        // Removes the callback locally first. Only when the last callback is gone and a host
        // exists does it drop the map entry and queue the remote removal; otherwise it returns a
        // Promise that is already complete. The map entry goes before the remote call runs, so
        // dispatchStatus stops routing events here even if that call fails.
        listeners.remove(callback);
        final DeviceCallback deviceCallback = ControllerAdapter.configureDeviceInfo();
        if (listeners.isEmpty()) {
            if (deviceCallback != null){
                ControllerAdapter.removeDevice(device);
                return executeCommand(
                    new MediaCommand<Void>() {
                        public Void execute(MediaPlayer2 media)
                        throws SimplePlayerException, TException {
                            StringBuilder strBuilder = new StringBuilder();
                            strBuilder.append("Removing statusCallback ");
                            strBuilder.append(media);
                            media.removeStatusCallback(deviceCallback);

                            return null;
                        }
                }, "Cannot remove StatusListener");
            }
            else {
                ListenableFutureTask<Void> future = new ListenableFutureTask<Void>(
                    new Runnable() {
                        public void run() {}
                    }, null);
                // Running the empty task on the caller's thread completes it at once, so isDone is
                // true and listeners added later fire immediately.
                future.run();

                return future;
            }
        }
        ListenableFutureTask<Void> future = new ListenableFutureTask<Void>(
            new Runnable() {
                public void run() {}
            }, null);
        future.run();

        return future;
    }

    @Override
    public Promise<Void> addStatusCallback(final StatusCallback callback) {
        // getDeviceInfoIfNew returns null when this UUID is already registered or there is no
        // host. In that case the callback is only appended. Otherwise the remote registration, map
        // entry and append all happen in the task, after the remote call succeeds.
        final DeviceCallback deviceCallback = ControllerAdapter.getDeviceInfoIfNew(device);
        StringBuilder strBuilderDbg = new StringBuilder();
        strBuilderDbg.append("Device callback info : ");
        strBuilderDbg.append(deviceCallback);
        if (deviceCallback != null) {
            return executeCommand(
                new MediaCommand<Void>() {
                     public Void execute(MediaPlayer2 media)
                         throws SimplePlayerException, TException {
                          StringBuilder strBuilder = new StringBuilder();
                          strBuilder.append("Adding statusCallback ");
                          strBuilder.append(media);
                          media.addStatusCallback(deviceCallback);
                          // This entry is what lets dispatchStatus reach this instance's
                          // listeners.
                          ControllerAdapter.getDeviceMap().put(device.getUuid(), MediaDeviceImpl.this);
                          listeners.add(callback);

                          return null;
                     }
                 }, "Cannot add StatusListener");
        }
        else {
            // Completed no-op Promise; on this path the callback is added to listeners directly.
            listeners.add(callback);
            ListenableFutureTask<Void> future = new ListenableFutureTask<Void>(
                 new Runnable() {
                     public void run() {}
                 }, null);
               future.run();
               return future;
            }
    }

    @Override
    public Promise<Void> pause() {
        return executeCommand(new MediaCommand<Void>() {
            public Void execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                media.pause();

                return null;
            }
        }, "Cannot pause media device");
    }

    /**
     * Runs the command on the serial executor with a connection opened just for it. A
     * SimplePlayerException of type ILLEGAL_ARGUMENT becomes IllegalArgumentException and
     * ILLEGAL_STATE becomes IllegalStateException. Every other failure becomes an IOException
     * carrying errorMessage. Callers see these as the cause of the ExecutionException that the
     * Promise reports.
     */
    public final <T> Promise<T> executeCommand(final MediaCommand<T> command,
                                          final String errorMessage) {
        return (Promise<T>) executor.submit(new Callable<T>() {
            public T call()
            throws IOException,
                   IllegalArgumentException,
                   IllegalStateException {
                // Opened outside the try block, so an exception while opening escapes call()
                // directly and there is no connection to close.
                final Connection<MediaPlayer2, Client> conn =
                    ControllerAdapter.openConnection(device);
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append("Connection info: ");
                strBuilder.append(conn);

                try {
                    final MediaPlayer2 media = conn.connect();
                    StringBuilder strBuilder2 = new StringBuilder();
                    strBuilder2.append("Media Info: ");
                    strBuilder2.append(media);

                    return command.execute(media);
                } catch (SimplePlayerException e) {
                    if (e.getError() == ExceptionType.ILLEGAL_ARGUMENT) {
                        throw new IllegalArgumentException(e.getMessage());
                    } else if (e.getError() == ExceptionType.ILLEGAL_STATE) {
                        throw new IllegalStateException(e.getMessage());
                    }

                    throw new IOException(errorMessage, e);
                } catch (Exception ex) {
                    throw new IOException(errorMessage, ex);
                } finally {
                    // Closes the connection whether the command succeeded or failed, so each
                    // command uses its own short-lived connection.
                    conn.close();
                }
            }
        });
    }

    /**
     * Any remote state not listed maps to Error, and any condition not listed maps to Good. For
     * example, PLAYING with ERROR_CHANNEL gives Playing with ErrorChannel. Mute and volume are
     * copied only when the remote status has them set.
     */
    public final PlayerStatus statusFrom(SimplePlayerStatus rs) {
        PlayerStatus.State state = PlayerStatus.State.Error;

        PlayerState rsstate = rs.getState();

        if(rsstate == PlayerState.NO_MEDIA) {
            state = PlayerStatus.State.NoSource;
        } else if (rsstate == PlayerState.PREPARING_MEDIA) {
            state = PlayerStatus.State.PreparingMedia;
        } else if (rsstate == PlayerState.READY_TO_PLAY) {
            state = PlayerStatus.State.ReadyToPlay;
        } else if (rsstate == PlayerState.PLAYING) {
            state = PlayerStatus.State.Playing;
        } else if (rsstate == PlayerState.PAUSED) {
            state = PlayerStatus.State.Paused;
        } else if (rsstate == PlayerState.SEEKING) {
            state = PlayerStatus.State.Seeking;
        } else if (rsstate == PlayerState.DONE) {
            state = PlayerStatus.State.Finished;
        }

        PlayerStatus.Condition condition = PlayerStatus.Condition.Good;
        StatusCode rcond = rs.getCondition();

        if (rcond == StatusCode.ERROR_CHANNEL) {
            condition = PlayerStatus.Condition.ErrorChannel;
        } else if (rcond == StatusCode.ERROR_CONTENT) {
            condition = PlayerStatus.Condition.ErrorContent;
        } else if (rcond == StatusCode.WARN_CONTENT) {
            condition = PlayerStatus.Condition.WarningContent;
        } else if (rcond == StatusCode.WARN_BANDWIDTH) {
            condition = PlayerStatus.Condition.WarningBandwidth;
        } else if (rcond == StatusCode.ERROR_UNKNOWN) {
            condition = PlayerStatus.Condition.ErrorUnknown;
        }

        PlayerStatus status = new PlayerStatus(state, condition);

        if (rs.isSetMute()) {
            status.setMute(rs.isMute());
        }
        if (rs.isSetVolume()) {
            status.setVolume(rs.getVolume());
        }
        return status;
    }

    /**
     * Iterates a copy-on-write snapshot, so callbacks added or removed during delivery don't
     * affect this pass. Each callback gets its own PlayerStatus, and an exception in one callback
     * does not stop the others.
     */
    public final void notifyListeners(SimplePlayerStatus ss, long timestamp) {
        for (StatusCallback listener : listeners) {
            try {
                listener.onStatusChanged(statusFrom(ss), timestamp);
            }
            catch (Exception e) {
            }
        }
    }

    @Override
    public Promise<Void> stop() {
        return executeCommand(new MediaCommand<Void>() {
            public Void execute(MediaPlayer2 media)
            throws SimplePlayerException, TException {
                media.stop();

                return null;
            }
        }, "Cannot stop media device");
    }

    @Override
    public String toString() {
        // Shows the friendly name with the UUID, since names alone may repeat across devices.
        return device.getFriendlyName() + " (" + device.getUuid() + ")";
    }
}
