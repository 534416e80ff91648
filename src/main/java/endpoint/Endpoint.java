package endpoint;

/**
 * A service found on a device, as discovery reports it to its listeners; endpoints of two
 * listings are matched by their id.
 */
public interface Endpoint {
    String getId();
}
