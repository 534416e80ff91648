package service.base;

import app.description.DeviceCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The device callbacks a service notifies, kept per callback interface.
 */
public class CallbackRegistry {

    /** Callback services are named "wlink_cb_" + id + "_" + the owning app's id. */
    public static final String APP_SEPARATOR = "_";

    public final Map<Class<?>, Set<DeviceCallback>> callbacks = new HashMap<Class<?>, Set<DeviceCallback>>();

    public CallbackRegistry(Class<?>[] interfaces) {
        if (interfaces != null) {
            for (Class<?> callbackInterface : interfaces) {
                callbacks.put(callbackInterface, new HashSet<DeviceCallback>());
            }
        }
    }

    public synchronized void add(Class<?> callbackInterface, DeviceCallback callback) {
        Set<DeviceCallback> set = callbacks.get(callbackInterface);
        if (set == null) {
            set = new HashSet<DeviceCallback>();
            callbacks.put(callbackInterface, set);
        }
        set.add(callback);
    }

    public synchronized void remove(Class<?> callbackInterface, DeviceCallback callback) {
        Set<DeviceCallback> set = callbacks.get(callbackInterface);
        if (set != null) {
            set.remove(callback);
        }
    }

    public synchronized boolean contains(Class<?> callbackInterface, DeviceCallback callback) {
        Set<DeviceCallback> set = callbacks.get(callbackInterface);
        return set != null && set.contains(callback);
    }

    /**
     * A copy, so callers may iterate while callbacks come and go.
     */
    public synchronized Set<DeviceCallback> get(Class<?> callbackInterface) {
        Set<DeviceCallback> set = callbacks.get(callbackInterface);
        return set == null ? new HashSet<DeviceCallback>() : new HashSet<DeviceCallback>(set);
    }

    /**
     * Drops every callback whose callback service belongs to the app, under every interface.
     */
    public synchronized void removeAll(String appId) {
        String suffix = APP_SEPARATOR + appId;
        for (Set<DeviceCallback> set : callbacks.values()) {
            for (Iterator<DeviceCallback> it = set.iterator(); it.hasNext();) {
                DeviceCallback callback = it.next();
                if (callback.callbackService != null && callback.callbackService.sid != null
                        && callback.callbackService.sid.endsWith(suffix)) {
                    it.remove();
                }
            }
        }
    }

    /** Drops every callback; the interfaces stay known. */
    public synchronized void clear() {
        for (Set<DeviceCallback> set : callbacks.values()) {
            set.clear();
        }
    }
}
