package explorer;

import platform.PlatformComponent;

/**
 * Platform component that tells whether a connection may be made over a channel.
 */
public interface ConnectivityComponent extends PlatformComponent {
    boolean isChannelAllowed(String channel);
}
