package app.network;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.regex.Pattern;

/**
 * Tells IP address literals apart, without any name lookup.
 */
public final class AddressValidator {
    private static final Pattern IPV4 =
            Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private AddressValidator() {
    }

    public static boolean isIPv4Address(String address) {
        return address != null && IPV4.matcher(address).matches();
    }

    /** A literal with a colon is parsed as IPv6 (this never asks DNS); a zone suffix is allowed. */
    public static boolean isIPv6Address(String address) {
        if (address == null || address.indexOf(':') < 0) {
            return false;
        }
        try {
            return InetAddress.getByName(address) instanceof Inet6Address;
        } catch (Exception e) {
            return false;
        }
    }
}
