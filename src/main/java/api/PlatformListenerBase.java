package api;

/**
 * What a running platform tells its users about itself.
 */
public interface PlatformListenerBase {
    /** The region the platform serves, once started. */
    String getRegion() throws NotStartedException;
}
