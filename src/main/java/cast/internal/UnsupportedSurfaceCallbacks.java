/*
 * Surface callback implementation in which every overridden method throws
 * UnsupportedOperationException, so any invocation fails at once; none returns normally, and none
 * throws the RemoteException it declares.
 */
package cast.internal;

import android.os.RemoteException;
import android.view.Surface;

import com.google.android.gms.internal.cast.zzci;

import cast.framework.SessionProviderBase;

public class UnsupportedSurfaceCallbacks extends zzci {
    public UnsupportedSurfaceCallbacks(SessionProviderBase sessionProviderBase) {}

    @Override
    public void zzb(int width, int height, Surface surface) throws RemoteException {
        // Width, height and surface are not examined before throwing.
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzd(int value) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zze(boolean flag) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzf() throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
