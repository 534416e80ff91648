/*
 * Static helpers that send a publishing service's property registrations, value updates and
 * deregistrations to a property broker. Most overloads only reshape their arguments and delegate.
 * Forms without a Device use DeviceUtil2.getLocalDevice(false), single-item forms wrap the item in
 * a one-element list, name-only forms turn each name into a Property with a null value, and ForSid
 * forms publish under a sid derived from the publisher's sid. Four terminal methods each open a
 * fresh Connection to the Description from createBrokerDevice, make one remote call and close it:
 * registerProperties, registerServiceProperties, updateProperties and deregisterProperties.
 * Failures are only logged, so callers get no indication of whether the broker accepted a call.
 */
package app.property;

import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.description.AccessLevels;
import app.description.Description;
import app.description.Device;
import app.subscription.Property;
import app.subscription.PropertiesService;
import app.transport.AuthException;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

public class PropertyPublisherUtil {
    public static final String TAG = "WPEN.PropertyPublisherUtil";

    /**
     * Registers one Property for the local device. The chain ends in the three-argument
     * registerProperties, which makes the remote call.
     */
    public static void registerProperty(Description publisher, Property property) {
        registerProperty(publisher, property, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * The property is wrapped in a new single-element list so that the list-based
     * registerProperties can be reused. A null property is added to the list as it is.
     */
    public static void registerProperty(Description publisher, Property property, Device publisherDevice) {
        List<Property> propertiesToPublish = new ArrayList();
        propertiesToPublish.add(property);
        registerProperties(publisher, propertiesToPublish, publisherDevice);
    }

    /**
     * Defaults the publishing device to DeviceUtil2.getLocalDevice(false) and otherwise behaves
     * exactly like the three-argument form.
     */
    public static void registerProperties(Description publisher, List<Property> propertiesToPublish) {
        registerProperties(publisher, propertiesToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Creates a new Connection on each call. The Connection targets the broker Description, and
     * publisherDevice is passed only as an argument of the remote call. connect() returns the
     * client whose registerProperties sends the publisher, the list and the device together.
     */
    public static void registerProperties(Description publisher, List<Property> propertiesToPublish, Device publisherDevice) {
        Connection<PropertiesService.Iface, PropertiesService.PropertiesClient> conn = new Connection(createBrokerDevice(), new PropertiesService.PropertiesClient.ClientFactory());
        try {
            conn.connect().registerProperties(publisher, propertiesToPublish, publisherDevice);
        } catch (AuthException e) {
            AppLog.severe2(TAG, "Connection failed when register properties from service, service=" + publisher.sid + ", reason=" + e.getType());
        } catch (TException t) {
            AppLog.severe2(TAG, "Failed to register properties from service, service=" + publisher.sid);
        } finally {
            // Closing in finally releases the connection whether the call succeeded, failed
            // authentication or threw any other TException.
            conn.close();
        }
    }

    public static void registerPropertyName(Description publisher, String keyToPublish) {
        registerPropertyName(publisher, keyToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * A null name is rejected here with a warning before any list is built. This check also covers
     * registerPropertyNameForSid, which delegates to this method.
     */
    public static void registerPropertyName(Description publisher, String keyToPublish, Device publisherDevice) {
        if (keyToPublish == null) {
            AppLog.warning2(TAG, "Property Name cannot be null");
            return;
        }
        List<String> propertiesToPublish = new ArrayList(1);
        propertiesToPublish.add(keyToPublish);
        registerPropertyNames(publisher, propertiesToPublish, publisherDevice);
    }

    /**
     * Local-device default for registerPropertyNames.
     */
    public static void registerPropertyNames(Description publisher, List<String> propertiesToPublish) {
        registerPropertyNames(publisher, propertiesToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Each name, as given, becomes new Property(key, null), a key with no value, and all of them
     * go through registerProperties in one call. For example, ["a", "b"] reaches the broker as two
     * value-less properties. A null list returns after a warning without contacting the broker.
     */
    public static void registerPropertyNames(Description publisher, List<String> propertiesToPublish, Device publisherDevice) {
        List<Property> properties = new ArrayList();
        if (propertiesToPublish == null) {
            AppLog.warning2(TAG, "Property Names are null");
            return;
        }
        for (String key : propertiesToPublish) {
            properties.add(new Property(key, null));
        }
        registerProperties(publisher, properties, publisherDevice);
    }

    /**
     * Applies the local-device default, then the sid-specific overload.
     */
    public static void registerPropertyForSid(Description publisher, String sid, Property keyToPublish) {
        registerPropertyForSid(publisher, sid, keyToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Works on a new Description built from publisher and sets its sid to
     * DeviceUtil2.getServiceSpecificSid(publisher sid, sid), so the caller's publisher keeps its
     * own sid.
     */
    public static void registerPropertyForSid(Description publisher, String sid, Property keyToPublish, Device publisherDevice) {
        Description serviceSpecificPublisher = new Description(publisher);
        serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
        List<Property> propertiesToPublish = new ArrayList(1);
        propertiesToPublish.add(keyToPublish);
        registerProperties(serviceSpecificPublisher, propertiesToPublish, publisherDevice);
    }

    public static void registerPropertiesForSid(Description publisher, String sid, List<Property> propertiesToPublish) {
        registerPropertiesForSid(publisher, sid, propertiesToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Uses the same sid derivation as registerPropertyForSid but passes the caller's list through
     * unchanged.
     */
    public static void registerPropertiesForSid(Description publisher, String sid, List<Property> propertiesToPublish, Device publisherDevice) {
        Description serviceSpecificPublisher = new Description(publisher);
        serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
        registerProperties(serviceSpecificPublisher, propertiesToPublish, publisherDevice);
    }

    public static void registerPropertyNameForSid(Description publisher, String sid, String keyToPublish) {
        registerPropertyNameForSid(publisher, sid, keyToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Derives the service-specific publisher first and then applies the null-name check in
     * registerPropertyName, so the copy is made even when the name is null.
     */
    public static void registerPropertyNameForSid(Description publisher, String sid, String keyToPublish, Device publisherDevice) {
        Description serviceSpecificPublisher = new Description(publisher);
        serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
        registerPropertyName(serviceSpecificPublisher, keyToPublish, publisherDevice);
    }

    public static void registerPropertyNamesForSid(Description publisher, String sid, List<String> propertiesToPublish) {
        registerPropertyNamesForSid(publisher, sid, propertiesToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Derives the service-specific publisher, then converts the names through
     * registerPropertyNames.
     */
    public static void registerPropertyNamesForSid(Description publisher, String sid, List<String> propertiesToPublish, Device publisherDevice) {
        Description serviceSpecificPublisher = new Description(publisher);
        serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
        registerPropertyNames(serviceSpecificPublisher, propertiesToPublish, publisherDevice);
    }

    public static void registerServicePropertyName(Description publisher, String serviceKeyToPublish) {
        registerServicePropertyName(publisher, serviceKeyToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Mirrors registerPropertyName but ends in registerServiceProperties, which calls
     * registerExtendedProperties on the broker instead of registerProperties.
     */
    public static void registerServicePropertyName(Description publisher, String serviceKeyToPublish, Device publisherDevice) {
        if (serviceKeyToPublish == null) {
            AppLog.warning2(TAG, "Property Name cannot be null");
            return;
        }
        List<String> servicePropertiesToPublish = new ArrayList(1);
        servicePropertiesToPublish.add(serviceKeyToPublish);
        registerServicePropertyNames(publisher, servicePropertiesToPublish, publisherDevice);
    }

    public static void registerServicePropertyNames(Description publisher, List<String> servicePropertiesToPublish) {
        registerServicePropertyNames(publisher, servicePropertiesToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Null entries are dropped, so ["a", null] sends only "a". The filtered list is sent even when
     * it is empty, as with [] or [null].
     */
    public static void registerServicePropertyNames(Description publisher, List<String> servicePropertiesToPublish, Device publisherDevice) {
        List<Property> serviceProperties = new ArrayList();
        if (servicePropertiesToPublish == null) {
            AppLog.warning2(TAG, "Property Names are null");
            return;
        }
        for (String key : servicePropertiesToPublish) {
            if (key != null) {
                serviceProperties.add(new Property(key, null));
            }
        }
        registerServiceProperties(publisher, serviceProperties, publisherDevice);
    }

    public static void registerServicePropertyForSid(Description publisher, String sid, Property serviceKeyToPublish) {
        registerServicePropertyForSid(publisher, sid, serviceKeyToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Wraps one Property for a service-specific publisher derived as in registerPropertyForSid.
     */
    public static void registerServicePropertyForSid(Description publisher, String sid, Property serviceKeyToPublish, Device publisherDevice) {
        Description serviceSpecificPublisher = new Description(publisher);
        serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
        List<Property> servicePropertiesToPublish = new ArrayList(1);
        servicePropertiesToPublish.add(serviceKeyToPublish);
        registerServiceProperties(serviceSpecificPublisher, servicePropertiesToPublish, publisherDevice);
    }

    public static void registerServicePropertiesForSid(Description publisher, String sid, List<Property> servicePropertiesToPublish) {
        registerServicePropertiesForSid(publisher, sid, servicePropertiesToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Derives the service-specific publisher and passes the list unchanged to
     * registerServiceProperties.
     */
    public static void registerServicePropertiesForSid(Description publisher, String sid, List<Property> servicePropertiesToPublish, Device publisherDevice) {
        Description serviceSpecificPublisher = new Description(publisher);
        serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
        registerServiceProperties(serviceSpecificPublisher, servicePropertiesToPublish, publisherDevice);
    }

    public static void registerServicePropertyNameForSid(Description publisher, String sid, String serviceKeyToPublish) {
        registerServicePropertyNameForSid(publisher, sid, serviceKeyToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * The sid is derived before the null-name check in registerServicePropertyName runs.
     */
    public static void registerServicePropertyNameForSid(Description publisher, String sid, String serviceKeyToPublish, Device publisherDevice) {
        Description serviceSpecificPublisher = new Description(publisher);
        serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
        registerServicePropertyName(serviceSpecificPublisher, serviceKeyToPublish, publisherDevice);
    }

    public static void registerServicePropertyNamesForSid(Description publisher, String sid, List<String> servicePropertiesToPublish) {
        registerServicePropertyNamesForSid(publisher, sid, servicePropertiesToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Derives the service-specific publisher, then filters and converts the names through
     * registerServicePropertyNames.
     */
    public static void registerServicePropertyNamesForSid(Description publisher, String sid, List<String> servicePropertiesToPublish, Device publisherDevice) {
        Description serviceSpecificPublisher = new Description(publisher);
        serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
        registerServicePropertyNames(serviceSpecificPublisher, servicePropertiesToPublish, publisherDevice);
    }

    public static void registerServiceProperties(Description publisher, List<Property> servicePropertiesToPublish) {
        registerServiceProperties(publisher, servicePropertiesToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Follows the same connect, call, log and close pattern as registerProperties, but the remote
     * method is registerExtendedProperties. Both kinds of failure are only logged.
     */
    public static void registerServiceProperties(Description publisher, List<Property> servicePropertiesToPublish, Device publisherDevice) {
        Connection<PropertiesService.Iface, PropertiesService.PropertiesClient> conn = new Connection(createBrokerDevice(), new PropertiesService.PropertiesClient.ClientFactory());
        try {
            conn.connect().registerExtendedProperties(publisher, servicePropertiesToPublish, publisherDevice);
        } catch (AuthException e) {
            AppLog.severe2(TAG, "Connection failed when register properties from service, service=" + publisher.sid + ", reason=" + e.getType());
        } catch (TException t) {
            AppLog.severe2(TAG, "Failed to register properties from service, service=" + publisher.sid);
        } finally {
            conn.close();
        }
    }

    public static void updateProperty(Description publisher, Property propertyToPublish) {
        updateProperty(publisher, propertyToPublish, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Wraps one property in a list and relies on updateProperties for the empty-list check. A null
     * property therefore passes that check as a one-element list.
     */
    public static void updateProperty(Description publisher, Property propertyToPublish, Device publisherDevice) {
        List<Property> publishedProperties = new ArrayList(1);
        publishedProperties.add(propertyToPublish);
        updateProperties(publisher, publishedProperties, publisherDevice);
    }

    public static void updateProperties(Description publisher, List<Property> publishedProperties) {
        updateProperties(publisher, publishedProperties, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Sends changed values with publisherPropertiesChanged. A null or empty list returns before
     * any Connection is created, so no broker call is made for it. Otherwise the pattern matches
     * registerProperties.
     */
    public static void updateProperties(Description publisher, List<Property> publishedProperties, Device publisherDevice) {
        if (publishedProperties == null || publishedProperties.size() == 0) {
            AppLog.severe2(TAG, "Properties are present. Skipping update.");
            return;
        }
        Connection<PropertiesService.Iface, PropertiesService.PropertiesClient> conn = new Connection(createBrokerDevice(), new PropertiesService.PropertiesClient.ClientFactory());
        try {
            conn.connect().publisherPropertiesChanged(publisher, publishedProperties, publisherDevice);
        } catch (AuthException e) {
            AppLog.severe2(TAG, "Connection failed when connecting to Property Broker when updating properties, reason=" + e.getType());
        } catch (TException t) {
            AppLog.severe2(TAG, "Exception when connecting to Property Broker to update properties, service=" + publisher.sid);
        } finally {
            conn.close();
        }
    }

    public static void updatePropertyForSid(Description publisher, String sid, Property publishedProperty) {
        updatePropertyForSid(publisher, sid, publishedProperty, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Derives the service-specific publisher as in registerPropertyForSid and sends the single
     * property through updateProperties.
     */
    public static void updatePropertyForSid(Description publisher, String sid, Property publishedProperty, Device publisherDevice) {
        Description serviceSpecificPublisher = new Description(publisher);
        serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
        List<Property> publishedProperties = new ArrayList(1);
        publishedProperties.add(publishedProperty);
        updateProperties(serviceSpecificPublisher, publishedProperties, publisherDevice);
    }

    public static void updatePropertiesForSid(Description publisher, String sid, List<Property> publishedProperties) {
        updatePropertiesForSid(publisher, sid, publishedProperties, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * The empty-list check in updateProperties runs after the service-specific Description has
     * been built.
     */
    public static void updatePropertiesForSid(Description publisher, String sid, List<Property> publishedProperties, Device publisherDevice) {
        Description serviceSpecificPublisher = new Description(publisher);
        serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
        updateProperties(serviceSpecificPublisher, publishedProperties, publisherDevice);
    }

    /**
     * Uses DeviceUtil2.getLocalDevice(false) as the publisher device.
     */
    public static void deregisterProperties(Description publisher) {
        deregisterProperties(publisher, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Calls deregisterAllProperties, which takes only the publisher and the device, so no property
     * list is involved.
     */
    public static void deregisterProperties(Description publisher, Device publisherDevice) {
        Connection<PropertiesService.Iface, PropertiesService.PropertiesClient> conn = new Connection(createBrokerDevice(), new PropertiesService.PropertiesClient.ClientFactory());
        try {
            conn.connect().deregisterAllProperties(publisher, publisherDevice);
        } catch (AuthException e) {
            AppLog.severe2(TAG, "Connection failed when deregister properties from service, service=" + publisher.sid + ", reason=" + e.getType());
        } catch (TException t) {
            AppLog.severe2(TAG, "Failed to deregister properties from service, service=" + publisher.sid);
        } finally {
            conn.close();
        }
    }

    public static void deregisterPropertiesForSid(Description publisher, String sid) {
        deregisterPropertiesForSid(publisher, sid, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Deregisters under the service-specific sid and leaves the caller's publisher sid unchanged.
     */
    public static void deregisterPropertiesForSid(Description publisher, String sid, Device publisherDevice) {
        Description serviceSpecificPublisher = new Description(publisher);
        serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
        deregisterProperties(serviceSpecificPublisher, publisherDevice);
    }

    /**
     * Builds a new Description on each call with a fixed sid and the broker access level. Every
     * Connection in this class targets it.
     */
    public static Description createBrokerDevice() {
        Description brokerDescription = new Description();
        brokerDescription.sid = "amzn.wpen.brok";
        brokerDescription.accessLevel = AccessLevels.BROKER_ACCESS.getValue();
        return brokerDescription;
    }
}
