package explorer;

import app.description.Device;
import platform.SessionProvider;

/**
 * Platform component behind discovery: the local device that discovery announces.
 */
public interface DiscoveryComponent extends SessionProvider {
    Device getLocalDevice();
}
