/*
 * Adapts a CastSession to the SessionProxyStub callbacks. Each lifecycle call passes its Bundle to
 * the matching notify method on the held session, mute requests go to setMuted, and the session
 * itself is handed out wrapped in an ObjectWrapper.
 */
package cast.framework;

import android.os.Bundle;
import android.os.SystemClock;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class SessionCallbacks extends SessionProxyStub {
    public final CastSession session;
    
    public SessionCallbacks(CastSession session, SessionStubMarker none) {
        this.session = session;
    }
    
    @Override
    public final void onSessionEnded(Bundle options) {
        session.notifySessionEnded(options);
    }
    
    @Override
    public final void onSessionStarted(Bundle options) {
        session.notifySessionStarted(options);
    }
    
    @Override
    public final void onSessionResumed(Bundle options) {
        session.notifySessionResumed(options);
    }
    
    @Override
    public final void onSessionEnding(Bundle options) {
        session.notifySessionEnding(options);
    }
    
    @Override
    public final long getDuration() {
        // A start time of 0 means the session has not started, so the duration is 0. Otherwise it
        // is the elapsed realtime since the start; for example, a start of 5000 and a current time
        // of 12000 give 7000.
        return session.getSessionStartTime() == 0 ? 0 : SystemClock.elapsedRealtime() - session.getSessionStartTime();
    }
    
    @Override
    public final IObjectWrapper getSessionHandle() {
        return new ObjectWrapper<>(session);
    }
    
    @Override
    public final void setMuted(boolean muted) {
        session.setMuted(muted);
    }
    
    @Override
    public final void onSessionStarting(Bundle options) {
        session.notifySessionStarting(options);
    }
}
