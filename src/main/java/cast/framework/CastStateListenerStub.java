/*
 * Receives Binder transactions for the cast state listener and routes them by transaction code to
 * the abstract setCastState and getWrappedState methods, which a subclass supplies.
 */
package cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;
import wrapper.IObjectWrapper;

public abstract class CastStateListenerStub extends zzb implements CastStateListener {
    public CastStateListenerStub() {
        super("com.google.android.gms.cast.framework.ICastStateListener");
    }
    
    // Code 1 returns the wrapped state, 2 sets the cast state, 3 replies with a constant.
    @Override
    public final boolean zza(int code, Parcel source, Parcel result, int flags) throws RemoteException {
        // Any code other than 1, 2 or 3 returns false, which leaves the transaction unhandled.
        if (code != 1) {
            if (code != 2) {
                if (code != 3)
                    return false;
                // The no-exception header has to come before the payload so the caller can read
                // the reply status before the value.
                result.writeNoException();
                result.writeInt(12451000);
                return true;
            }
            
            this.setCastState(source.readInt());
            result.writeNoException();
        } else {
            final IObjectWrapper object = this.getWrappedState();
            result.writeNoException();
            zzc.zze(result, object);
        }
        return true;
    }
}
