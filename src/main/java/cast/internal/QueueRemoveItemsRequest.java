/*
 * Request that removes a single queue item by id; when the item is not in the queue it reports
 * success at once without contacting the channel.
 */
package cast.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

import app.cast2.CastApiClient2;
import app.cast2.CastException;

public final class QueueRemoveItemsRequest extends BaseRequest {

    public final CastClient client;

    public final int itemId;

    public final JSONObject customData;

    public QueueRemoveItemsRequest(CastClient castClient, GoogleApiClient apiClient, int itemId, JSONObject customData) {
        super(castClient, apiClient);
        this.client = castClient;
        this.itemId = itemId;
        this.customData = customData;
    }

    @Override
    public final void execute(CastApiClient2 castApiClient2) throws CastException {
        CastClient castClient = this.client;
        int index = CastClient.indexOfItem(castClient, this.itemId);
        // indexOfItem returns -1 for an unknown id, and that case is treated as success with
        // status 0.
        if (index == -1) {
            setResult(new StatusResult(this, new Status(0, null)));
            return;
        }
        // The id is wrapped in a one-element array; no result is set here, and getCallback() is
        // handed to the channel instead.
        castClient.mediaChannel.queueRemoveItems(getCallback(), new int[]{this.itemId}, this.customData);
    }
}
