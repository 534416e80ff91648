package app.property;

import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.DeviceValidator;
import app.description.AccessLevels;
import app.description.Description;
import app.description.Device;
import app.transport.AuthException;
import app.subscription.Property;
import app.subscription.PropertiesService;
import app.subscription.SubscriptionStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The class used by publishers to register, deregister and post local properties.
 * All the methods in PublisherUtil talk to a property broker internally.
 * Publishers must first register the properties it wants to post by using registerProperties().
 * Once the properties have been registered, publishers can post property change notifications by calling
 * propertiesChanged()
 * Use the deregisterAllProperties() to deregister all properties.
 */
public class PublisherUtil {

    public static final String TAG = "WPENPublisherUtil"; 
    
    /**
     * Registers an extended property for this publisher. The publisher serviceId will be the extended
     * service uuid for which this property is registered.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param propertyName  Propety Name
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertyWithName(Description publisher, String extendedServiceId, String propertyName, Device device) {
            // The publisher is checked before copying, because the copy and buildExtendedServiceId
            // both read its sid.
            if (!DeviceValidator.hasServiceId(publisher)) {
            	AppLog.severe2(TAG, "registerExtendedPropertyWithName: Invalid Publisher :" + publisher);
            	return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
            }
            
            // The sid is rewritten on a new Description, so the caller's publisher keeps its own
            // sid.
            Description extendedPublisher = new Description(publisher);
            // The extended id replaces the copy's sid and is the sid the broker sees for this
            // registration.
            extendedPublisher.sid = DeviceUtil2.buildExtendedServiceId(extendedPublisher.sid, extendedServiceId);
            return registerExtendedPropertyNameImpl(extendedPublisher, propertyName, device);
    }


    /**
     * Registers properties for this publisher.
     * The publisher can use this call to register multiple properties by invoking this call
     * multiple times on publisher before calling propertiesChanged() later.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param properties  List of {@link Property Properties} this publisher wants to post
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertiesDefaultDevice(Description publisher, String extendedServiceId, List<Property> properties){
    	// Same as registerPropertiesWithName, for the local device.
    	return registerPropertiesWithName(publisher, extendedServiceId, properties, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Registers properties for this publisher.
     * The publisher can use this call to register multiple properties by invoking this call
     * multiple times on publisher before calling propertiesChanged() later.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param properties  List of {@link Property Properties} this publisher wants to post
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertiesWithName(Description publisher, String extendedServiceId,
    															List<Property> properties, final Device device){
            // An invalid publisher is reported as UNSUCCESSFUL_INVALID_PARAMS here, before any
            // extended id is built or the broker is contacted.
            if (!DeviceValidator.hasServiceId(publisher)) {
            	AppLog.severe2(TAG, "registerProperties: Invalid Publisher :" + publisher);
            	return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
            }
            
            // Only the copy gets the extended sid, so the caller can reuse its publisher for the
            // other variants.
            Description extendedPublisher = new Description(publisher);
            extendedPublisher.sid = DeviceUtil2.buildExtendedServiceId(extendedPublisher.sid, extendedServiceId);
            return registerPropertiesImpl(extendedPublisher, properties, device);
    }
    
    /**
     * Registers properties for this publisher.
     * The publisher can use this call to register multiple properties by invoking this call
     * multiple times on publisher before calling propertiesChanged() later.
     *
     * @param publisher Publisher registering properties
     * @param properties  List of {@link Property Properties} this publisher wants to post
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerProperties(Description publisher, List<Property> properties){
    	// No extended id is built here; the publisher's sid goes to the broker as given.
    	return registerPropertiesImpl(publisher, properties, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Registers properties for this publisher with the property broker.
     * The publisher can use this call to register multiple properties by invoking this call
     * multiple times on publisher before calling propertiesChanged() later.
     *
     * @param publisher Publisher registering properties
     * @param properties  List of {@link Property Properties} this publisher wants to post
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertiesImpl(Description publisher, List<Property> properties, final Device device){
        // All three checks must pass before a connection is opened. If any fails, the broker is
        // never called and UNSUCCESSFUL_INVALID_PARAMS is returned.
        if (DeviceValidator.hasUuid(device) && 
            DeviceValidator.hasServiceId(publisher) &&
            DeviceValidator.allValuesValid(properties)) {

            // The connection targets the broker's description; the publisher only travels as an
            // argument of the call.
            Description brokerPublisher = brokerPublisher();
            
            Connection<PropertiesService.Iface, PropertiesService.PropertiesClient> connection = new Connection<PropertiesService.Iface, PropertiesService.PropertiesClient>(brokerPublisher,
                    new PropertiesService.PropertiesClient.ClientFactory());
            try {
                PropertiesService.Iface propBroker = connection.connect();
                // The broker's status is returned unchanged, and the finally block still closes
                // the connection before the method returns.
                return propBroker.registerProperties(publisher, properties, device);
            } catch (AuthException e) {
            	AppLog.severe2(TAG, "Connection failed when register properties from service, service=" + publisher.getSid() + ", reason=" + e.getType());
            } catch (org.apache.thrift.TException e) {
            	AppLog.severe2(TAG, "Failed to register properties from service, service=" + publisher.getSid());
            } finally {
                // Runs on every path, including the successful return inside try.
                connection.close();
            }

            // Reached only after one of the two caught exceptions.
            return SubscriptionStatus.UNSUCCESSFUL;
        }
        // Invalid input is logged at fine level here, while an invalid publisher in the WithName
        // variants is logged as severe.
        AppLog.fine2(TAG, "registerProperties: Invalid parameter(s). All Params :" + " Device :" + DeviceUtil2.deviceToString(device) +  ": Publisher :" + publisher +
                ": Properties :" + properties );
        return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
    }
    
    
    /**
     * Register property names this publisher wants to register to WPEN framework.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param propertyNames  List of property Names this publisher wants to post
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertyNamesWithNameDefault(final Description publisher, final String extendedServiceId,
                                            			  final List<String> propertyNames){
            // Same as registerPropertyNamesWithName, for the local device.
            return registerPropertyNamesWithName(publisher, extendedServiceId, propertyNames, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Register property names this publisher wants to register to WPEN framework.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param propertyNames  List of property Names this publisher wants to post
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertyNamesWithName(Description publisher, String extendedServiceId,
                                            List<String> propertyNames, final Device device){
            // Checked before the copy, because buildExtendedServiceId reads the publisher's sid.
            if (!DeviceValidator.hasServiceId(publisher)) {
            	AppLog.severe2(TAG, "registerPropertiesWithName: Invalid Publisher :" + publisher);
                return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
            }
            
            // The copy carries the extended sid; the caller's publisher is left unchanged.
            Description extendedPublisher = new Description(publisher);
            extendedPublisher.sid = DeviceUtil2.buildExtendedServiceId(extendedPublisher.sid, extendedServiceId);
            return registerPropertyNamesImpl(extendedPublisher, propertyNames, device);
    }
    
    /**
     * Register property names this publisher wants to register to WPEN framework.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering properties
     * @param propertyNames  List of property Names this publisher wants to post
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertyNames(final Description publisher, final List<String> propertyNames){
            // No extended id; the publisher's sid is used as given on the local device.
            return registerPropertyNamesImpl(publisher, propertyNames, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Helper that wraps the property name functions into their equivalent properties API equivalents
     */
    public static SubscriptionStatus registerPropertyNamesImpl(final Description publisher, final List<String> propertyNames, final Device device){
        List<Property> properties = new ArrayList<Property>();
        
        // Only a null list is rejected here. An empty list still goes on to
        // registerPropertiesImpl, where allValuesValid decides.
        if (propertyNames == null) {
            AppLog.warning2(TAG, "Property Names are null");
            return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
        }
        
        for (String prop : propertyNames) {
            // Each name becomes a property with no value. Unlike
            // registerExtendedPropertyNamesImpl, null names are not skipped and reach
            // allValuesValid as is.
            properties.add(new Property(prop, null));
        }
        
        return registerPropertiesImpl(publisher, properties, device);
    }
    
    /**
     * Register Property.
     * Register a property this publisher wants to post to WPEN property broker.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param property the property to be registered
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertyWithNameDefault(Description publisher, String extendedServiceId, Property property){
            // Same as registerPropertyWithName, for the local device.
            return registerPropertyWithName(publisher, extendedServiceId, property, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Register Property.
     * Register a property this publisher wants to post to WPEN property broker.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param property the property to be registered
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertyWithName(Description publisher, String extendedServiceId,
                                        Property property, final Device device){
            // Checked before the copy, because buildExtendedServiceId reads the publisher's sid.
            if (!DeviceValidator.hasServiceId(publisher)) {
            	AppLog.severe2(TAG, "registerProperty: Invalid Publisher :" + publisher);
                return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
            }
            
            // The copy carries the extended sid; the caller's publisher is left unchanged.
            Description extendedPublisher = new Description(publisher);
            extendedPublisher.sid = DeviceUtil2.buildExtendedServiceId(extendedPublisher.sid, extendedServiceId);
            // A one-element list, so the single property goes through the same validation and
            // broker call as a batch.
            List<Property> properties = new ArrayList<Property>(1);
            // A null property is added as a null element and left to allValuesValid to judge.
            properties.add(property);
            return registerPropertiesImpl(extendedPublisher, properties, device);
    }
    
    /**
     * Register Property.
     * Register a property this publisher wants to post to WPEN property broker.
     *
     * @param publisher Publisher registering properties
     * @param property the property to be registered
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertyDefault(final Description publisher, final Property property){
    	// Same as registerPropertyImpl, for the local device.
    	return registerPropertyImpl(publisher, property, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Register Property.
     * Register a property this publisher wants to post to WPEN property broker.
     *
     * @param publisher Publisher registering properties
     * @param property the property to be registered
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertyImpl(final Description publisher, final Property property, final Device device){
        List<Property> properties = new ArrayList<Property>();
        // A null property is not rejected here; it reaches allValuesValid inside the list.
        properties.add(property);
        return registerPropertiesImpl(publisher, properties, device);
    }
    
    /**
     * Register property name this publisher wants to register to WPEN framework.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering properties
     * @param propertyName  Name of the property this publisher wants to post
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertyNameDefault(Description publisher, String propertyName){
    	// Same as registerPropertyNameImpl, for the local device.
    	return registerPropertyNameImpl(publisher, propertyName, DeviceUtil2.getLocalDevice(false));
    }
    
    
    /**
     * Register property name this publisher wants to register to WPEN framework.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering propertie
     * @param propertyName  Name of the property this publisher wants to post
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertyNameImpl(final Description publisher, final String propertyName, final Device device){
        // A null name is rejected here, so no list with a null element is built for the names
        // path.
        if (propertyName == null) {
            AppLog.warning2(TAG, "Property Name cannot be null");
            return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
        }
        List<String> properties = new ArrayList<String>(1);
        // Goes through registerPropertyNamesImpl, so the name is registered with a null value.
        properties.add(propertyName);
        
        return registerPropertyNamesImpl(publisher, properties, device);
    }
    
    /**
     * Register property name this publisher wants to register to WPEN framework.
     * The publisher serviceID will be the extended service
     * uuid for which this register request is made.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param propertyName  Name of the property this publisher wants to post
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertyNameWithNameDefault(Description publisher, String extendedServiceId, String propertyName){
            // Same as registerPropertyNameWithName, for the local device.
            return registerPropertyNameWithName(publisher, extendedServiceId, propertyName, DeviceUtil2.getLocalDevice(false));
    }

    /**
     * Register property name this publisher wants to register to WPEN framework.
     * The publisher serviceID will be the extended service
     * uuid for which this register request is made.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param propertyName  Name of the property this publisher wants to post
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerPropertyNameWithName(Description publisher, String extendedServiceId, String propertyName,
                                        final Device device){
            // Checked before the copy, because buildExtendedServiceId reads the publisher's sid.
            if (!DeviceValidator.hasServiceId(publisher)) {
            	AppLog.severe2(TAG, "registerPropertyWithName: Invalid Publisher :" + publisher);
                return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
            }
            
            // The copy carries the extended sid; the caller's publisher is left unchanged.
            Description extendedPublisher = new Description(publisher);
            extendedPublisher.sid = DeviceUtil2.buildExtendedServiceId(extendedPublisher.sid, extendedServiceId);
            return registerPropertyNameImpl(extendedPublisher, propertyName, device);
    }

    /**
     * Deregisters all properties for this publisher.
     *
     * @param publisher Publisher whose properties would be deregistered
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for extendedServiceUuid<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to deregister Properties <br>
     */
    public static SubscriptionStatus deregisterAllPropertiesDefault(final Description publisher){
    	// No extended id; deregisters under the publisher's sid as given on the local device.
    	return deregisterAllPropertiesImpl(publisher, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Deregisters all properties for this publisher.
     *
     * @param publisher Publisher whose properties would be deregistered
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for extendedServiceUuid<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to deregister Properties <br>
     */
    public static SubscriptionStatus deregisterAllPropertiesWithNameDefault(final Description publisher, final String extendedServiceId){
    	// Same as deregisterAllPropertiesWithName, for the local device.
    	return deregisterAllPropertiesWithName(publisher, extendedServiceId, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Deregisters all properties for this publisher.
     *
     * @param publisher Publisher whose properties would be deregistered
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for extendedServiceUuid<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to deregister Properties <br>
     */
    public static SubscriptionStatus deregisterAllPropertiesWithName(Description publisher, String extendedServiceId, final Device device) {
            // Checked before the copy, because buildExtendedServiceId reads the publisher's sid.
            if (!DeviceValidator.hasServiceId(publisher)) {
            	AppLog.severe2(TAG, "deregisterAllProperties: Invalid Publisher :" + publisher);
                return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
            }
            
            // Deregistration uses the extended sid, so it only reaches properties registered under
            // that same extended sid.
            Description extendedPublisher = new Description(publisher);
            extendedPublisher.sid = DeviceUtil2.buildExtendedServiceId(extendedPublisher.sid, extendedServiceId);
            return deregisterAllPropertiesImpl(extendedPublisher, device);
    }

    /**
     * Takes no property list, so only the device uuid and the publisher sid are checked before the
     * broker is called.
     */
    public static SubscriptionStatus deregisterAllPropertiesImpl(final Description publisher, final Device device) {
        //
        // We assume like an API, so we do not allow null input parameters
        //
        if (DeviceValidator.hasUuid(device) &&
            DeviceValidator.hasServiceId(publisher)) {

            // The connection targets the broker's description; the publisher only travels as an
            // argument of the call.
            Description brokerPublisher = brokerPublisher();
            final Connection<PropertiesService.Iface, PropertiesService.PropertiesClient> connection = new Connection<PropertiesService.Iface, PropertiesService.PropertiesClient>(brokerPublisher,
                    new PropertiesService.PropertiesClient.ClientFactory());

            try {
                PropertiesService.Iface propertyBroker = connection.connect();
                // The broker's status is returned unchanged, and the finally block still closes
                // the connection.
                return propertyBroker.deregisterAllProperties(publisher, device);
            } catch (AuthException e) {
            	AppLog.severe2(TAG, "Connection failed when deregister properties from service, service=" + publisher.getSid() + ", reason=" + e.getType());
            } catch (org.apache.thrift.TException e) {
            	AppLog.severe2(TAG, "Failed to deregister properties from service, service=" + publisher.getSid());
            } finally {
                connection.close();
            }

            // Reached only after one of the two caught exceptions.
            return SubscriptionStatus.UNSUCCESSFUL;
        }
        AppLog.severe2(TAG, "registerProperties: Invalid parameter(s). All Params :" + " Device :" + DeviceUtil2.deviceToString(device) +
                ": Publisher :" + publisher);
        return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
    }

    /**
     * Builds a new Description on every call, so a caller changing the returned object does not
     * affect other connections.
     */
    public static Description brokerPublisher() {
        final Description publisher = new Description();
        // Fixed service id of the broker that every connection in this class targets.
        publisher.sid = "amzn.wpen.brok";
        // Broker access level set on the target description passed to Connection.
        publisher.accessLevel = AccessLevels.BROKER.getValue();
        return publisher;
    }

    /**
     * Posts the changes for properties of a service.
     * The publisher should first register the properties before calling this method.
     *
     * @param publisher Publisher whose properties have changed
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param properties the properties that have changed.
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for extendedServiceUuid<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to post the changes <br>
     */
    public static SubscriptionStatus propertiesChangedWithNameDefault(Description publisher, String extendedServiceId, final List<Property> properties){
    	// Same as propertiesChangedWithName, for the local device.
    	return propertiesChangedWithName(publisher, extendedServiceId, properties, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Posts the changes for properties of a service.
     * The publisher should first register the properties before calling this method.
     *
     * @param publisher Publisher whose properties have changed
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param properties the properties that have changed.
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for extendedServiceUuid<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to post the changes <br>
     */
    public static SubscriptionStatus propertiesChangedWithName(Description publisher, String extendedServiceId,
    															final List<Property> properties, final Device device) {
            // Checked before the copy, because buildExtendedServiceId reads the publisher's sid.
            if(!DeviceValidator.hasServiceId(publisher)) {
            	AppLog.severe2(TAG, "propertiesChanged: Invalid Publisher :" + publisher);
            	return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
            }
            
            // Changes are posted under the extended sid, so they must match properties registered
            // under that same extended sid.
            Description extendedPublisher = new Description(publisher);
            extendedPublisher.sid = DeviceUtil2.buildExtendedServiceId(extendedPublisher.sid, extendedServiceId);
            return publisherPropertiesChanged(extendedPublisher, properties, device);
    }
    
    /**
     * Posts the changes for properties of a service.
     * The publisher should first register the properties before calling this method.
     *
     * @param publisher Publisher whose properties have changed
     * @param properties the properties that have changed.
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for extendedServiceUuid<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to post the changes <br>
     */
    public static SubscriptionStatus propertiesChangedDefault(Description publisher, final List<Property> properties){
    	// No extended id; changes are posted under the publisher's sid as given.
    	return publisherPropertiesChanged(publisher, properties, DeviceUtil2.getLocalDevice(false));
    }
    
    
    /**
     * Posts the changes for properties of a service.
     *
     * @param publisher Publisher whose properties have changed
     * @param properties the properties that have changed.
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for extendedServiceUuid<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to post the changes <br>
     */
    public static SubscriptionStatus publisherPropertiesChanged(Description publisher, final List<Property> properties, final Device device) {
        //
        // We assume like an API, so we do not allow null input parameters
        //
        if (DeviceValidator.hasUuid(device) &&
            DeviceValidator.hasServiceId(publisher) &&
            DeviceValidator.allValuesValid(properties)) {

            // Each post opens and closes its own broker connection; no connection is kept between
            // calls.
            Description brokerPublisher = brokerPublisher();
            final Connection<PropertiesService.Iface, PropertiesService.PropertiesClient> connection = new Connection<PropertiesService.Iface, PropertiesService.PropertiesClient>(brokerPublisher,
                    new PropertiesService.PropertiesClient.ClientFactory());
            try {
                PropertiesService.Iface propBroker = connection.connect();
                // The broker's status is returned unchanged, and the finally block still closes
                // the connection.
                return propBroker.publisherPropertiesChanged(publisher, properties, device);
            } catch (AuthException e) {
            	AppLog.severe2(TAG, "Connection failed when connecting to Property Broker when updating properties, reason=" + 
                        e.getType());
            } catch (org.apache.thrift.TException e) {
            	AppLog.severe2(TAG, "Exception when connecting to Property Broker to update properties, service=" + publisher.getSid());
            } finally {
                connection.close();
            }

            // Reached only after one of the two caught exceptions.
            return SubscriptionStatus.UNSUCCESSFUL;
        }
        AppLog.fine2(TAG, "publisherPropertiesChanged: Invalid parameter(s). All Params :" + " Device :" + 
                DeviceUtil2.deviceToString(device) + ": Publisher :" + publisher + ": Properties :" + properties );

        return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
    }
    
    /**
     * Post changes to property name.
     * The publisher should first register the property before calling this method.
     *
     * @param publisher Publisher whose properties have changed
     * @param extendedServiceUuid  Service Uuid of this publisher.
     * @param property the property that has changed.
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for propertyChanged<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to post the change <br>
     */
    public static SubscriptionStatus propertyChangedWithNameDefault(Description publisher, String extendedServiceUuid, final Property property){
    	// Same as propertyChangedWithName, for the local device.
    	return propertyChangedWithName(publisher, extendedServiceUuid, property, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Post changes to property name.
     * The publisher should first register the property before calling this method.
     *
     * @param publisher Publisher whose properties have changed
     * @param extendedServiceUuid  Service Uuid of this publisher.
     * @param property the property that has changed.
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for propertyChanged<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to post the change <br>
     */
    public static SubscriptionStatus propertyChangedWithName(Description publisher, String extendedServiceUuid, final Property property, final Device device){
            // Checked before the copy, because buildExtendedServiceId reads the publisher's sid.
            if(!DeviceValidator.hasServiceId(publisher)) {
            	AppLog.severe2(TAG, "propertyChanged: Invalid Publisher :" + publisher);
            	return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
            }
            
            // The copy carries the extended sid; the caller's publisher is left unchanged.
            Description extendedPublisher = new Description(publisher);
            extendedPublisher.sid = DeviceUtil2.buildExtendedServiceId(extendedPublisher.sid, extendedServiceUuid);
            // A one-element list; a null property is left to allValuesValid in
            // publisherPropertiesChanged.
            List<Property> properties = new ArrayList<Property>(1);
            properties.add(property);
            return publisherPropertiesChanged(extendedPublisher, properties, device);
    }
    
    /**
     * Post changes to property name.
     * The publisher should first register the property before calling this method.
     *
     * @param publisher Publisher whose properties have changed
     * @param property the property that has changed.
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for propertyChanged<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to post the change <br>
     */
    public static SubscriptionStatus propertyChangedDefault(Description publisher, final Property property){
    	// Same as propertyChangedImpl, for the local device.
    	return propertyChangedImpl(publisher, property, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Post changes to property name.
     * The publisher should first register the property before calling this method.
     *
     * @param publisher Publisher whose properties have changed
     * @param property the property that has changed.
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for propertyChanged<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to post the change <br>
     */
    public static SubscriptionStatus propertyChangedImpl(Description publisher, final Property property, final Device device){
        // A one-element list; a null property goes into the list and is judged by allValuesValid.
        List<Property> properties = new ArrayList<Property>(1);
        properties.add(property);
        return publisherPropertiesChanged(publisher, properties, device);
    }
    
    /**
     * Register extended properties for this publisher. The publisher serviceId will be the extended
     * service uuid for which this register request is made.
     * The publisher can use this call to register multiple properties by invoking this call
     * multiple times on publisher before calling propertiesChanged() later.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param properties the properties this publisher wants to post
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertiesWithNameDefault(Description publisher, String extendedServiceId, final List<Property> properties){
    	// Same as registerExtendedPropertiesWithName, for the local device.
    	return registerExtendedPropertiesWithName(publisher, extendedServiceId, properties, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Register extended properties for this publisher. The publisher serviceId will be the extended
     * service uuid for which this register request is made.
     * The publisher can use this call to register multiple properties by invoking this call
     * multiple times on publisher before calling propertiesChanged() later.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param properties the properties this publisher wants to post
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertiesWithName(Description publisher, String extendedServiceId,
    																	final List<Property> properties, final Device device){
            // Checked before the copy, because buildExtendedServiceId reads the publisher's sid.
            if (!DeviceValidator.hasServiceId(publisher)) {
            	AppLog.severe2(TAG, "registerExtendedProperties: Invalid Publisher :" + publisher);
            	return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
            }
            
            // The copy carries the extended sid; the caller's publisher is left unchanged.
            Description extendedPublisher = new Description(publisher);
            extendedPublisher.sid = DeviceUtil2.buildExtendedServiceId(extendedPublisher.sid, extendedServiceId);
            return registerExtendedPropertiesImpl(extendedPublisher, properties, device);
    }
    
    
    /**
     * Register extended properties for this publisher.
     * The publisher can use this call to register multiple properties by invoking this call
     * multiple times on publisher before calling propertiesChanged() later.
     *
     * @param publisher Publisher registering properties
     * @param properties the properties this publisher wants to post
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertiesDefault(Description publisher, final List<Property> properties){
    	// No extended id; the publisher's sid goes to the broker as given.
    	return registerExtendedPropertiesImpl(publisher, properties, DeviceUtil2.getLocalDevice(false));
    }
    
    
    /**
     * Register extended properties for this publisher with the property broker.
     * The publisher can use this call to register multiple properties by invoking this call
     * multiple times on publisher before calling propertiesChanged() later.
     *
     * @param publisher Publisher registering properties
     * @param properties the properties this publisher wants to post
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertiesImpl(Description publisher, final List<Property> properties, final Device device){
            // Same checks and connection handling as registerPropertiesImpl, but calls
            // registerExtendedProperties on the broker.
            if (DeviceValidator.hasUuid(device) &&
                DeviceValidator.hasServiceId(publisher) &&
                DeviceValidator.allValuesValid(properties)) {
            	Description brokerPublisher = brokerPublisher();
                final Connection<PropertiesService.Iface, PropertiesService.PropertiesClient> connection = new Connection<PropertiesService.Iface, PropertiesService.PropertiesClient>(brokerPublisher,
                                            new PropertiesService.PropertiesClient.ClientFactory());
                try {
                    PropertiesService.Iface propertyBroker = connection.connect();
                    // The broker's status is returned unchanged, and the finally block still
                    // closes the connection.
                    return propertyBroker.registerExtendedProperties(publisher, properties, device);
                } catch (AuthException e) {
                    AppLog.severe2(TAG, "Connection failed when register properties from service, service=" + publisher.getSid() + ", reason=" + e.getType());
                } catch (org.apache.thrift.TException e) {
                    AppLog.severe2(TAG, "Failed to register properties from service, service=" + publisher.getSid());
                } finally {
                    connection.close();
                }
                // Reached only after one of the two caught exceptions.
                return SubscriptionStatus.UNSUCCESSFUL;
            }
            AppLog.fine2(TAG, "registerProperties: Invalid parameter(s). All Params :" + " Device :" + DeviceUtil2.deviceToString(device) +
            ": Publisher :" + publisher + ": Properties :" + properties );
            return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
    }


    /**
     * Register property names for an extended service for this publisher. The publisher serviceID will be the extended service
     * uuid for which this register request is made.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param propertyNames  List of property Names this publisher wants to post
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertyNamesWithNameDefault(Description publisher, String extendedServiceId, final List<String> propertyNames){
    	// Same as registerExtendedPropertyNamesWithName, for the local device.
    	return registerExtendedPropertyNamesWithName(publisher, extendedServiceId, propertyNames, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Register property names for an extended service for this publisher. The publisher serviceID will be the extended service
     * uuid for which this register request is made.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param propertyNames  List of property Names this publisher wants to post
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertyNamesWithName(Description publisher, String extendedServiceId,
    																		final List<String> propertyNames, final Device device){
            // Checked before the copy, because buildExtendedServiceId reads the publisher's sid.
            if (!DeviceValidator.hasServiceId(publisher)) {
            	AppLog.severe2(TAG, "registerExtendedPropertiesWithName: Invalid Publisher :" + publisher);
            	return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
            }
            
            // The copy carries the extended sid; the caller's publisher is left unchanged.
            Description extendedPublisher = new Description(publisher);
            extendedPublisher.sid = DeviceUtil2.buildExtendedServiceId(extendedPublisher.sid, extendedServiceId);
            return registerExtendedPropertyNamesImpl(extendedPublisher, propertyNames, device);
    }
    
    /**
     * Register extended property names for this publisher.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering properties
     * @param propertyNames  List of property Names this publisher wants to post
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertyNamesDefault(Description publisher, final List<String> propertyNames){
    	// No extended id; the publisher's sid is used as given on the local device.
    	return registerExtendedPropertyNamesImpl(publisher, propertyNames, DeviceUtil2.getLocalDevice(false));
    }
    
    /**
     * Register extended property names for this publisher. Null names are skipped.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering properties
     * @param propertyNames  List of property Names this publisher wants to post
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertyNamesImpl(Description publisher, final List<String> propertyNames, final Device device){
        List<Property> properties = new ArrayList<Property>();
        
        // Only a null list is rejected here. An empty list still goes on to validation and the
        // broker.
        if (propertyNames == null) {
            AppLog.warning2(TAG, "Property Names are null");
            return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
        }
        
        for (String prop : propertyNames) {
            // Null names are dropped here, unlike registerPropertyNamesImpl. A list of only nulls
            // becomes empty and is still passed on.
            if(prop == null){
                continue;
            }
            properties.add(new Property(prop, null));
        }
        return registerExtendedPropertiesImpl(publisher, properties, device);
    }
    
    /**
     * Register Property for an extended service for this publisher. The publisher serviceID will be the extended service
     * uuid for which this register request is made.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param prop the property this publisher wants to post
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertyWithNameDefault(Description publisher, String extendedServiceId, final Property prop){
    	// Same as registerExtendedPropertyWithNameImpl, for the local device.
    	return registerExtendedPropertyWithNameImpl(publisher, extendedServiceId, prop, DeviceUtil2.getLocalDevice(false));
    }
    
    
    /**
     * Register Property for an extended service for this publisher. The publisher serviceID will be the extended service
     * uuid for which this register request is made.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param prop the property this publisher wants to post
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertyWithNameImpl(Description publisher, String extendedServiceId,
    																	final Property prop, final Device device){
            // Checked before the copy, because buildExtendedServiceId reads the publisher's sid.
            if (!DeviceValidator.hasServiceId(publisher)) {
            	AppLog.severe2(TAG, "registerExtendedProperty: Invalid Publisher :" + publisher);
            	return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
            }
            // The copy carries the extended sid; the caller's publisher is left unchanged.
            Description extendedPublisher = new Description(publisher);
            extendedPublisher.sid = DeviceUtil2.buildExtendedServiceId(extendedPublisher.sid, extendedServiceId);
            List<Property> properties = new ArrayList<Property>(1);
            // A null prop is added as a null element and left to allValuesValid.
            properties.add(prop);
            return registerExtendedPropertiesImpl(extendedPublisher, properties, device);
    }
    
    /**
     * Local-device variant of registerExtendedPropertyNameImpl; no extended id is built, so the
     * publisher's sid is used as given.
     */
    public static SubscriptionStatus registerExtendedPropertyNameDefault(final Description publisher, final String propertyName){
    	return registerExtendedPropertyNameImpl(publisher, propertyName, DeviceUtil2.getLocalDevice(false));
    }
    /**
     * Register extended property name.
     * The publisher can use this call to register multiple properties by invoking this call
     * multiple times on publisher before calling propertiesChanged() later.
     *
     * @param publisher Publisher registering properties
     * @param propertyName  Extended Propertyname 
     * @param device Device of the publisher
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertyNameImpl(final Description publisher, final String propertyName, final Device device){
        // A null name is rejected here; the names path below would only skip it and send an empty
        // list on.
        if (propertyName == null) {
            AppLog.warning2(TAG, "Property Name cannot be null");
            return SubscriptionStatus.UNSUCCESSFUL_INVALID_PARAMS;
        }
        List<String> properties = new ArrayList<String>(1);
        properties.add(propertyName);
        return registerExtendedPropertyNamesImpl(publisher, properties, device);
    }
    
    /**
     * Register property name for an extended service for this publisher. The publisher serviceID will be the extended service
     * uuid for which this register request is made.
     * All properties will be assumed to have no data associated with them.
     *
     * @param publisher Publisher registering properties
     * @param extendedServiceId  Service Uuid of this publisher in case of registering Extended Properties
     * @param propertyName  Name of the property
     *
     * @return Status of the request <br>
     * {@link SubscriptionStatus#UNSUCCESSFUL_INVALID_PARAMS} Invalid params for property Registration<br>
     * {@link SubscriptionStatus#UNSUCCESSFUL} Failure to register Property <br>
     */
    public static SubscriptionStatus registerExtendedPropertyNameWithNameDefault(Description publisher, String extendedServiceId, final String propertyName){
            return registerExtendedPropertyWithName(publisher, extendedServiceId, propertyName, DeviceUtil2.getLocalDevice(false));
    }
}
