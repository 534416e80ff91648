/*
 * Request that jumps playback to a given queue item at a given position; it succeeds immediately
 * with status 0 when the item id is not found in the queue.
 */
package cast.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

import app.cast2.CastApiClient2;
import app.cast2.CastException;

public final class SeekToPositionRequest extends BaseRequest {

    public final CastClient client;

    public final int itemId;

    public final long position;

    public final JSONObject customData;

    public SeekToPositionRequest(CastClient castClient, GoogleApiClient apiClient, int itemId, long position, JSONObject customData) {
        super(castClient, apiClient);
        this.client = castClient;
        this.itemId = itemId;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public final void execute(CastApiClient2 castApiClient2) throws CastException {
        CastClient castClient = this.client;
        int index = CastClient.indexOfItem(castClient, this.itemId);
        if (index == -1) {
            setResult(new StatusResult(this, new Status(0, null)));
            return;
        }
        // Only the item id, position and custom data come from this request; the remaining
        // arguments are passed as null, 0 and false. No result is set here, and getCallback() goes
        // to the channel.
        castClient.mediaChannel.jumpToItem(getCallback(), this.itemId, this.position, null, 0, false, null, this.customData);
    }
}
