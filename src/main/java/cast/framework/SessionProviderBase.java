/*
 * Unpacks transactions addressed to the ISessionProvider descriptor. Code 1 reads a string and
 * replies with getSession's result, code 2 with isSessionActive, code 3 with getSessionId, and
 * code 4 with the fixed 12451000; any other code returns false.
 */
package cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

import wrapper.IObjectWrapper;

public abstract class SessionProviderBase extends zzb implements ISessionProvider {
    public SessionProviderBase() {
        super("com.google.android.gms.cast.framework.ISessionProvider");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            IObjectWrapper session = getSession(parcel.readString());
            // Each reply writes the no-exception marker before the result, the order in which the
            // reading side takes them back out.
            parcel2.writeNoException();
            zzc.zze(parcel2, session);
            return true;
        } else if (i == 2) {
            boolean isSessionActive = isSessionActive();
            parcel2.writeNoException();
            zzc.zzb(parcel2, isSessionActive);
            return true;
        } else if (i == 3) {
            String sessionId = getSessionId();
            parcel2.writeNoException();
            parcel2.writeString(sessionId);
            return true;
        } else if (i != 4) {
            return false;
        } else {
            parcel2.writeNoException();
            parcel2.writeInt(12451000);
            return true;
        }
    }
}
