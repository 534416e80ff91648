/*
 * Request that, when executed, forwards the stored double volume and JSON options, with this
 * request's callback, to setVolume on the session's protocol client; the CastApiClient2 argument
 * is not used.
 */
package cast.internal;

import app.cast2.CastApiClient2;
import app.cast2.CastException;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class SetVolumeCall extends BaseRequest {

    public final CastClient session;
    public final double volume;
    public final JSONObject options;

    public SetVolumeCall(
            CastClient session,
            GoogleApiClient apiClient,
            double volume,
            JSONObject options) {
        super(session, apiClient);
        this.session = session;
        this.volume = volume;
        this.options = options;
    }

    @Override
    public final void execute(CastApiClient2 client) throws CastException {
        CastClient.getClient(this.session).setVolume(this.getCallback(), this.volume, this.options);
    }
}
