/*
 * Namespaced message channel that forwards outgoing text and request-id requests to a
 * MessageListener sink. Without a sink, both calls go through the logger and fall back: no message
 * is sent and the id is 0. Clearing the sink triggers onSinkDisconnected.
 */
package app.cast2;

import android.text.TextUtils;

public class MediaControlChannel {

    public final String namespace;
    public final CastLogger logger;
    public MessageListener sink;

    public MediaControlChannel(String namespace, String unused1, @androidx.annotation.Nullable String startApplicationId) {
        CastUtils2.validateNamespace(namespace);
        this.namespace = namespace;
        this.logger = new CastLogger("MediaControlChannel");
        if (!TextUtils.isEmpty(null)) {
            this.logger.setTagPrefix(null);
        }
    }

    public final long nextRequestId() {
        // Reads the field once into a local so that the null check and the call use the same sink.
        MessageListener sink = this.sink;
        if (sink == null) {
            this.logger.logInfo("Attempt to generate requestId without a sink");
            return 0;
        }

        return sink.getId();
    }

    public final String getNamespace() {
        return this.namespace;
    }

    public final void sendTextMessage(String message, long requestId, @androidx.annotation.Nullable String unusedId) throws IllegalStateException {
        MessageListener sink = this.sink;
        if (sink == null) {
            this.logger.logInfo("Attempt to send text message without a sink");
            return;
        }

        // The channel's own namespace is attached, and the last argument is always null.
        sink.onMessageReceived(this.namespace, message, requestId, null);
    }

    public void onSinkDisconnected() {
        throw null;
    }

    public final void setSink(MessageListener sink) {
        this.sink = sink;
        if (sink == null) {
            this.onSinkDisconnected();
        }
    }
}
