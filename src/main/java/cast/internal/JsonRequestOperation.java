/*
 * Queues a request that sends one JSON object through the client returned by CastClient.getClient,
 * wiring the result to this request's callback.
 */
package cast.internal;

import app.cast2.CastApiClient2;
import app.cast2.CastException;
import org.json.JSONObject;

public final class JsonRequestOperation extends BaseRequest {
    public final CastClient client;
    public final JSONObject json;

    public JsonRequestOperation(CastClient client, com.google.android.gms.common.api.GoogleApiClient googleApiClient, JSONObject json) {
        super(client, googleApiClient);
        this.client = client;
        this.json = json;
    }

    @Override
    public final void execute(CastApiClient2 apiClient) throws CastException {
        // Every argument except the callback and json is a fixed value.
        CastClient.getClient(client).sendJsonRequest(getCallback(), 0, -1L, null, -1, false, null, json);
    }
}
