/*
 * A named transport that can be started, stopped, compared to others and described by its
 * features.
 */
package app.transport;

public interface TransportService extends Comparable<TransportService> {
    String getName();
    boolean isRunning();
    void start();
    void stop();

    TransportFeatures getFeatures();
}
