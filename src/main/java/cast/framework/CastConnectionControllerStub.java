/*
 * Unpacks transactions addressed to the ICastConnectionController descriptor and hands them to the
 * abstract interface methods a subclass implements. zza reads arguments from the request parcel in
 * the order the sender wrote them, calls the method, then writes a no-exception marker to the
 * reply.
 */
package cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

import cast.internal.LaunchOptions;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class CastConnectionControllerStub extends zzb implements ICastConnectionController {
    public CastConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            // Both strings come off the parcel in order, so the first written string becomes the
            // first argument.
            sendMessage(parcel.readString(), parcel.readString());
            parcel2.writeNoException();
        } else if (i == 2) {
            attachSession(parcel.readString(), zzc.zza(parcel, LaunchOptions.CREATOR));
            parcel2.writeNoException();
        } else if (i == 3) {
            receiveMessage(parcel.readString());
            parcel2.writeNoException();
        } else if (i == 4) {
            onConnectionStatus(parcel.readInt());
            parcel2.writeNoException();
        } else if (i != 5) {
            return false;
        } else {
            parcel2.writeNoException();
            parcel2.writeInt(12451000);
        }
        return true;
    }
}
