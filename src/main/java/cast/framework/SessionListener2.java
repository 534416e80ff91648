/*
 * Typed callbacks for each stage of a session's life, from starting through resuming and
 * suspension to ended. Each one receives the session as its concrete type T, plus an error code,
 * reason or string where that stage carries one.
 */
package cast.framework;

import androidx.annotation.NonNull;

public interface SessionListener2<T extends CastSession> {
    public void onSessionStartFailed(@NonNull T session, int error);
    
    public void onSessionStarted(@NonNull T session, @NonNull String applicationId);
    
    public void onSessionResuming(@NonNull T session, @NonNull String name);
    
    public void onSessionEnded(@NonNull T session, int error);
    
    public void onSessionResumed(@NonNull T session, boolean run);
    
    public void onSessionEnding(@NonNull T session);
    
    public void onSessionResumeFailed(@NonNull T session, int error);
    
    public void onSessionStarting(@NonNull T session);
    
    public void onSessionSuspended(@NonNull T session, int reason);
}
