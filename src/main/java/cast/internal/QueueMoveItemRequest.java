/*
 * Moves one queue item to a new index. Invalid and no-op cases are settled locally with a status
 * result; otherwise the new index becomes the id of the item to insert before, and a reorder goes
 * through the media channel.
 */
package cast.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Locale;

import org.json.JSONObject;

import app.cast2.CastApiClient2;
import app.cast2.CastException;

public final class QueueMoveItemRequest extends BaseRequest {

    public final CastClient client;

    public final int itemId;

    public final int newIndex;

    public final JSONObject customData;

    public QueueMoveItemRequest(CastClient castClient, GoogleApiClient apiClient, int itemId, int newIndex, JSONObject customData) {
        super(castClient, apiClient);
        this.client = castClient;
        this.itemId = itemId;
        this.newIndex = newIndex;
        this.customData = customData;
    }

    @Override
    public final void execute(CastApiClient2 castApiClient2) throws CastException {
        CastClient castClient = this.client;
        int index = CastClient.indexOfItem(castClient, this.itemId);
        int targetItemId = 0;
        // Order of checks: an unknown item succeeds with status 0, a negative index fails with
        // 2001, and an unchanged index succeeds without sending anything.
        if (index == -1) {
            setResult(new StatusResult(this, new Status(0, null)));
        } else if (this.newIndex < 0) {
            setResult(new StatusResult(this, new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", new Object[]{Integer.valueOf(this.newIndex)}))));
        } else if (index == this.newIndex) {
            setResult(new StatusResult(this, new Status(0, null)));
        } else {
            PlaybackStatus status = castClient.getPlaybackStatus();
            if (status == null) {
                setResult(new StatusResult(this, new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid MediaStatus"))));
                return;
            }
            // Queue A,B,C,D: moving A from 0 to 2 gives position 3, so A goes before D and ends at
            // index 2; moving D from 3 to 1 gives position 1, before B.
            int position = this.newIndex;
            // Moving down: the item is inserted before the entry after the target slot
            if (position > index) {
                position++;
            }
            // When queueItemAt returns null, targetItemId stays 0.
            MediaQueueItem item = status.queueItemAt(position);
            if (item != null) {
                targetItemId = item.queueItemId();
            }
            castClient.mediaChannel.queueReorderItems(getCallback(), new int[]{this.itemId}, targetItemId, this.customData);
        }
    }
}
