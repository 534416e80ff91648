/*
 * Outgoing calls to the framework's ICastSession over a binder. Each method writes its arguments
 * into a Parcel in a fixed order and sends it under its own code, 1 to 6. The receiving side must
 * read the fields under that code in the same order, so changing a method's argument order or its
 * code breaks the other end.
 */
package cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

import callback.ConnectionResult;
import cast.internal.ApplicationMetadata;

/**
 * Outgoing calls to the framework's cast session: each writes its arguments under its own code.
 */
public final class CastSessionProxy extends zza implements CastSessionApi {

    public CastSessionProxy(IBinder binder) {
        // This descriptor names the remote interface, and the far end checks it against its own.
        super(binder, "com.google.android.gms.cast.framework.ICastSession");
    }

    @Override
    public final void sendSessionData(Bundle args) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zzc(parcel, args);
        this.zzd(1, parcel);
    }

    @Override
    public final void attachCallback(ConnectionResult callback) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zzc(parcel, callback);
        this.zzd(2, parcel);
    }

    @Override
    public final void requestSuspend(int type) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeInt(type);
        this.zzd(3, parcel);
    }

    @Override
    public final void startSession(ApplicationMetadata device, String receiverApplicationId, String sessionName, boolean relaunchIfRunning) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zzc(parcel, device);
        parcel.writeString(receiverApplicationId);
        parcel.writeString(sessionName);
        // The relaunch flag is written after both strings; its position is part of what code 4
        // expects.
        zzc.zzb(parcel, relaunchIfRunning);
        this.zzd(4, parcel);
    }

    @Override
    public final void requestStopSession(int type) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeInt(type);
        this.zzd(5, parcel);
    }

    @Override
    public final void notifyConnectionState(boolean rememberConnection, int transportStatus) throws RemoteException {
        Parcel parcel = this.zza();
        // The boolean comes before the int status, and the receiver reads code 6 in that order.
        zzc.zzb(parcel, rememberConnection);
        parcel.writeInt(transportStatus);
        this.zzd(6, parcel);
    }
}
