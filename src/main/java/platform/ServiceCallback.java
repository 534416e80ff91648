package platform;

/**
 * What a ServiceHost is started with (its initialize argument), e.g. PlatformHolder with the
 * Android context and the connect/disconnect callbacks.
 */
public interface ServiceCallback {
}
