/*
 * Request that, when executed, sends a stop through the session's protocol client with this
 * request's callback; the CastApiClient2 passed to execute is not used.
 */
package cast.internal;

import app.cast2.CastApiClient2;

import com.google.android.gms.common.api.GoogleApiClient;

public final class SessionStopCall extends BaseRequest {
    public final CastClient session;

    public SessionStopCall(CastClient session, GoogleApiClient client) {
        super(session, client);
        this.session = session;
    }

    @Override
    public final void execute(CastApiClient2 client) {
        CastClient.getClient(this.session).stop(this.getCallback());
    }
}
