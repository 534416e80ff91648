package cast.framework;

import android.content.Context;

/**
 * Makes the cast sessions of one category (the receiver application id) for the routes the user
 * picks. The cast framework reaches it through its binder, SessionProviderStub2.
 */
public class SessionProvider {

    public final Context context;
    public final String category;
    public final SessionProviderStub2 binder;

    public SessionProvider(Context context, String category) {
        this.context = context.getApplicationContext();
        this.category = category;
        this.binder = new SessionProviderStub2(this, null);
    }

    public CastSession createSession(String routeId) {
        return new CastSession(context, category, routeId);
    }

    /** Cast sessions can be resumed after the app restarts. */
    public boolean isSessionRecoverable() {
        return true;
    }

    public final String getCategory() {
        return category;
    }

    public final SessionProviderStub2 getBinder() {
        return binder;
    }
}
