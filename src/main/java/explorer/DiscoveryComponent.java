package explorer;

import app.description.Device;
import platform.PlatformComponent;

/**
 * Platform component behind discovery: the local device that discovery announces.
 */
public interface DiscoveryComponent extends PlatformComponent {
    Device getLocalDevice();
}
