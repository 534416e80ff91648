package explorer;

/**
 * Allows every channel the platform has.
 */
public class DefaultConnectivityComponent implements ConnectivityComponent {
    @Override
    public boolean isChannelAllowed(String channel) {
        return channel != null;
    }
}
