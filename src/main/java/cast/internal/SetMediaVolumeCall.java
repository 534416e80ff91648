/*
 * Request that sends a media volume change: execute copies the stored volume, request id and
 * custom data into a SetMediaVolumeRequest and passes it with this request's callback to the
 * session's protocol client. The CastApiClient2 argument is not used.
 */
package cast.internal;

import app.cast2.CastApiClient2;
import app.cast2.CastException;
import castinternal.CastProtocolClient;
import app.cast2.RequestCallback;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class SetMediaVolumeCall extends BaseRequest {
    public final CastClient session;
    public final long volume;
    public final int requestId;
    public final JSONObject options;

    public SetMediaVolumeCall(
            CastClient session,
            GoogleApiClient apiClient,
            long volume,
            int requestId,
            JSONObject options) {
        super(session, apiClient);
        this.session = session;
        this.volume = volume;
        this.requestId = requestId;
        this.options = options;
    }

    @Override
    public final void execute(CastApiClient2 client) throws CastException {
        CastProtocolClient castProtocolClient = CastClient.getClient(session);
        RequestCallback requestCallback = this.getCallback();
        // The builder's fields are set directly and build is called only after all three are
        // filled, so the request carries the values captured at construction.
        SetMediaVolumeRequest.Builder builder = new SetMediaVolumeRequest.Builder();
        builder.volume = this.volume;
        builder.requestId = this.requestId;
        builder.customData = this.options;
        castProtocolClient.setMediaVolume(requestCallback, builder.build());
    }
}
