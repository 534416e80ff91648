/*
 * Keeps one connection callback per listener in a concurrent map and hands it to ConnectionHelper.
 * The callback turns connect and disconnect events into the listener's started, stopped and error
 * calls.
 */
package registry;

import android.content.Context;

import link.ConnectionCallbacks;
import link.ConnectionHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers service listeners with the platform through ConnectionHelper, which starts the
 * platform for the first one and stops it after the last one leaves.
 */
public final class ServiceRegistry {

    public static final Map<ServiceListener, ConnectionCallbacks> links =
            new ConcurrentHashMap<ServiceListener, ConnectionCallbacks>();

    public static boolean register(Context context, final ServiceListener listener) {
        ConnectionCallbacks link = new ConnectionCallbacks() {
            @Override
            public void onConnected() {
                listener.onStarted();
            }

            @Override
            public void onDisconnected() {
                listener.onStopped();
            }

            @Override
            public void onDisconnectFailed(int failureCode) {
                listener.onError(failureCode);
            }

            @Override
            public void onConnectFailed(int failureCode) {
                // A failed connect forgets the listener, so it may register again.
                links.remove(listener);
                listener.onError(failureCode);
            }
        };
        // A listener already registered keeps its first callback and gets true without a second
        // registration; the new callback is discarded.
        if (links.putIfAbsent(listener, link) != null) {
            return true;
        }
        return ConnectionHelper.register(context, link);
    }

    public static void unregister(ServiceListener listener) {
        // Removing first means a second unregister finds nothing and never reaches
        // ConnectionHelper.
        ConnectionCallbacks link = links.remove(listener);
        if (link != null) {
            ConnectionHelper.unregister(link);
        }
    }
}
