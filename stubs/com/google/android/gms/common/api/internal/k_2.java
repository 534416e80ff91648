// Stand-in for Google Play services' IStatusCallback binder interface under its shrunk name k_2; a_2 is its
// stub, which takes call code 1 (a Status) and hands it to j1.
package com.google.android.gms.common.api.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public interface k_2 extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";

    void j1(Status status) throws RemoteException;

    abstract class a_2 extends zzb implements k_2 {
        public a_2() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return false;
            }
            j1(zzc.zza(data, Status.CREATOR));
            return true;
        }
    }
}
