package app.cast2;

/**
 * One request sent on a channel and not yet answered: its id and the callback its outcome goes to.
 */
public final class ChannelRequest {

    public final long requestId;
    public final RequestCallback callback;

    public ChannelRequest(long requestId, RequestCallback callback) {
        this.requestId = requestId;
        this.callback = callback;
    }

    public final boolean matches(long id) {
        return requestId == id;
    }

    public final void notifyResult(int statusCode, Object result) {
        if (callback != null) {
            callback.onResult(requestId, statusCode, result);
        }
    }

    public final void notifyFailure(int statusCode) {
        notifyResult(statusCode, null);
    }
}
