package app.cast2;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

/**
 * Client of the cast service: CastClientFactory builds it, and the session calls (ChannelListCall,
 * DeviceListCall, SessionCall, ServiceCall) reach the service through getService().
 */
public final class CastServiceClient extends com.google.android.gms.common.internal.GmsClient<CastServiceProxy> {

    public static final String SERVICE_DESCRIPTOR = "com.google.android.gms.cast.internal.ICastService";

    public CastServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connected, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failed) {
        super(context, looper, 83, clientSettings, connected, failed);
    }

    @Override
    protected final CastServiceProxy createServiceInterface(IBinder binder) {
        return new CastServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return SERVICE_DESCRIPTOR;
    }
}
