/*
 * Queues a request that, when run, sends an int array, an index and a JSON object through the
 * client returned by CastClient.getClient, with the result going to this request's callback.
 */
package cast.internal;

import app.cast2.CastApiClient2;
import app.cast2.CastException;
import org.json.JSONObject;

public final class JsonArrayOperation extends BaseRequest {
    public final CastClient client;
    /**
     * Stored at construction and passed unchanged to sendArrayRequest.
     */
    public final int[] ids;
    public final int index;
    public final JSONObject json;

    public JsonArrayOperation(CastClient client, com.google.android.gms.common.api.GoogleApiClient googleApiClient, int[] ids, int index, JSONObject json) {
        super(client, googleApiClient);

        this.client = client;
        this.ids = ids;
        this.index = index;
        this.json = json;
    }

    @Override
    public final void execute(CastApiClient2 apiClient) throws CastException {
        CastClient.getClient(client).sendArrayRequest(getCallback(), ids, index, json);
    }
}
