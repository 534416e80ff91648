/*
 * Marks an app id as searching when its discovery starts and unmarks it on finish, then forwards
 * the finish to the registrar. The set is guarded by this object's lock.
 */
package registrar;

import app.connection.AppLog;

import service.base.CallbackRegistry;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Passes discovery events from the device registry to the registrar, which tells its listeners;
 * keeps which apps have a search running.
 */
public class EventDispatcher {

    public static final String TAG = "EventDispatcher";

    public final RegistrarService registrar;
    public final CallbackRegistry callbacks;
    public final Set<String> searching = new LinkedHashSet<String>();

    public EventDispatcher(RegistrarService registrar, CallbackRegistry callbacks) {
        this.registrar = registrar;
        this.callbacks = callbacks;
    }

    public synchronized void onDiscoveryStarted(String appId) {
        AppLog.fine2(TAG, "discovery started for " + appId);
        searching.add(appId);
    }

    public void onDiscoveryFinished(DiscoveryContext context) {
        // The lock is released before the registrar is notified. Listeners are not called under
        // it, and isSearching already reports false when they hear of the finish.
        synchronized (this) {
            searching.remove(context.getAppId());
        }
        registrar.notifyDiscoveryFinished(context);
    }

    public synchronized boolean isSearching(String appId) {
        return searching.contains(appId);
    }
}
