/*
 * Client-side binder proxy for the remote device controller. Each method takes a fresh parcel from
 * zza(), writes its arguments in a fixed order and sends it with zzd under a per-operation
 * transaction code. Argument order and codes must match what the remote implementation expects,
 * since the parcel carries no field names. Listener registration uses code 18 and passes the
 * listener, so events come back through CastDeviceControllerListenerStub.
 */
package app.cast2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.JoinOptions;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

public final class CastDeviceControllerProxy extends zza implements IInterface {

    public CastDeviceControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    /**
     * Code 13: the application id, then join options as a parcelable.
     */
    public final void joinApplication(String applicationId, JoinOptions joinOptions) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeString(applicationId);
        zzc.zzc(parcel, joinOptions);
        this.zzd(13, parcel);
    }

    public final void registerListener(CastDeviceControllerListener controllerListener) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zze(parcel, controllerListener);
        this.zzd(18, parcel);
    }

    /**
     * Code 14: the application id, the session id, then launch options.
     */
    public final void launchApplication(String applicationId, String sessionId, cast.internal.LaunchOptions launchOptions) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeString(applicationId);
        parcel.writeString(sessionId);
        zzc.zzc(parcel, launchOptions);
        this.zzd(14, parcel);
    }

    public final void stopApplication(String sessionId) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeString(sessionId);
        this.zzd(11, parcel);
    }

    /**
     * Code 9: the namespace, the message text, then the long request id.
     */
    public final void sendTextMessage(String namespace, String message, long requestId) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeString(namespace);
        parcel.writeString(message);
        parcel.writeLong(requestId);
        this.zzd(9, parcel);
    }

    /**
     * Code 8 writes boolean, double, boolean; setVolumeLevel uses code 7 with two doubles before
     * the boolean, so the two must not be swapped.
     */
    public final void setVolume(boolean mute, double level, boolean sendEvent) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zzb(parcel, mute);
        parcel.writeDouble(level);
        zzc.zzb(parcel, sendEvent);
        this.zzd(8, parcel);
    }

    public final void setVolumeLevel(double volume, double level, boolean sendEvent) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeDouble(volume);
        parcel.writeDouble(level);
        zzc.zzb(parcel, sendEvent);
        this.zzd(7, parcel);
    }

    /**
     * Argument-free requests send an empty parcel: 17 here, 1 for disconnect, 4 for heartbeat, 6
     * for device status and 19 for reset.
     */
    public final void requestSessionStatus() throws RemoteException {
        this.zzd(17, this.zza());
    }

    public final void disconnect() throws RemoteException {
        this.zzd(1, this.zza());
    }
    
    public final void requestHeartbeat() throws RemoteException {
        this.zzd(4, this.zza());
    }

    public final void requestDeviceStatus() throws RemoteException {
        this.zzd(6, this.zza());
    }

    /**
     * Code 5 adds a namespace; removeNamespace below sends the same single string under code 12.
     */
    public final void setNamespace(String namespace) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeString(namespace);
        this.zzd(5, parcel);
    }

    public final void resetSession() throws RemoteException {
        this.zzd(19, this.zza());
    }

    public final void removeNamespace(String namespace) throws RemoteException {
        Parcel parcel = this.zza();
        parcel.writeString(namespace);
        this.zzd(12, parcel);
    }
}
