/*
 * Names discovery for a single channel: forChannel creates one only for the network route, and
 * both its name and its app id derive from the channel.
 */
package discovery;

import registrar.DiscoveryContext;
import service.base.ServiceHost;

/**
 * Discovery over an external channel. Only the network channel ("inet") has one.
 */
public class ChannelDiscovery implements DiscoveryContext {
    public final String channel;

    public ChannelDiscovery(String channel) {
        this.channel = channel;
    }

    public static ChannelDiscovery forChannel(String channel) {
        // Any other channel, including null, yields null.
        return ServiceHost.ROUTE_INET.equals(channel) ? new ChannelDiscovery(channel) : null;
    }

    @Override
    public String getName() {
        return channel;
    }

    @Override
    public String getAppId() {
        // Example: channel "inet" gives "inet_discovery".
        return channel + "_discovery";
    }
}
