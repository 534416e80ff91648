/*
 * Exposes a SessionProvider through SessionProviderBase. The id comes from the provider's
 * category, sessions are created per route and returned wrapped, and whether a session is active
 * is answered by whether the provider can recover one.
 */
package cast.framework;

import androidx.annotation.Nullable;
import wrapper.IObjectWrapper;

public final class SessionProviderStub2 extends SessionProviderBase {
    public final SessionProvider provider;
    
    public SessionProviderStub2(SessionProvider provider, SessionProviderMarker none) {
        this.provider = provider;
    }
    
    @Override
    public final String getSessionId() {
        return provider.getCategory();
    }
    
    @Nullable
    @Override
    public final IObjectWrapper getSession(String routeId) {
        final CastSession session = provider.createSession(routeId);
        
        // When the provider creates no session for the route, the result is null instead of a
        // wrapper.
        if (session == null)
            return null;
        return session.getWrappedSession();
    }
    
    @Override
    public final boolean isSessionActive() {
        return provider.isSessionRecoverable();
    }
}
