/*
 * Immutable connection settings copied from a mutable builder when built: a target Route, a retry
 * count and a timeout in milliseconds.
 */
package app.transport;

import app.description.Route;

public class ConnectionConfig {
    public final Route deviceId;

    public final int retryCount;

    public final int timeoutMillis;

    /**
     * Fields are copied at construction, so changing the builder afterwards does not affect
     * configs already built.
     */
    public ConnectionConfig(ConnectionConfigBuilder builder) {
        this.deviceId = ConnectionConfigBuilder.getDeviceId(builder);
        this.retryCount = ConnectionConfigBuilder.getRetryCount(builder);
        this.timeoutMillis = ConnectionConfigBuilder.getTimeoutMillis(builder);
    }

    public Route getDeviceId() {
        return deviceId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Setters return the builder for chaining. Any value never set keeps its Java default: null
     * for the route and 0 for the counts.
     */
    public static class ConnectionConfigBuilder {
        public Route deviceId;

        public int retryCount;

        public int timeoutMillis;

        public ConnectionConfigBuilder() {

        }

        public ConnectionConfigBuilder setDeviceId(Route deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public ConnectionConfigBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public ConnectionConfigBuilder setTimeoutMillis(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        /**
         * Each build call makes a new, independent ConnectionConfig from the builder's current
         * values.
         */
        public ConnectionConfig build() {
            return new ConnectionConfig(this);
        }

        /**
         * Static accessors through which the ConnectionConfig constructor reads the builder.
         */
        public static Route getDeviceId(ConnectionConfigBuilder b) {
            return b.deviceId;
        }

        public static int getRetryCount(ConnectionConfigBuilder b) {
            return b.retryCount;
        }

        public static int getTimeoutMillis(ConnectionConfigBuilder b) {
            return b.timeoutMillis;
        }
    }
}
