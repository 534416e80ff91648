package cast.internal;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * The outcome of a media request: its status and the custom data the receiver sent with it.
 */
public final class StatusResult implements com.google.android.gms.common.api.Result {

    public final BaseRequest request;
    public final Status status;
    public final JSONObject customData;

    public StatusResult(BaseRequest request, Status status) {
        this(request, status, null);
    }

    public StatusResult(BaseRequest request, Status status, JSONObject customData) {
        this.request = request;
        this.status = status;
        this.customData = customData;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    public final JSONObject getCustomData() {
        return customData;
    }
}
