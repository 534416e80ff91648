package app.connection;

/**
 * Receives the result of a service call.
 */
public interface ResultCallback {
    /**
     * Callback with the result of the service call.
     *
     * @param result The result.
     */
    void handleResponse(org.apache.thrift.TServiceClient result);
}
