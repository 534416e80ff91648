package app.connection;

import app.description.Description;
import app.description.Device;
import app.description.DeviceCallback;
import app.subscription.Property;
import app.subscription.PropertySubscriptionInfo;

import java.util.List;

/**
 * Static checks on inputs to device and subscription calls. Null inputs yield false rather than
 * exceptions.
 */
public class DeviceValidator {
    /**
     * Validate device passed to BD is a valid object to use.
     *
     * @return true if device is valid, false otherwise.
     */
    public static boolean hasUuid(Device device) {
        return (device != null) && (!StringUtils.isEmpty(device.getUuid()));
    }

    /**
     * @return true if subscription info valid, false otherwise.
     */
    public static boolean isKeyValid(PropertySubscriptionInfo subInfo) {
        return (subInfo != null) && !StringUtils.isEmpty(subInfo.key);
    }

    /**
     * @return true if props valid, false otherwise.
     */
    public static boolean allKeysValid(List<PropertySubscriptionInfo> properties) {
        // A null or empty list counts as invalid, and so does any single invalid entry.
        if ((properties == null) || (properties.size() == 0)) {
            return false;
        }
        for (PropertySubscriptionInfo p : properties) {
            if (DeviceValidator.isKeyValid(p) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return true if property valid, false otherwise.
     */
    public static boolean isValueValid(Property property) {
        return (property != null) && !StringUtils.isEmpty(property.getKey());
    }

    /**
     * @return true if props valid, false otherwise.
     */
    public static boolean allValuesValid(List<Property> properties) {
        // A null or empty list counts as invalid, as does any entry with an empty key.
        if ((properties == null) || (properties.size() == 0)) {
            return false;
        }
        for (Property p : properties) {
            if (DeviceValidator.isValueValid(p) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks whether the Service call can be invoked or not.
     *
     * @param callback
     *            the callback context.
     * @return true if device has route,false otherwise.
     */
    public static boolean hasRoutesOrCachedDevice(DeviceCallback callback) {
        String uuid = null;
        if ((callback != null) && (callback.device != null)) {
            uuid = callback.device.uuid;
        }

        // Past this check, callback and callback.device are non-null.
        if (StringUtils.isEmpty(uuid)) {
            return false;
        }
        // check if device is backed up by a cached device.
        Device cachedDevice = DeviceUtil2.findByUuid(uuid);
        // Without a callback service the call cannot be made, even for local-only devices.
        if (callback.callbackService == null) {
            return false;
        }
        // Local-only devices need no routes.
        if (DeviceUtil2.isLocalOnly(callback.device)) {
            return true;
        }
        // If the callback's device has no routes, the cached device with the same UUID must have
        // some.
        if ((callback.device.routes == null) || (callback.device.routes.isEmpty())) {
            if (cachedDevice == null) {
                return false;
            }
            if ((cachedDevice.routes == null) || (cachedDevice.routes.isEmpty())) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return true if description valid, false otherwise.
     */
    public static boolean hasServiceId(Description description) {
        return (description != null) && !StringUtils.isEmpty(description.getSid());
    }

}
