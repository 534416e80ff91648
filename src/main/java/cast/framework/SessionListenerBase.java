/*
 * Turns the cast framework's session-manager listener calls, arriving on a binder, into calls on
 * the abstract methods a subclass fills in. zza reads the call code, unpacks the session wrapper
 * and the one extra argument each event carries from the incoming parcel, and writes a
 * no-exception reply. Codes 1 and 11 are answered without reading any argument, and a code outside
 * 1 to 11 is not handled, so zza returns false.
 */
package cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

/**
 * Binder side of a session listener: the cast framework reports each session event by call code,
 * with the session as an IObjectWrapper.
 */
public abstract class SessionListenerBase extends zzb {

    public SessionListenerBase() {
        // The name of the listener interface that the framework's calls are addressed to.
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
    }

    /**
     * Its result goes back to the framework in the reply to call code 1.
     */
    public abstract IObjectWrapper getWrappedListener() throws RemoteException;
    public abstract void onSessionStarting(IObjectWrapper session) throws RemoteException;
    public abstract void onSessionStarted(IObjectWrapper session, String sessionId) throws RemoteException;
    public abstract void onSessionStartFailed(IObjectWrapper session, int error) throws RemoteException;
    public abstract void onSessionEnding(IObjectWrapper session) throws RemoteException;
    public abstract void onSessionEnded(IObjectWrapper session, int error) throws RemoteException;
    public abstract void onSessionResuming(IObjectWrapper session, String sessionId) throws RemoteException;
    public abstract void onSessionResumed(IObjectWrapper session, boolean wasSuspended) throws RemoteException;
    public abstract void onSessionResumeFailed(IObjectWrapper session, int error) throws RemoteException;
    public abstract void onSessionSuspended(IObjectWrapper session, int reason) throws RemoteException;

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        if (code == 1) {
            IObjectWrapper listener = getWrappedListener();
            out.writeNoException();
            // The no-exception marker is written first, so the caller reads it before the wrapper.
            zzc.zze(out, listener);
            return true;
        }
        if (code == 11) {
            out.writeNoException();
            // Code 11 reads nothing from the request and always answers with this fixed integer.
            out.writeInt(12451000);
            return true;
        }
        // Rejects unknown codes before any read, so the parcel is left untouched for them.
        if (code < 2 || code > 10) {
            return false;
        }
        // Codes 2 to 10 all start with the session binder, so it is read once here; the event's
        // own argument must be read after it, in the order the caller wrote them.
        IObjectWrapper session = ObjectWrapper.asInterface(in.readStrongBinder());
        switch (code) {
            case 2: onSessionStarting(session); break;
            case 3: onSessionStarted(session, in.readString()); break;
            case 4: onSessionStartFailed(session, in.readInt()); break;
            case 5: onSessionEnding(session); break;
            case 6: onSessionEnded(session, in.readInt()); break;
            case 7: onSessionResuming(session, in.readString()); break;
            case 8: onSessionResumed(session, zzc.zzf(in)); break;
            case 9: onSessionResumeFailed(session, in.readInt()); break;
            // Only code 10 reaches the default branch, since the range check above excluded every
            // other code.
            default: onSessionSuspended(session, in.readInt()); break;
        }
        // Events with no return value still need this marker so the caller's reply reads cleanly.
        out.writeNoException();
        return true;
    }
}
