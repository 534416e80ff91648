/*
 * Request that, when executed, forwards the stored mute flag and JSON options, with this request's
 * callback, to setMute on the session's protocol client; the CastApiClient2 argument is not used.
 */
package cast.internal;

import app.cast2.CastApiClient2;
import app.cast2.CastException;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class SetMuteCall extends BaseRequest {

    public final CastClient session;
    public final boolean mute;
    public final JSONObject options;

    public SetMuteCall(
            CastClient session, GoogleApiClient apiClient, boolean mute, JSONObject options) {
        super(session, apiClient);
        this.session = session;
        this.mute = mute;
        this.options = options;
    }

    @Override
    public final void execute(CastApiClient2 client) throws CastException {
        CastClient.getClient(this.session)
                .setMute(this.getCallback(), this.mute, this.options);
    }
}
