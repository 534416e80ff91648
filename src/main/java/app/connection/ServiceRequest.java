package app.connection;

import app.description.Route;
import app.transport.TransportFeatures;

/**
 * Options of one request for a service connection: its kind (for example "FILTERED_CHANNELS"), the
 * route to use, how long to wait, and which channel features an associated channel must offer.
 * Built once from a Builder and not changed after.
 */
public class ServiceRequest {

    public static class Builder {
        public String requestType;
        public Route route;
        public Route preferredRoute;
        public String deviceId;
        public String channelType;
        public int priority;
        public int idleTimeout;
        public int maxResults;
        public boolean direct;
        public TransportFeatures.FeatureSet features;

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDirect(boolean direct) {
            this.direct = direct;
            return this;
        }
    }

    public final String type;
    public final Route route;
    public final Route preferredRoute;
    public final String deviceId;
    public final String channelType;
    public final int priority;
    public final int idleTimeout;
    public final int maxResults;
    public final boolean direct;
    public final TransportFeatures.FeatureSet features;

    public ServiceRequest(Builder builder) {
        this.type = builder.requestType;
        this.route = builder.route;
        this.preferredRoute = builder.preferredRoute;
        this.deviceId = builder.deviceId;
        this.channelType = builder.channelType;
        this.priority = builder.priority;
        this.idleTimeout = builder.idleTimeout;
        this.maxResults = builder.maxResults;
        this.direct = builder.direct;
        this.features = builder.features;
    }

    public String getType() {
        return type;
    }

    /**
     * The route asked for, else the preferred one found for a direct connection; null for none.
     */
    public Route getRoute() {
        return route != null ? route : preferredRoute;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getChannelType() {
        return channelType;
    }

    public int getPriority() {
        return priority;
    }

    public int getIdleTimeout() {
        return idleTimeout;
    }

    /** How long a read on the connection may wait: the idle timeout. */
    public int getReadTimeout() {
        return idleTimeout;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public boolean isDirectConnection() {
        return direct;
    }

    /** A request naming channel features goes over a channel associated with those features. */
    public boolean isAssociated() {
        return features != null;
    }

    public TransportFeatures.FeatureSet getFeatures() {
        return features;
    }
}
