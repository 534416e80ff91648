package link;

import android.content.Context;

import app.connection.AppLog;
import app.connection.ThreadUtil;
import platform.PlatformHolder;
import platform.PlatformManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Links callers to the platform: the first registration creates (if needed) and starts the
 * platform, each registered caller is told once it runs, and the last unregistration stops it.
 */
public final class ConnectionHelper {

    public static final String TAG = "ConnectionHelper";

    /** Failure code when the platform could not be created or started. */
    public static final int ERROR_PLATFORM_START = 1;

    /** Failure code when the platform could not be stopped. */
    public static final int ERROR_PLATFORM_STOP = 2;

    public static final Set<ConnectionCallbacks> callbacks = new CopyOnWriteArraySet<ConnectionCallbacks>();

    /** Callbacks whose start of the platform has been made and not yet given back. */
    private static final Set<ConnectionCallbacks> started = new CopyOnWriteArraySet<ConnectionCallbacks>();

    /**
     * Returns false when nothing can be registered (no context or no callback); the outcome of
     * the start itself arrives through the callback.
     */
    public static boolean register(final Context context, final ConnectionCallbacks callback) {
        if (context == null || callback == null) {
            return false;
        }
        if (!callbacks.add(callback)) {
            // Already linked: the platform is up or coming up for this caller.
            return true;
        }
        ThreadUtil.runNamed("ConnectionHelper_connect", new Runnable() {
            @Override
            public void run() {
                // A caller that left before this ran takes no start.
                if (!callbacks.contains(callback)) {
                    return;
                }
                try {
                    PlatformManager manager = PlatformManager.getInstance();
                    if (manager == null) {
                        manager = PlatformManager.createPlatform(new PlatformHolder(context.getApplicationContext()));
                    }
                    manager.start();
                    if (!keepStart(callback)) {
                        // The caller left while the platform started, or holds a start already.
                        manager.stop();
                        return;
                    }
                    callback.onConnected();
                } catch (Exception e) {
                    AppLog.severeWithThrowable(TAG, "Could not start the platform", e);
                    callbacks.remove(callback);
                    callback.onConnectFailed(ERROR_PLATFORM_START);
                }
            }
        });
        return true;
    }

    /**
     * Each registration holds one start of the platform; unregistering gives it back. As with an
     * unbound Android service, the caller that leaves is not told it was disconnected.
     */
    public static void unregister(final ConnectionCallbacks callback) {
        if (callback == null || !releaseStart(callback)) {
            return;
        }
        PlatformManager manager = PlatformManager.getInstance();
        try {
            if (manager != null) {
                manager.stop();
            }
        } catch (RuntimeException e) {
            AppLog.severeWithThrowable(TAG, "Could not stop the platform", e);
            callback.onDisconnectFailed(ERROR_PLATFORM_STOP);
        }
    }

    /** Records the start just made for the callback, unless it left meanwhile or holds one. */
    private static synchronized boolean keepStart(ConnectionCallbacks callback) {
        return callbacks.contains(callback) && started.add(callback);
    }

    /**
     * Unlinks the callback; true when it held a start to give back. A start still being made is
     * given back by the connect thread.
     */
    private static synchronized boolean releaseStart(ConnectionCallbacks callback) {
        return callbacks.remove(callback) && started.remove(callback);
    }
}
