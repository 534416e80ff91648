package app.device;

import androidx.annotation.NonNull;
import app.connection.AppLog;
import app.connection.StringUtils;
import app.connection.TextUtil;
import app.description.Device;
import app.description.DeviceType;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

/**
 * Static helpers with no instance state.
 */
public class DeviceUtil {

    public static final short MAX_DEVICE_NAME_LENGTH = 32; // Maximum length of the p2p device name
    public static String TAG = "DeviceUtil";
    /**
     * Upper bound on the length of the text that truncatePrefix returns.
     */
    public static final int DEVICE_NAME_PREFIX_LENGTH = 12;

    /**
     * isDeviceInList compares these entries against Build.DEVICE exactly and case-sensitively.
     */
    public static final String LEGACY_DEVICES[] = { "soho", "apollo", "thor", "ariel", "full_ariel", "saturn", "thebes", "ford"};
    public static final String KODIAK_DEVICES[] = { "kodiak" };
    public static final String KODIAK_DEVICE_LIST[] = {"kodiak"}; 

    /**
     * Split the sentence into keywords
     * 
     * @param sentence the sentence to split
     * @return the String array of keywords
     */
    public static String[] splitWords(final String sentence) {
        // Null or empty input yields null rather than an empty array, so callers must check for
        // null.
        if (StringUtils.isEmpty(sentence)) {
            return null;
        }
        // A run of whitespace counts as one separator. Leading blanks give an empty first element,
        // so " a  b" gives ["", "a", "b"], while trailing blanks are dropped.
        return sentence.split("\\s+");
    }

    /**
     * Trim the text and grab its beginning characters, so that the result
     * stays within the limited length.
     * 
     * @param str the text
     * @return the prefix string
     */
    public static String truncatePrefix(final String str) {
        // Null or empty input returns null, not an empty string.
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        final String trimedStr = TextUtil.trim(str);
        final int len = trimedStr.length();
        // Trimming happens before the cut, so at most 12 characters of the trimmed text are kept.
        // "Living Room TV" (14 characters) becomes "Living Room " with its trailing space, and
        // shorter text is returned whole.
        return trimedStr.substring(0, len > DEVICE_NAME_PREFIX_LENGTH ? DEVICE_NAME_PREFIX_LENGTH : len);
    }

    /**
     * Return a non-loopback, non-link-local IPv4 address of the device on a
     * network interface whose name matches the given pattern. When there are
     * multiple candidates, it returns the first one.
     * 
     * @param patternNetInterface the pattern of the network interface name
     * @return IP address if it exists, otherwise return null.
     */
    public static String getLocalIpAddress(String patternNetInterface) {
        try {
            // The pattern is a Java regular expression that must match the whole interface name,
            // as String.matches requires. The first qualifying address in enumeration order is
            // returned.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
                    .hasMoreElements();) {
                NetworkInterface networkInterface = en.nextElement();
                String interfaceName = networkInterface.getName();
                if (StringUtils.isEmpty(interfaceName)
                        || !interfaceName.matches(patternNetInterface)) {
                    continue;
                }
                for (Enumeration<InetAddress> enumIpAdd = networkInterface
                        .getInetAddresses(); enumIpAdd.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAdd.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && !inetAddress.isLinkLocalAddress()
                            && inetAddress instanceof Inet4Address) {
                        AppLog.fine2(TAG,
                                "ip address=" + inetAddress.getHostAddress());
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            AppLog.severeWithThrowable(TAG, "getLocalIPAddress() failed", ex);
        } catch (NullPointerException ex) {
            // A null pattern makes matches throw NullPointerException. It is logged here, and the
            // method falls through to return null.
            AppLog.severeWithThrowable(TAG, "getLocalIPAddress() failed", ex);
        }

        return null;
    }

    /**
     * Return a non-loop-back IPv4 address of the device in the default WiFi
     * or ethernet network interface. When there are multiple candidate, it
     * returns the first one.
     * 
     * @return IP address if it exists, otherwise return null.
     */
    public static String getWlanIpAddress() {
        // "(?i)" makes the match case-insensitive, so wlan0, WLAN1 and eth0 all qualify.
        return getLocalIpAddress("(?i)(wlan|eth).*");
    }

    /**
     * Format byte array mac address to an easy reading String
     * 
     * @param mac the mac address bytes
     * @return a str mac like "ab:c8:90:de:22:bb"
     */
    public static String formatMacAddress(byte[] mac) {
        if (mac == null) {
            return null;
        }
        StringBuilder buf = new StringBuilder();
        // Each byte becomes two lowercase hex digits read as unsigned, so (byte) 0xAB gives "ab".
        // An empty array gives "".
        for (byte b : mac) {
            if (buf.length() > 0) {
                buf.append(':');
            }
            buf.append(String.format("%02x", b));
        }
        return buf.toString();
    }
 
    /** Return true if the current device is in the given list
     * 
     */
    public static boolean isDeviceInList(String[] deviceList) {
        // deviceList must not be null.
        List<String> allowedDeviceList = Arrays.asList(deviceList);
        return allowedDeviceList.contains(Build.DEVICE);
    }

    /**
     * Return true if the kindle is KODIAK*
     * 
     */
    @Deprecated
    public static boolean isKodiakDevice() {
        return isDeviceInList(KODIAK_DEVICE_LIST);
    }
    
    /**
     * Return true if the device is a phone
     * 
     */
    public static boolean isPhone(@NonNull Device device) {
        return DeviceType.PHONE.getValue() == device.getDeviceType();
    }

    /**
     * Return true if the device is a set top box
     * 
     */
    public static boolean isSetTopBox(@NonNull Device device) {
        return DeviceType.SET_TOP_BOX.getValue() == device.getDeviceType();
    }

    /**
     * Return true if the device is a streaming stick
     * 
     */
    public static boolean isStreamingStick(@NonNull Device device) {
        return DeviceType.STREAMING_STICK.getValue() == device.getDeviceType();
    }

    /**
     * Return true if the device is a kindle tablet
     * 
     */
    public static boolean isKindleTablet(@NonNull Device device) {
        return DeviceType.KINDLE_TABLET.getValue() == device.getDeviceType();
    }

    /**
     * Return true if the kindle is KODIAK
     * 
     */
    @Deprecated
    public static boolean isKodiakOnlyDevice() {
        return isDeviceInList(KODIAK_DEVICES);
    }

    /**
     * Return true if the kindle is legacy device
     * 
     */
    @Deprecated
    public static boolean isLegacyDevice() {
        return isDeviceInList(LEGACY_DEVICES);
    }

    /**
     * Set the device name of the p2p device.
     * @param context the context of the application
     * @param deviceName the device name to be set
     */
    public static void setWifiP2pDeviceName(Context context, String deviceName) {
        try {
            WifiP2pManager manager = (WifiP2pManager) context
                    .getSystemService(Context.WIFI_P2P_SERVICE);

            // getMethod throws NoSuchMethodException when there is no public setDeviceName with
            // this signature. That, a null deviceName and any failure inside the invoked method
            // all end in the catch below and are only logged.
            Method method = manager.getClass().getMethod("setDeviceName",
                    WifiP2pManager.Channel.class, String.class,
                    WifiP2pManager.ActionListener.class);

            if (method != null) {
                // A new channel is initialized on every call, with the main looper and no channel
                // listener.
                WifiP2pManager.Channel channel = manager.initialize(context,
                        context.getMainLooper(), null);
                try {
                    // Names shorter than 32 characters pass unchanged. Longer ones, and one of exactly
                    // 32, are cut to 29 characters plus "...", 32 in total, so a 40-character name
                    // keeps its first 29.
                    if (deviceName.length() < MAX_DEVICE_NAME_LENGTH) {
                        // The null listener means the outcome of the call is never reported back.
                        method.invoke(manager, channel, deviceName, null);
                    } else {
                        method.invoke(manager, channel, deviceName.substring(0, MAX_DEVICE_NAME_LENGTH - 3)
                                + "...", null);
                    }
                } finally {
                    if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        channel.close();
                    }
                }
            }
        } catch (Exception ex) {
            AppLog.severeWithThrowable(TAG, "Cannot set device name", ex);
        }
    }
}
