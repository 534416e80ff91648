package explorer;

import platform.SessionProvider;

/**
 * Platform component that tells whether a connection may be made over a channel.
 */
public interface ConnectivityComponent extends SessionProvider {
    boolean isChannelAllowed(String channel);
}
