// Stand-in for Google Play services' remote-display callbacks binder stub (com.google.android.gms.internal.cast.zzci):
// calls 1-5 carry a new surface (width, height, surface), its removal, an error code, a pause flag and a stop.
package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

public abstract class zzci extends zzb {

    public zzci() {
        super("com.google.android.gms.cast.remote_display.ICastRemoteDisplayCallbacks");
    }

    public abstract void zzb(int width, int height, Surface surface) throws RemoteException;
    public abstract void zzc() throws RemoteException;
    public abstract void zzd(int value) throws RemoteException;
    public abstract void zze(boolean flag) throws RemoteException;
    public abstract void zzf() throws RemoteException;

    @Override
    protected boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: zzb(data.readInt(), data.readInt(), zzc.zza(data, Surface.CREATOR)); break;
            case 2: zzc(); break;
            case 3: zzd(data.readInt()); break;
            case 4: zze(zzc.zzf(data)); break;
            case 5: zzf(); break;
            default: return false;
        }
        if (reply != null) reply.writeNoException();
        return true;
    }
}
