package registrar;

/**
 * One explorer (discovery transport, e.g. "inet" over mDNS, "bt") as the registrar's discovery
 * sees it: its name, which is also the route key of the devices it finds, and the id it reports
 * in searchComplete/discoveryComplete.
 */
public interface DiscoveryContext {
    String getName();

    String getAppId();
}
