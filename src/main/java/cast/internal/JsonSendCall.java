/*
 * Holds a JSON request with its flags. When executed, it hands them to the controller's client for
 * sending, along with the callback kept by the base request.
 */
package cast.internal;

import app.cast2.CastApiClient2;
import app.cast2.CastException;

import org.json.JSONObject;

public final class JsonSendCall extends BaseRequest {
    public final CastClient controller;
    public final int flags;
    public final JSONObject params;

    public JsonSendCall(CastClient controller, com.google.android.gms.common.api.GoogleApiClient callback, int flags, JSONObject params) {
        super(controller, callback);
        this.controller = controller;
        this.flags = flags;
        this.params = params;
    }

    @Override
    public final void execute(CastApiClient2 client) throws CastException {
        // The other request slots get fixed arguments (zero, -1, null, zero and false); only the
        // flags and the JSON parameters come from this call.
        CastClient.getClient(controller).sendRequest(getCallback(), 0, -1L, null, 0, false, flags,
                params);
    }
}
