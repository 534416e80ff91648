package cast.internal;

import org.json.JSONObject;

/**
 * The stream volume to set (in percent) for the media session, with the request id and custom data.
 */
public final class SetMediaVolumeRequest {

    public final long volume;
    public final int requestId;
    public final JSONObject customData;

    public SetMediaVolumeRequest(long volume, int requestId, JSONObject customData) {
        this.volume = volume;
        this.requestId = requestId;
        this.customData = customData;
    }

    public static final class Builder {
        public long volume;
        public int requestId;
        public JSONObject customData;

        public SetMediaVolumeRequest build() {
            if (volume < 0 || volume > 100) {
                throw new IllegalArgumentException("Volume must be between 0 and 100: " + volume);
            }
            return new SetMediaVolumeRequest(volume, requestId, customData);
        }
    }
}
