// Stand-in for the Google Play services process on this machine: it answers a client's bind by interface
// descriptor with the binder a local service (e.g. the stand-in cast device) registered under it.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceBroker {

    private static final ConcurrentHashMap<String, IBinder> services = new ConcurrentHashMap<>();

    public static void register(String descriptor, IBinder binder) {
        services.put(descriptor, binder);
    }

    public static void unregister(String descriptor, IBinder binder) {
        services.remove(descriptor, binder);
    }

    public static IBinder lookup(String descriptor) {
        return services.get(descriptor);
    }
}
