package cast.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import app.cast2.CastApiClient2;
import app.cast2.CastException;
import app.cast2.FailedResultHolder;
import app.cast2.RequestCallback;

/**
 * A media request of a CastClient: execute sends it on the media channel with getCallback(), and the
 * receiver's answer to that request ends it with a StatusResult. A request that cannot be sent
 * (no media session, not connected) ends with status 2100.
 */
public abstract class BaseRequest extends FailedResultHolder<StatusResult> {

    public static final int STATUS_FAILED = 2100;
    public static final int STATUS_REPLACED = 2103;

    public final CastClient castClient;
    public final RequestCallback callback = new RequestCallback() {
        @Override
        public void onResult(long requestId, int statusCode, Object result) {
            setResult(new StatusResult(BaseRequest.this, new Status(statusCode), result instanceof JSONObject ? (JSONObject) result : null));
        }

        @Override
        public void onRequestFailed(long requestId) {
            setResult(createFailedResult(new Status(STATUS_REPLACED)));
        }
    };

    public BaseRequest(CastClient castClient, com.google.android.gms.common.api.GoogleApiClient apiClient) {
        super(apiClient);
        this.castClient = castClient;
    }

    @Override
    public void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        try {
            this.execute((CastApiClient2) client);
        } catch (CastException | IllegalStateException e) {
            setResult(createFailedResult(new Status(STATUS_FAILED, e.getMessage())));
        }
    }

    public abstract void execute(CastApiClient2 client) throws CastException;

    public final RequestCallback getCallback() {
        return callback;
    }

    @Override
    public final StatusResult createFailedResult(Status status) {
        return new StatusResult(this, status);
    }
}
