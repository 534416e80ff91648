// Stand-in for Google Play services' remote-display client (com.google.android.gms.internal.cast.zzch): a client
// of the remote-display service for one cast device, with its configuration in the extras and the display
// callbacks; it connects through ServiceBroker like every client here, and fails when no such service runs.
package com.google.android.gms.internal.cast;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class zzch extends com.google.android.gms.common.internal.GmsClient<IInterface> implements Api.Client {

    public static final String DESCRIPTOR = "com.google.android.gms.cast.remote_display.ICastRemoteDisplayService";

    public final CastDevice device;
    public final Bundle extras;
    public final zzci callbacks;

    public zzch(Context context, Looper looper, ClientSettings clientSettings, CastDevice device, Bundle extras, zzci callbacks,
                GoogleApiClient.ConnectionCallbacks connected, GoogleApiClient.OnConnectionFailedListener failed) {
        super(context, looper, 83, clientSettings, connected, failed);
        this.device = device;
        this.extras = extras;
        this.callbacks = callbacks;
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new zza(binder, DESCRIPTOR);
    }

    @Override
    protected String getServiceDescriptor() {
        return DESCRIPTOR;
    }
}
