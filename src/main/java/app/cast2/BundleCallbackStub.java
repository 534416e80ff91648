/*
 * Binder stub base for the bundle callback: incoming transactions are dispatched by code to
 * onBundle, which subclasses supply.
 */
package app.cast2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class BundleCallbackStub extends zzb implements BundleCallback {

    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch(code) {
            // Code 1 unmarshals a Bundle from the incoming parcel and hands it to onBundle; any
            // other code returns false as unhandled.
            case 1: {
                this.onBundle(zzc.zza(in, Bundle.CREATOR));
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
