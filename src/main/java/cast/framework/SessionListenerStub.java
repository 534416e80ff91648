/*
 * Bridges wrapped session events to a typed SessionListener2. Each callback unwraps the
 * IObjectWrapper and casts it to CastSession. It forwards the session only when it is an instance
 * of sessionClass and a listener is set, so a listener registered for one session type never sees
 * sessions of another type. Events that fail the check are dropped without any error.
 */
package cast.framework;

import android.os.RemoteException;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class SessionListenerStub<T extends CastSession> extends SessionListenerBase {
    /**
     * Class object used at run time both to test whether an unwrapped session matches T and to
     * cast it, because the generic type is erased.
     */
    public final Class<T> sessionClass;
    @NotOnlyInitialized
    public final SessionListener2<T> listener;
    
    /**
     * Neither argument is checked here. A null listener is tolerated later because each callback
     * tests it before use, but a null sessionClass would fail on the first event.
     */
    public SessionListenerStub(SessionListener2<T> listener, Class<T> sessionClass) {
        this.listener = listener;
        this.sessionClass = sessionClass;
    }
    
    @Override
    public final void onSessionStartFailed(IObjectWrapper session, int error) throws RemoteException {
        // An object that is not a CastSession makes this cast throw ClassCastException before the
        // type check runs. A null result passes the cast and is then rejected, because
        // isInstance(null) is false.
        final CastSession castSession = (CastSession) ObjectWrapper.unwrap(session);
        
        // The same check-then-forward pattern repeats in every callback below, so any change to
        // the filtering rule has to be made in each one.
        if (this.sessionClass.isInstance(castSession) && this.listener != null)
            this.listener.onSessionStartFailed(this.sessionClass.cast(castSession), error);
    }
    
    @Override
    public final void onSessionStarted(IObjectWrapper session, String applicationId) throws RemoteException {
        final CastSession castSession = (CastSession) ObjectWrapper.unwrap(session);
        
        if (this.sessionClass.isInstance(castSession) && this.listener != null)
            this.listener.onSessionStarted(this.sessionClass.cast(castSession), applicationId);
    }
    
    @Override
    public final void onSessionResuming(IObjectWrapper session, String name) throws RemoteException {
        final CastSession castSession = (CastSession) ObjectWrapper.unwrap(session);
        
        if (this.sessionClass.isInstance(castSession) && this.listener != null)
            this.listener.onSessionResuming(this.sessionClass.cast(castSession), name);
    }
    
    @Override
    public final void onSessionEnded(IObjectWrapper session, int error) throws RemoteException {
        final CastSession castSession = (CastSession) ObjectWrapper.unwrap(session);
        
        if (this.sessionClass.isInstance(castSession) && this.listener != null)
            this.listener.onSessionEnded(this.sessionClass.cast(castSession), error);
    }
    
    @Override
    public final void onSessionResumed(IObjectWrapper session, boolean run) throws RemoteException {
        final CastSession castSession = (CastSession) ObjectWrapper.unwrap(session);
        
        if (this.sessionClass.isInstance(castSession) && this.listener != null)
            this.listener.onSessionResumed(this.sessionClass.cast(castSession), run);
    }
    
    /**
     * Wraps the typed listener itself rather than this stub, so the caller gets back the object
     * that was passed to the constructor.
     */
    @Override
    public final IObjectWrapper getWrappedListener() {
        return new ObjectWrapper<>(this.listener);
    }
    
    @Override
    public final void onSessionEnding(IObjectWrapper session) throws RemoteException {
        final CastSession castSession = (CastSession) ObjectWrapper.unwrap(session);
        
        if (this.sessionClass.isInstance(castSession) && this.listener != null)
            this.listener.onSessionEnding(this.sessionClass.cast(castSession));
    }
    
    @Override
    public final void onSessionResumeFailed(IObjectWrapper session, int error) throws RemoteException {
        final CastSession castSession = (CastSession) ObjectWrapper.unwrap(session);
        
        if (this.sessionClass.isInstance(castSession) && this.listener != null)
            this.listener.onSessionResumeFailed(this.sessionClass.cast(castSession), error);
    }
    
    @Override
    public final void onSessionStarting(IObjectWrapper session) throws RemoteException {
        final CastSession castSession = (CastSession) ObjectWrapper.unwrap(session);
        
        if (this.sessionClass.isInstance(castSession) && this.listener != null)
            this.listener.onSessionStarting(this.sessionClass.cast(castSession));
    }
    
    @Override
    public final void onSessionSuspended(IObjectWrapper session, int reason) throws RemoteException {
        final CastSession castSession = (CastSession) ObjectWrapper.unwrap(session);
        
        if (this.sessionClass.isInstance(castSession) && this.listener != null)
            this.listener.onSessionSuspended(this.sessionClass.cast(castSession), reason);
    }
}
