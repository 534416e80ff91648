// Stand-in for the Google Play services cast framework service (the remote side of the SessionManager), which
// can't be had here. It keeps the session providers (by category) and session listeners the app registers as
// binders, and runs a session's life over those binders the way the service does: it asks the provider for a
// session for a route (ISessionProvider), drives the session's proxy (ISessionProxy: starting, started, resumed,
// ending, ended, mute) and tells every listener (ISessionManagerListener) what happened. The session's own state
// after each step (connected or not, its session id and last status code) decides started or failed.
package com.google.android.gms.cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalCastFramework {

    public static final String PROVIDER = "com.google.android.gms.cast.framework.ISessionProvider";
    public static final String PROXY = "com.google.android.gms.cast.framework.ISessionProxy";
    public static final String LISTENER = "com.google.android.gms.cast.framework.ISessionManagerListener";

    private final Map<String, IBinder> providers = new ConcurrentHashMap<>();
    private final List<IBinder> listeners = new CopyOnWriteArrayList<>();
    private IBinder currentSession;
    private cast.framework.CastSession currentSessionObject;

    public void addSessionProvider(String category, IBinder provider) throws RemoteException {
        Parcel data = start(PROVIDER);
        Parcel reply = Parcel.obtain();
        try {
            provider.transact(3, data, reply, 0);
            reply.readException();
            String reported = reply.readString();
            if (!category.equals(reported)) {
                throw new IllegalArgumentException("Provider reports category " + reported + ", not " + category);
            }
        } finally {
            data.recycle();
            reply.recycle();
        }
        providers.put(category, provider);
    }

    public void addSessionManagerListener(IBinder listener) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(IBinder listener) {
        listeners.remove(listener);
    }

    public cast.framework.CastSession getCurrentSession() {
        return currentSessionObject;
    }

    /** Starts a session of the category for the route; returns the session object, or null when none was made. */
    public cast.framework.CastSession startSession(String category, String routeId, Bundle options) throws RemoteException {
        IBinder wrapped = createSession(category, routeId);
        if (wrapped == null) return null;
        notifyListeners(2, wrapped, null);
        IBinder proxy = proxyOf(wrapped);
        callProxy(proxy, 3, options);
        if (isConnected(wrapped)) {
            callProxy(proxy, 2, options);
            currentSession = wrapped;
            currentSessionObject = unwrap(wrapped);
            notifyListeners(3, wrapped, sessionId(wrapped));
        } else {
            notifyListeners(4, wrapped, lastStatusCode(wrapped));
        }
        return unwrap(wrapped);
    }

    /** Resumes the session of the category for the route, joining the receiver application still running. */
    public cast.framework.CastSession resumeSession(String category, String routeId, String sessionId, Bundle options) throws RemoteException {
        IBinder wrapped = createSession(category, routeId);
        if (wrapped == null) return null;
        notifyListeners(7, wrapped, sessionId);
        Bundle resumeOptions = new Bundle(options);
        resumeOptions.putString("sessionId", sessionId);
        callProxy(proxyOf(wrapped), 7, resumeOptions);
        if (isConnected(wrapped)) {
            currentSession = wrapped;
            currentSessionObject = unwrap(wrapped);
            notifyListeners(8, wrapped, Boolean.FALSE);
        } else {
            notifyListeners(9, wrapped, lastStatusCode(wrapped));
        }
        return unwrap(wrapped);
    }

    /** Ends the current session; stopCasting also stops the receiver application. */
    public void endCurrentSession(boolean stopCasting) throws RemoteException {
        IBinder wrapped = currentSession;
        if (wrapped == null) return;
        Bundle options = new Bundle();
        options.putBoolean("stopCasting", stopCasting);
        IBinder proxy = proxyOf(wrapped);
        notifyListeners(5, wrapped, null);
        callProxy(proxy, 8, options);
        callProxy(proxy, 9, options);
        currentSession = null;
        currentSessionObject = null;
        notifyListeners(6, wrapped, 0);
    }

    /** The mute switch of the cast dialog: sent to the current session's proxy. */
    public void setMuted(boolean muted) throws RemoteException {
        IBinder wrapped = currentSession;
        if (wrapped == null) return;
        Parcel data = start(PROXY);
        data.writeInt(muted ? 1 : 0);
        transact(proxyOf(wrapped), 4, data);
    }

    private IBinder createSession(String category, String routeId) throws RemoteException {
        IBinder provider = providers.get(category);
        if (provider == null) {
            throw new IllegalArgumentException("No session provider for category " + category);
        }
        Parcel data = start(PROVIDER);
        data.writeString(routeId);
        Parcel reply = Parcel.obtain();
        try {
            provider.transact(1, data, reply, 0);
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private void callProxy(IBinder proxy, int code, Bundle options) throws RemoteException {
        Parcel data = start(PROXY);
        if (options == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            options.writeToParcel(data, 0);
        }
        transact(proxy, code, data);
    }

    private void notifyListeners(int code, IBinder session, Object extra) throws RemoteException {
        for (IBinder listener : listeners) {
            Parcel data = start(LISTENER);
            data.writeStrongBinder(session);
            if (extra instanceof String || (extra == null && (code == 3 || code == 7))) data.writeString((String) extra);
            else if (extra instanceof Integer) data.writeInt((Integer) extra);
            else if (extra instanceof Boolean) data.writeInt((Boolean) extra ? 1 : 0);
            transact(listener, code, data);
        }
    }

    private static void transact(IBinder binder, int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private static Parcel start(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // The session object is local (this stand-in runs in the app's process); its proxy and state are read
    // through its public methods.
    private static cast.framework.CastSession unwrap(IBinder wrapped) {
        return (cast.framework.CastSession) wrapper.ObjectWrapper.unwrap(wrapper.ObjectWrapper.asInterface(wrapped));
    }

    private static IBinder proxyOf(IBinder wrapped) {
        return unwrap(wrapped).getSessionProxy().asBinder();
    }

    private static boolean isConnected(IBinder wrapped) {
        return unwrap(wrapped).isConnected();
    }

    private static String sessionId(IBinder wrapped) {
        return unwrap(wrapped).getSessionId();
    }

    private static int lastStatusCode(IBinder wrapped) {
        return unwrap(wrapped).getLastStatusCode();
    }
}
