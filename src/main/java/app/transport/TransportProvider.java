package app.transport;

/**
 * Provides access to TransportServices.
 */
public interface TransportProvider {
    /**
     * Each element is a TransportService, which is Comparable, so the array can be sorted.
     */
    TransportService[] getServices();
}
