package app.device;

import app.connection.StringUtils;
import app.description.Route;
import app.network.AddressValidator;

/**
 * Route factory utility class. This class assists in creation and processing of 
 * {@code Route} objects.
 *
 */
public class DeviceAddressFactory {
    public static final String LOOPBACK_FILTER_PATTERN = "(?i)(wlan|eth).*";

    /**
     * Creates route record from provided IP address.
     * Null will be returned when no valid address exist in the provided ip
     * address.
     *
     * @param hostAddress    the IPv4 or IPv6 address
     * @return               a valid Route object, or null
     */
    public static Route fromIpv4(String hostAddress) {
        // An IPv6 string is accepted too and lands in the ipv6 field.
        return create(null, hostAddress);
    }

    /**
     * Creates a route record from the provided parameters.
     *
     * @param macAddress     the MAC address
     * @param hostAddress    the IP address
     * @return               a valid Route object, null if there is no valid
     *                       address that matches either IPv4 or IPv6 and no
     *                       MAC address
     */
    public static Route create(String macAddress, String hostAddress) {

        String address = null;
        String ipv6 = null;

        // The host address fills at most one of the two fields, and IPv4 takes precedence. A
        // string matching neither format is ignored.
        if (hostAddress != null) {
            if (AddressValidator.isIPv4Address(hostAddress)) {
                address = hostAddress;
            } else if (AddressValidator.isIPv6Address(hostAddress)) {
                ipv6 = hostAddress;
            }
        }

        // A Route is built when any one of the three values is non-empty. create(null,
        // "not-an-ip") returns null.
        if (!StringUtils.isEmpty(address) || !StringUtils.isEmpty(ipv6)
                || !StringUtils.isEmpty(macAddress)) {

            Route route = new Route();
            route.hardwareAddr = macAddress;
            route.ipv4 = address;
            route.ipv6 = ipv6;

            return route;
        }

        return null;
    }

    /**
     * Creates a route record from the provided MAC address.
     *
     * @param macAddress    the MAC address
     * @return              the Route object containing the MAC address
     */
    public static Route fromHardwareAddr(String macAddress) {
        return create(macAddress, null);
    }

    /**
     * Checks if the provided string is a WLAN or ethernet interface name.
     *
     * @param address   the interface name
     * @return          true if the provided string is a WLAN or ethernet interface name,
     *                  else false
     */
    public static boolean isWlanOrEthernet(String address) {

        // This is a whole-string, case-insensitive match: "wlan0" and "ETH1" pass, "lo" fails.
        // Null or empty input gives false.
        return !StringUtils.isEmpty(address) && address.matches(LOOPBACK_FILTER_PATTERN);
    }
}
