/*
 * Client helpers that subscribe to, renew and cancel property subscriptions by calling a
 * subscription service on a given Device. Each Connection is built from that Device and the
 * Description from createSubscriberDevice. Every subscribe variant ends in the five-argument
 * subscribeWithProperties, which validates its inputs and makes one remote call. Connection and
 * parameter failures are reported inside the returned Subscription's reply rather than thrown.
 * reviewSubscription and cancelSubscription each open their own Connection, and
 * Subscription.cancel relies on cancelSubscription. Each remote call uses a new Connection that is
 * closed in a finally block.
 */
package app.property;

import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.DeviceValidator;
import app.description.AccessLevels;
import app.description.Description;
import app.description.Device;
import app.description.DeviceCallback;
import app.subscription.PropertySubscriptionInfo;
import app.subscription.SubscriptionReason;
import app.subscription.SubscriptionReply;
import app.subscription.SubscriptionResult;
import app.subscription.SubscriptionService;
import app.subscription.SubscriptionStatus;
import app.transport.AuthException;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

public class PropertySubscriberUtil {
    public static final String TAG = "WPEN.PropertySubscriberUtil";

    /**
     * Wraps one PropertySubscriptionInfo in a list and delegates to subscribeWithProperties.
     */
    public static Subscription subscribeWithProperty(DeviceCallback callbackDevice, Device subscriber, Description publisher, PropertySubscriptionInfo propertiesInfo, boolean autoRenew) {
        List<PropertySubscriptionInfo> listPropertiesInfo = new ArrayList();
        listPropertiesInfo.add(propertiesInfo);
        return subscribeWithProperties(callbackDevice, subscriber, publisher, listPropertiesInfo, autoRenew);
    }

    public static Subscription subscribeWithProperties(DeviceCallback callbackDevice, Device subscriber, Description publisher, List<PropertySubscriptionInfo> propertiesInfo, boolean autoRenew) {
        AppLog.fine2(TAG, "Subscribing to publisher :" + publisher + ": callback :" + DeviceUtil2.describeCallback(callbackDevice) + ": publisher Device :" + DeviceUtil2.describeDevice(subscriber) + ": properties :" + propertiesInfo);
        // The reply starts as NO_PROPERTIES_SUBSCRIBED. After a successful call, the reply from
        // subscribeListener replaces it. On an AuthException or other TException the default
        // result stays and the reason becomes DEVICE_UNREACHABLE.
        SubscriptionReply subscriptionReply = new SubscriptionReply();
        subscriptionReply.result = SubscriptionResult.NO_PROPERTIES_SUBSCRIBED;
        SubscriptionRenewer2 renewer = null;
        // All four DeviceValidator checks must pass before any connection is made. If any check
        // fails, the method falls through to the INVALID_PARAMS return.
        if (DeviceValidator.hasUuid(subscriber) && DeviceValidator.hasServiceId(publisher) && DeviceValidator.allKeysValid(propertiesInfo) && DeviceValidator.hasRoutesOrCachedDevice(callbackDevice)) {
            // The Connection is built from the subscriber Device and the Description from
            // createSubscriberDevice().
            Connection<SubscriptionService.Iface, SubscriptionService.Client> conn = new Connection(subscriber, createSubscriberDevice(), new SubscriptionService.Client.ClientFactory());
            try {
                subscriptionReply = conn.connect().subscribeListener(publisher, callbackDevice, propertiesInfo);
            } catch (AuthException e) {
                AppLog.severeWithThrowable(TAG, "Failed to subscribe callback, reason=" + e.getType(), null);
                subscriptionReply.reason = SubscriptionReason.DEVICE_UNREACHABLE;
            } catch (TException t) {
                AppLog.severeWithThrowable(TAG, "Failed to subscribe callback", t);
                subscriptionReply.reason = SubscriptionReason.DEVICE_UNREACHABLE;
            } finally {
                conn.close();
            }
            StringBuilder message = new StringBuilder().append("Obtained Subscription reply :").append(subscriptionReply).append(": result :");
            // Either enum field may be null, so getValue() is called only when a field is set, and
            // null is logged otherwise.
            Object resultValue = subscriptionReply.result != null ? Integer.valueOf(subscriptionReply.result.getValue()) : null;
            StringBuilder messageWithResult = message.append(resultValue).append(": reason :");
            Object reasonValue = subscriptionReply.reason != null ? Integer.valueOf(subscriptionReply.reason.getValue()) : null;
            AppLog.infoWithThrowable(TAG, messageWithResult.append(reasonValue).toString(), null);
            // An automatic renewer is created only when autoRenew is set and the reply is both
            // ALL_PROPERTIES_SUBSCRIBED and ALL_PROPERTIES_AVAILABLE. Otherwise null is passed,
            // and the Subscription constructor builds its own renewer with false whenever
            // subscriber is non-null.
            if (autoRenew && SubscriptionResult.ALL_PROPERTIES_SUBSCRIBED.equals(subscriptionReply.result) && SubscriptionReason.ALL_PROPERTIES_AVAILABLE.equals(subscriptionReply.reason)) {
                AppLog.infoWithThrowable(TAG, "Settting up subscription manager automatically", null);
                renewer = new SubscriptionRenewer2(subscriptionReply.subscriptionId, subscriptionReply.expirationTimeInMillis, subscriber, true);
            }
            return new Subscription(subscriptionReply, renewer, subscriber, publisher);
        }
        AppLog.severeWithThrowable(TAG, "subscribe: Invalid parameter(s). All Params : Device :" + DeviceUtil2.describeDevice(subscriber) + ": Publisher :" + publisher + ": Properties Info :" + propertiesInfo + ": callback :" + DeviceUtil2.describeCallback(callbackDevice), null);
        // Invalid input keeps the NO_PROPERTIES_SUBSCRIBED default and is marked INVALID_PARAMS.
        subscriptionReply.reason = SubscriptionReason.INVALID_PARAMS;
        return new Subscription(subscriptionReply, null, subscriber, publisher);
    }

    public static Subscription subscribeAllProperties(DeviceCallback callbackDevice, Device subscriber, Description publisher, boolean autoRenew) {
        // Subscribes with a single PropertySubscriptionInfo built from a fixed key constant.
        return subscribeWithProperty(callbackDevice, subscriber, publisher, new PropertySubscriptionInfo("com.amzn.whisperlink.ALL_AVAILABLE_PROPERTIES"), autoRenew);
    }

    public static Subscription subscribeAllPropertiesForSid(DeviceCallback callbackDevice, Device subscriber, Description publisher, String sid, boolean autoRenew) {
        return subscribeWithPropertyForSid(callbackDevice, subscriber, publisher, sid, new PropertySubscriptionInfo("com.amzn.whisperlink.ALL_AVAILABLE_PROPERTIES"), autoRenew);
    }

    /**
     * The publisher is validated before the service-specific sid is derived. An invalid publisher
     * yields a Subscription with NO_PROPERTIES_SUBSCRIBED and INVALID_PARAMS, and the device is
     * not contacted.
     */
    public static Subscription subscribeWithPropertyForSid(DeviceCallback callbackDevice, Device subscriber, Description publisher, String sid, PropertySubscriptionInfo propertiesInfo, boolean autoRenew) {
        if (DeviceValidator.hasServiceId(publisher)) {
            Description serviceSpecificPublisher = new Description(publisher);
            serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
            return subscribeWithProperty(callbackDevice, subscriber, serviceSpecificPublisher, propertiesInfo, autoRenew);
        }
        AppLog.severe2(TAG, "subscribe: Invalid Publisher :" + publisher);
        SubscriptionReply subscriptionReply = new SubscriptionReply();
        subscriptionReply.result = SubscriptionResult.NO_PROPERTIES_SUBSCRIBED;
        subscriptionReply.reason = SubscriptionReason.INVALID_PARAMS;
        return new Subscription(subscriptionReply, null, subscriber, publisher);
    }

    /**
     * List variant of subscribeWithPropertyForSid with the same validation and INVALID_PARAMS
     * fallback. The extra sid parameter distinguishes it from the five-argument overload.
     */
    public static Subscription subscribeWithProperties(DeviceCallback callbackDevice, Device subscriber, Description publisher, String sid, List<PropertySubscriptionInfo> propertiesInfo, boolean autoRenew) {
        if (DeviceValidator.hasServiceId(publisher)) {
            Description serviceSpecificPublisher = new Description(publisher);
            serviceSpecificPublisher.sid = DeviceUtil2.getServiceSpecificSid(serviceSpecificPublisher.sid, sid);
            return subscribeWithProperties(callbackDevice, subscriber, serviceSpecificPublisher, propertiesInfo, autoRenew);
        }
        AppLog.severe2(TAG, "subscribe: Invalid Publisher :" + publisher);
        SubscriptionReply subscriptionReply = new SubscriptionReply();
        subscriptionReply.result = SubscriptionResult.NO_PROPERTIES_SUBSCRIBED;
        subscriptionReply.reason = SubscriptionReason.INVALID_PARAMS;
        return new Subscription(subscriptionReply, null, subscriber, publisher);
    }

    /**
     * Calls renewSubscription on the device and returns its reply. Any AuthException or TException
     * yields null, so callers must check for null. The finally block closes the connection after
     * the return value has been computed.
     */
    public static SubscriptionReply reviewSubscription(Device subscriber, String subscriptionId) {
        Connection<SubscriptionService.Iface, SubscriptionService.Client> conn = new Connection(subscriber, createSubscriberDevice(), new SubscriptionService.Client.ClientFactory());
        try {
            SubscriptionReply subscriptionReply = conn.connect().renewSubscription(subscriptionId);
            return subscriptionReply;
        } catch (AuthException e) {
            AppLog.severe2(TAG, "Failed to subscription, reason=" + e.getType());
            return null;
        } catch (TException t) {
            AppLog.severeWithThrowable(TAG, "Failed to review subscription", t);
            return null;
        } finally {
            conn.close();
        }
    }

    /**
     * Starts from UNSUCCESSFUL, which is returned unchanged when the connection or call fails.
     * Only a completed remote call replaces it.
     */
    public static SubscriptionStatus cancelSubscription(Device subscriber, String subscriptionId) {
        SubscriptionStatus subscriptionStatus = SubscriptionStatus.UNSUCCESSFUL;
        Connection<SubscriptionService.Iface, SubscriptionService.Client> conn = new Connection(subscriber, createSubscriberDevice(), new SubscriptionService.Client.ClientFactory());
        try {
            subscriptionStatus = conn.connect().cancelSubscription(subscriptionId);
        } catch (AuthException e) {
            AppLog.severe2(TAG, "Failed to cancel subscription, reason=" + e.getType());
        } catch (TException t) {
            AppLog.severeWithThrowable(TAG, "Failed to cancel subscription", t);
        } finally {
            conn.close();
        }
        return subscriptionStatus;
    }

    /**
     * Builds a new Description on each call with a fixed sid and the subscriber access level. It
     * is passed to every Connection in this class.
     */
    public static Description createSubscriberDevice() {
        Description subscriberDescription = new Description();
        subscriberDescription.sid = "amzn.wpen.sub";
        subscriberDescription.accessLevel = AccessLevels.SUBSCRIBER_ACCESS.getValue();
        return subscriberDescription;
    }
}
