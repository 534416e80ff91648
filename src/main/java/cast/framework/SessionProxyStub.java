/*
 * Unpacks transactions addressed to the ISessionProxy descriptor and calls the matching abstract
 * method, writing the no-exception marker and then any result to the reply. Lifecycle codes read
 * one Bundle argument each and return nothing, while the handle, duration and fixed-value codes
 * answer with a value.
 */
package cast.framework;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

import wrapper.IObjectWrapper;

public abstract class SessionProxyStub extends zzb implements ISessionProxy {
    public SessionProxyStub() {
        super("com.google.android.gms.cast.framework.ISessionProxy");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            IObjectWrapper sessionHandle = getSessionHandle();
            parcel2.writeNoException();
            zzc.zze(parcel2, sessionHandle);
        } else if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    setMuted(zzc.zzf(parcel));
                    parcel2.writeNoException();
                } else if (i == 5) {
                    long duration = getDuration();
                    parcel2.writeNoException();
                    parcel2.writeLong(duration);
                } else if (i == 6) {
                    parcel2.writeNoException();
                    parcel2.writeInt(12451000);
                } else if (i == 7) {
                    onSessionResumed(zzc.zza(parcel, Bundle.CREATOR));
                    parcel2.writeNoException();
                } else if (i != 8) {
                    if (i != 9) {
                        // Only codes outside 1 to 9 reach here, and they leave the reply
                        // untouched.
                        return false;
                    }
                    onSessionEnded(zzc.zza(parcel, Bundle.CREATOR));
                    parcel2.writeNoException();
                } else {
                    onSessionEnding(zzc.zza(parcel, Bundle.CREATOR));
                    parcel2.writeNoException();
                }
            } else {
                onSessionStarting(zzc.zza(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
            }
        } else {
            onSessionStarted(zzc.zza(parcel, Bundle.CREATOR));
            parcel2.writeNoException();
        }
        return true;
    }
}
