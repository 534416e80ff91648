// Stand-in for Google Play services' IStatusCallback binder interface; Stub takes call code 1 (a Status) and
// hands it to onResult.
package com.google.android.gms.common.api.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public interface IStatusCallback extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";

    void onResult(Status status) throws RemoteException;

    abstract class Stub extends zzb implements IStatusCallback {
        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return false;
            }
            onResult(zzc.zza(data, Status.CREATOR));
            return true;
        }
    }
}
