// Stand-in for Google Play services' binder proxy base (com.google.android.gms.internal.cast.zza), which no
// registry here serves: holds the remote IBinder and its interface descriptor, starts a request parcel with
// the interface token (zza) and sends it, reading back the reply's exception (zzd) or the reply (zzb).
package com.google.android.gms.internal.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected zza(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request and returns the reply (the caller recycles it). */
    protected final Parcel zzb(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the request and waits for the reply, which carries only a possible exception. */
    protected final void zzd(int code, Parcel data) throws RemoteException {
        zzb(code, data).recycle();
    }
}
