package session;

/**
 * Who is on the other end of a connection: the device uuid, the account hint, the channel the
 * connection came over, and the app id.
 */
public interface ClientInfoProvider {
    String getUuid();

    String getAccountHint();

    String getChannelId();

    String getAppId();
}
