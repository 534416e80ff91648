// Stand-in for Google Play services' GmsClient: connect binds the service the
// subclass names (through ServiceBroker, standing for the Play services process), wraps the binder with
// createServiceInterface and reports onConnected, or onConnectionFailed when no service answers.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class GmsClient<T extends IInterface> implements Api.Client {

    /** Play services' ConnectionResult.SERVICE_MISSING. */
    public static final int SERVICE_MISSING = 1;

    private final Context context;
    private final Looper looper;
    private final GoogleApiClient.ConnectionCallbacks connected;
    private final GoogleApiClient.OnConnectionFailedListener failed;
    private T service;

    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connected, GoogleApiClient.OnConnectionFailedListener failed) {
        this.context = context;
        this.looper = looper;
        this.connected = connected;
        this.failed = failed;
    }

    protected abstract T createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    public final Context getContext() { return context; }
    public final Looper getLooper() { return looper; }

    /**
     * Connects synchronously on the calling thread and calls onConnected or onConnectionFailed
     * before returning, whereas Play services binds asynchronously and posts these callbacks to
     * the looper.
     */
    @Override
    public void connect() {
        IBinder binder = ServiceBroker.lookup(getServiceDescriptor());
        if (binder == null) {
            if (failed != null) failed.onConnectionFailed(SERVICE_MISSING);
            return;
        }
        synchronized (this) {
            service = createServiceInterface(binder);
        }
        onConnectedLocked(service);
        if (connected != null) connected.onConnected(null);
    }

    protected void onConnectedLocked(T service) {}

    @Override
    public void disconnect() {
        // Only drops the service reference, so nothing is unbound from the broker.
        synchronized (this) {
            service = null;
        }
    }

    @Override
    public synchronized boolean isConnected() {
        return service != null;
    }

    public final synchronized T getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
