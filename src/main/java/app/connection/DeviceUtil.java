package app.connection;

import app.description.Device;
import app.description.Dictionary;
import app.description.ExtendedInfo;
import app.description.Route;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utilities specific to the Description model of devices.
 */
public class DeviceUtil {

    /**
     * Log tag passed to every AppLog call in this class.
     */
    public static final String TAG = "WPDeviceUtil";
    /**
     * Capability key read by requiresTokenExchange.
     */
    public static final String REQUIRE_TOKEN_EXCHANGE_KEY = "requireTokenExchange";

    /**
     * Returns true if the MAC addresses differ by one bit, false otherwise.
     */
    public static boolean isOneBitDifferent(String addrA, String addrB) {

        if (StringUtils.isEmpty(addrA) || StringUtils.isEmpty(addrB)) {
            return false;
        }

        // Stops at the second differing character, so only one position is ever parsed as hex.
        // Separators that match are never parsed.
        int differentBitCount = 0;
        int differentBitOffset = 0;
        for (int i = 0; i < addrA.length(); i++) {
            if (addrA.charAt(i) != addrB.charAt(i)) {
                differentBitCount++;
                differentBitOffset = i;

                if (differentBitCount > 1) {
                    return false;
                }
            }
        }

        // If exactly one char differed, check whether it differed by
        // just one bit
        return differentBitCount == 1
                && differsByOneBit(Byte.parseByte(String.valueOf(addrA.charAt(differentBitOffset)), 16),
                        Byte.parseByte(String.valueOf(addrB.charAt(differentBitOffset)), 16));
    }

    /**
     * Returns true if the two bytes differ by one bit, false otherwise.
     */
    public static boolean differsByOneBit(byte left, byte right) {
        // Equal bytes have no differing bit. Returning here keeps a zero xor from reaching the
        // count.
        if (left == right) {
            return false;
        }

        byte xor = (byte) (left ^ right);

        int differentBitCount = 0;

        // Only the low 8 bits are tested, so sign extension of a negative byte never adds to the
        // count. For example, 0x3 and 0x1 give xor 0x2, which is exactly one bit.
        for (int differentBitOffset = 0; differentBitOffset < 8; differentBitOffset++) {
            if ((xor & (0x1 << differentBitOffset)) != 0) {
                differentBitCount++;
            }
        }

        return differentBitCount == 1;
    }

    /**
     * Whether two MAC address differ by one bit, meaning they are expected to be nearly equal.
     */
    public static boolean isNearlyEqual(String macA, String macB) {
        return isOneBitDifferent(macA, macB);
    }

    /**
     * Finds a particular Device in a list.
     *
     * @return The Device object, if found. null otherwise.
     */
    public static Device findDeviceByCdsId(List<Device> devices, String cdsId) {
        // A null list throws here rather than returning null.
        if (StringUtils.isEmpty(cdsId) || devices.size() == 0) {
            return null;
        }

        // The match ignores case and the first matching device wins. Devices with an empty CdsId
        // are never matched.
        for (Device device : devices) {
            String candidate = device.getCdsId();
            if (!StringUtils.isEmpty(candidate) && cdsId.equalsIgnoreCase(candidate)) {
                AppLog.fine2(TAG, "Found CdsId in list:" + DeviceUtil2.describe(device));
                return device;
            }
        }

        return null;
    }

    /**
     * Finds the description of a device in a list, using the hardware address.
     *
     * @return The description of the device if found, null otherwise.
     */
    public static Device findDeviceByHardwareAddr(List<Device> devices, String hardwareAddress) {
        if (StringUtils.isEmpty(hardwareAddress) || devices.size() == 0) {
            return null;
        }

        // A device matches if any one of its routes carries the address, compared ignoring case.
        // Devices without routes and null route entries are skipped.
        for (Device device : devices) {
            Map<String, Route> routes = device.routes;

            if (routes == null || routes.isEmpty()) {
                continue;
            }

            for (Route route : device.routes.values()) {
                if (route != null && hardwareAddress.equalsIgnoreCase(route.hardwareAddr)) {
                    return device;
                }
            }
        }

        return null;
    }

    /**
     * Retrieves the extended property with the given key.
     * If such a key does not exist, this method returns null.
     *
     * @param device mDevice to get the extendedinfo.
     * @param key    Key of the extended property. Must not be null.
     * @return Value of the property, if set. null otherwise.
     * @throws IllegalArgumentException if key is null.
     */
    public static String getExtendedInfo(Device device, String key) {
        if (key == null) {
            throw new IllegalArgumentException("key is null");
        }

        // A null at any level of ExInfo, capabilities or entries means the key is unset, so null
        // is returned rather than an exception.
        ExtendedInfo extendedInfo = device.getExInfo();
        if (extendedInfo == null) {
            return null;
        }

        Dictionary dic = extendedInfo.getCapabilities();
        if (dic == null) {
            return null;
        }

        Map<String, String> extendedPropertyMap = dic.getEntries();
        if (extendedPropertyMap == null) {
            return null;
        }

        return extendedPropertyMap.get(key);
    }

    /**
     * Sets the extended property with the given key and value.
     * Overrides value if there's already a mapping for that key.
     * If value is null, the key-value pair gets removed.
     *
     * @param device mDevice to modify the extendedinfo.
     * @param key    Key of the extended property to be set. Must not be null.
     * @param value  Value associated with that key. If null, clears the
     *               key-value pair.
     * @return Previous value, if set. null, otherwise.
     * @throws IllegalArgumentException if key is null.
     */
    public static String setExtendedInfo(Device device, String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("key is null");
        }

        // Missing containers are created only when there is a value to store. A removal never
        // creates empty ExInfo, capabilities or entry maps on the device.
        if (value != null) {
            ExtendedInfo extendedInfo = device.getExInfo();
            if (extendedInfo == null) {
                extendedInfo = new ExtendedInfo();
                device.setExInfo(extendedInfo);
            }

            Dictionary dic = extendedInfo.getCapabilities();
            if (dic == null) {
                dic = new Dictionary();
                extendedInfo.setCapabilities(dic);
            }

            Map<String, String> extendedPropertyMap = dic.getEntries();
            if (extendedPropertyMap == null) {
                extendedPropertyMap = new HashMap<String, String>();
                dic.setEntries(extendedPropertyMap);
            }

            return extendedPropertyMap.put(key, value);
        } else {
            // If value is null, clear the key-value pair instead.
            // If the maps don't exist already, then there is no such
            // pair already and thus no previous value. hence return null
            ExtendedInfo extendedInfo = device.getExInfo();
            if (extendedInfo == null) {
                return null;
            }

            Dictionary dic = extendedInfo.getCapabilities();
            if (dic == null) {
                return null;
            }

            Map<String, String> extendedPropertyMap = dic.getEntries();
            if (extendedPropertyMap == null) {
                return null;
            }

            return extendedPropertyMap.remove(key);
        }
    }

    /**
     * Checks the extended properties of a given Device to find if the
     * requireTokenExchange capabilities is present or not.
     * If the capabilities or its value are missing, this method returns true;
     * otherwise, it returns the boolean value of the capabilities.
     *
     * @throws IllegalArgumentException if the Device object is null.
     */
    public static boolean requiresTokenExchange(Device device) {
        if (device == null) {
            throw new IllegalArgumentException("Device object cannot be null.");
        }

        boolean requireTokenExchange;
        // A missing ExInfo, missing capabilities or a null entry map all mean token exchange is
        // required.
        if (device.isSetExInfo() && device.getExInfo().isSetCapabilities()
                && device.getExInfo().getCapabilities().getEntries() != null) {
            String value = device.getExInfo().getCapabilities().getEntries()
                    .get(REQUIRE_TOKEN_EXCHANGE_KEY);

            if (StringUtils.isEmpty(value)) {
                // If it is empty, return true.
                requireTokenExchange = true;
                AppLog.fine2(TAG, "requireTokenExchange: empty value for require token exchange capabilities, "
                        + "returning true for :"
                        + DeviceUtil2.describe(device));
            } else {
                // Boolean.valueOf is true only for "true" in any case. Any other non-empty text,
                // such as "yes" or "1", yields false.
                requireTokenExchange = Boolean.valueOf(value);
                AppLog.fine2(TAG, "requireTokenExchange returning:" + DeviceUtil2.describe(device) + ":"
                        + value);
            }
        } else {
            // If there are no capabilities, return true.
            requireTokenExchange = true;
            AppLog.fine2(TAG, "requireTokenExchange: no device capabilities, returning true for :"
                    + DeviceUtil2.describe(device));
        }

        return requireTokenExchange;
    }

    /**
     * Updates extended capabilities of a Device with the given extended
     * capabilities in the new object.
     *
     * @param oldExInfo Reference to the old extendedinfo object whose properties need to
     *                  be updated.
     * @param newExInfo Reference to the new extendedinfo object whose properties will be
     *                  copied.
     * @return True if extended attributes are updated, false otherwise.
     */
    public static boolean updateExtendedCapabilities(ExtendedInfo oldExInfo, ExtendedInfo newExInfo) {
        boolean isDictionaryChanged = false;
        Dictionary newDictionary = newExInfo.getCapabilities();
        Map<String, String> newDic =
                newDictionary != null ? newDictionary.getEntries() : null;
        // An empty or missing new dictionary leaves the old one as it is. Keys therefore cannot be
        // cleared by sending an empty dictionary.
        if (newDic == null || newDic.isEmpty()) {
            AppLog.fine2(TAG, "updateDeviceExtendedInfoCapabilities: new dictionary is "
                    + "empty, keeping old.");
            return false;
        }

        Dictionary oldDictionary = oldExInfo.getCapabilities();
        Map<String, String> oldDic = oldDictionary != null ? oldDictionary.getEntries() : null;
        if (oldDic == null || oldDic.isEmpty()) {
            AppLog.fine2(TAG, "updateDeviceExtendedInfoCapabilities: old dictionary is "
                    + "empty, replacing with new.");
            // The old ExInfo now holds the same Dictionary object as the new one, not a copy.
            oldExInfo.setCapabilities(newDictionary);

            return true;
        }

        // This is a merge. New keys are added and differing values are overwritten, while keys
        // present only in the old dictionary are kept.
        for (String key : newDic.keySet()) {
            String newValue = newDic.get(key);
            String oldValue = oldDic.get(key);
            if (!StringUtils.areEqual(oldValue, newValue)) {
                // oldDictionary is non-null here because oldDic was read from it.
                oldDictionary.putToEntries(key, newValue);
                AppLog.fine2(TAG, "updateDeviceExtendedInfoCapabilities: updating " +
                        "value for key=" + key + " from=" + oldValue + " to=" + newValue);
                isDictionaryChanged = true;
            }
        }

        return isDictionaryChanged;
    }

    /**
     * Updates extended information of a Device with new extended information,
     * if it exists. If old Device does not have extended information, this
     * method updates it with the new one. If new information is null, this
     * method keeps the old information.
     *
     * @param oldDevice Reference to the old Device object whose properties need to be updated.
     * @param newDevice Reference to the new Device object whose properties will be copied.
     * @return True if extended information is updated, false otherwise.
     */
    public static boolean updateExtendedInfo(Device oldDevice, Device newDevice) {
        ExtendedInfo newExInfo = newDevice.getExInfo();
        if (newExInfo == null) {
            AppLog.fine2(TAG, "updateDeviceExtendedInfo: new ExInfo is null, keeping old.");
            return false;
        }

        ExtendedInfo oldExInfo = oldDevice.getExInfo();
        if (oldExInfo == null) {
            AppLog.fine2(TAG, "updateDeviceExtendedInfo: old ExInfo is null, replacing with new.");
            // The old device now shares the new device's ExInfo object.
            oldDevice.setExInfo(newDevice.getExInfo());
            return true;
        }

        oldExInfo = oldDevice.getExInfo();
        newExInfo = newDevice.getExInfo();

        boolean isExInfoChanged = false;

        // Scalar fields are overwritten whenever they differ. Capabilities, by contrast, are
        // merged key by key below.
        if (!StringUtils.areEqual(oldExInfo.getDeviceClassMajor(), newExInfo.getDeviceClassMajor())) {
            oldExInfo.setDeviceClassMajor(newExInfo.getDeviceClassMajor());
            isExInfoChanged = true;
        }

        if (!StringUtils.areEqual(oldExInfo.getDeviceClassMinor(), newExInfo.getDeviceClassMinor())) {
            oldExInfo.setDeviceClassMinor(newExInfo.getDeviceClassMinor());
            isExInfoChanged = true;
        }

        if (!StringUtils.areEqual(oldExInfo.getManufacturer(), newExInfo.getManufacturer())) {
            oldExInfo.setManufacturer(newExInfo.getManufacturer());
            isExInfoChanged = true;
        }

        if (!StringUtils.areEqual(oldExInfo.getModel(), newExInfo.getModel())) {
            oldExInfo.setModel(newExInfo.getModel());
            isExInfoChanged = true;
        }

        if (!StringUtils.areEqual(oldExInfo.getOSMajor(), newExInfo.getOSMajor())) {
            oldExInfo.setOSMajor(newExInfo.getOSMajor());
            isExInfoChanged = true;
        }

        if (!StringUtils.areEqual(oldExInfo.getOSMinor(), newExInfo.getOSMinor())) {
            oldExInfo.setOSMinor(newExInfo.getOSMinor());
            isExInfoChanged = true;
        }

        // The compound assignment always runs the capability merge, even when an earlier field
        // already changed.
        isExInfoChanged |= updateExtendedCapabilities(oldExInfo, newExInfo);

        return isExInfoChanged;
    }


    /**
     * Deeply updates a Device object with values from another Device object.
     *
     * @param oldDevice Reference to the old Device object whose properties need to be updated.
     * @param newDevice Reference to the new Device object whose properties will be copied.
     *
     * @return True if old device is updated, false otherwise.
     */
    public static boolean updateDevice(Device oldDevice, Device newDevice) {
        if (oldDevice == null || newDevice == null) {
            return false;
        }

        boolean isDeviceChanged = false;

        boolean isFriendlyNameEqual = StringUtils.areEqual(oldDevice.getFriendlyName(), newDevice.getFriendlyName());
        if (!isFriendlyNameEqual) {
            oldDevice.setFriendlyName(newDevice.getFriendlyName());
            isDeviceChanged = true;
        }

        if (!StringUtils.areEqual(oldDevice.getAccountHint(), newDevice.getAccountHint())) {
            oldDevice.setAccountHint(newDevice.getAccountHint());
            isDeviceChanged = true;
        }

        if (!StringUtils.areEqual(oldDevice.getFamilyHint(), newDevice.getFamilyHint())) {
            oldDevice.setFamilyHint(newDevice.getFamilyHint());
            isDeviceChanged = true;
        }

        // Device types are compared with !=, not equals.
        if (oldDevice.getDeviceType() != newDevice.getDeviceType()) {
            oldDevice.setDeviceType(newDevice.getDeviceType());
            isDeviceChanged = true;
        }

        // The compound assignment always runs, so ExInfo is merged even after other fields
        // changed.
        isDeviceChanged |= updateExtendedInfo(oldDevice, newDevice);

        return isDeviceChanged;
    }

    /**
     * Updates, copies or removes the route with the given key on the old device object.
     */
    public static boolean updateRoute(Device oldDevice, Device newDevice, String oldRouteKey, boolean needNew) {
        boolean isRouteChanged;

        if (oldDevice.getRoutes() != null && oldDevice.getRoutes().containsKey(oldRouteKey)) {
            if (needNew) {
                // If the new device lacks this route, updateRouteInfo returns false and the old
                // route stays.
                isRouteChanged = updateRouteInfo(oldDevice.routes.get(oldRouteKey), newDevice.routes.get(oldRouteKey));
            } else {
                oldDevice.routes.remove(oldRouteKey);
                isRouteChanged = true;
            }

        } else if (needNew && newDevice.routes.get(oldRouteKey) != null) {
            // deepCopy() keeps the old device from sharing a Route instance with the new device.
            oldDevice.putToRoutes(oldRouteKey, newDevice.routes.get(oldRouteKey).deepCopy());
            isRouteChanged = true;
        } else {
            isRouteChanged = false;
        }

        return isRouteChanged;
    }

    /**
     * Updates the latest routes information.
     *
     * @param oldRoute Reference to the old Route object.
     * @param newRoute Reference to the new Route object.
     *
     * @return true if the new route updates old route.
     */
    public static boolean updateRouteInfo(Route oldRoute, Route newRoute) {
        if (newRoute == null || oldRoute == null) {
            AppLog.fine2(TAG, "Routes are not complete.");
            return false;
        }

        boolean isRouteInfoChanged = false;

        // Null or empty values in the new route never clear old values. Only the two ports are
        // copied whenever they differ.
        if (newRoute.ipv4 != null && !newRoute.ipv4.equals(oldRoute.ipv4)) {
            oldRoute.ipv4 = newRoute.ipv4;
            isRouteInfoChanged = true;
        }

        if (newRoute.ipv6 != null && !newRoute.ipv6.equals(oldRoute.ipv6)) {
            oldRoute.ipv6 = newRoute.ipv6;
            isRouteInfoChanged = true;
        }

        if (newRoute.hardwareAddr != null && !newRoute.hardwareAddr.equals(oldRoute.hardwareAddr)) {
            oldRoute.hardwareAddr = newRoute.hardwareAddr;
            isRouteInfoChanged = true;
        }

        if (newRoute.getUnsecurePort() != oldRoute.getUnsecurePort()) {
            oldRoute.setUnsecurePort(newRoute.getUnsecurePort());
            isRouteInfoChanged = true;
        }

        if (newRoute.getSecurePort() != oldRoute.getSecurePort()) {
            oldRoute.setSecurePort(newRoute.getSecurePort());
            isRouteInfoChanged = true;
        }

        if (!StringUtils.isEmpty(newRoute.getUri()) && !newRoute.getUri().equals(oldRoute.getUri())) {
            oldRoute.setUri(newRoute.getUri());
            isRouteInfoChanged = true;
        }

        return isRouteInfoChanged;
    }

}
