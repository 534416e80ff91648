package service.base;

/**
 * A simple contract of a service handler, for example enabled state,
 * name resolution, etc.
 *
 */
public interface ServiceHandler {

    boolean isEnabled();

    /**
     * AbstractService supplies a default with this signature that returns null, so callers must
     * allow a null result.
     */
    String resolveName(String name);
}
