package cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperImpl;

/**
 * Binder side of a session listener: the cast framework reports each session event by call code,
 * with the session as an ObjectWrapper.
 */
public abstract class SessionListenerBase extends zzb {

    public SessionListenerBase() {
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
    }

    public abstract ObjectWrapper getWrappedListener() throws RemoteException;
    public abstract void onSessionStarting(ObjectWrapper session) throws RemoteException;
    public abstract void onSessionStarted(ObjectWrapper session, String sessionId) throws RemoteException;
    public abstract void onSessionStartFailed(ObjectWrapper session, int error) throws RemoteException;
    public abstract void onSessionEnding(ObjectWrapper session) throws RemoteException;
    public abstract void onSessionEnded(ObjectWrapper session, int error) throws RemoteException;
    public abstract void onSessionResuming(ObjectWrapper session, String sessionId) throws RemoteException;
    public abstract void onSessionResumed(ObjectWrapper session, boolean wasSuspended) throws RemoteException;
    public abstract void onSessionResumeFailed(ObjectWrapper session, int error) throws RemoteException;
    public abstract void onSessionSuspended(ObjectWrapper session, int reason) throws RemoteException;

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        if (code == 1) {
            ObjectWrapper listener = getWrappedListener();
            out.writeNoException();
            zzc.zze(out, listener);
            return true;
        }
        if (code == 11) {
            out.writeNoException();
            out.writeInt(12451000);
            return true;
        }
        if (code < 2 || code > 10) {
            return false;
        }
        ObjectWrapper session = ObjectWrapperImpl.asInterface(in.readStrongBinder());
        switch (code) {
            case 2: onSessionStarting(session); break;
            case 3: onSessionStarted(session, in.readString()); break;
            case 4: onSessionStartFailed(session, in.readInt()); break;
            case 5: onSessionEnding(session); break;
            case 6: onSessionEnded(session, in.readInt()); break;
            case 7: onSessionResuming(session, in.readString()); break;
            case 8: onSessionResumed(session, zzc.zzf(in)); break;
            case 9: onSessionResumeFailed(session, in.readInt()); break;
            default: onSessionSuspended(session, in.readInt()); break;
        }
        out.writeNoException();
        return true;
    }
}
