/*
 * Holds the outcome of one property subscription: the reply from the subscription service, the
 * device and publisher it concerns, an optional renewer, and the subscribed properties indexed by
 * key. cancel stops renewal before asking PropertySubscriberUtil to cancel remotely. renew either
 * creates a renewer or restarts the existing one. Two instances are equal when subscription id,
 * publisher sid and device uuid all match, and hashCode combines the same three values.
 */
package app.property;

import app.connection.DeviceUtil2;
import app.description.Description;
import app.description.Device;
import app.subscription.Property;
import app.subscription.SubscriptionReason;
import app.subscription.SubscriptionReply;
import app.subscription.SubscriptionResult;
import app.subscription.SubscriptionStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Subscription {
    public Device device;
    public Map<String, Property> properties;
    public SubscriptionReply reply;
    public SubscriptionRenewer2 renewer;
    public Description publisher;

    /**
     * The reply must be non-null or IllegalArgumentException is thrown. A given renewer is kept.
     * Without one, a renewer is built from the reply with false when device is non-null, so
     * renewer stays null only when both are null.
     */
    public Subscription(SubscriptionReply reply, SubscriptionRenewer2 renewer, Device device, Description publisher) {
        this.reply = reply;
        if (reply == null) {
            throw new IllegalArgumentException("Subscription object could not be created. Subscription Reply cannot be null.");
        }
        if (renewer != null) {
            this.renewer = renewer;
        } else if (device != null) {
            this.renewer = new SubscriptionRenewer2(reply.subscriptionId, reply.expirationTimeInMillis, device, false);
        }
        this.device = device;
        this.publisher = publisher;
        this.properties = new HashMap();
        // Properties are keyed by Property.key, and a later entry with a duplicate key replaces
        // the earlier one. A null or empty list leaves the map empty.
        if (reply.subscribedProperties != null && reply.subscribedProperties.size() > 0) {
            for (Property property : reply.subscribedProperties) {
                this.properties.put(property.key, property);
            }
        }
    }

    /**
     * Stops local renewal first, then returns the remote status, which is UNSUCCESSFUL if the
     * cancel call fails.
     */
    public SubscriptionStatus cancel() {
        stopRenewal();
        return PropertySubscriberUtil.cancelSubscription(this.device, this.reply.subscriptionId);
    }

    /**
     * With no renewer, creates one passing true. Otherwise calls start() on the existing one.
     */
    public void renew() {
        if (this.renewer == null) {
            this.renewer = new SubscriptionRenewer2(this.reply.subscriptionId, this.reply.expirationTimeInMillis, this.device, true);
        } else {
            this.renewer.start();
        }
    }

    public void stopRenewal() {
        if (this.renewer != null) {
            this.renewer.stop();
        }
    }

    public long getExpirationTimeInMillis() {
        return this.reply.expirationTimeInMillis;
    }

    public String getSubscriptionId() {
        return this.reply.subscriptionId;
    }

    /**
     * Returns the internal map itself, so changes made by a caller affect hasProperty and
     * getProperty.
     */
    public Map<String, Property> getProperties() {
        return this.properties;
    }

    public Property getProperty(String key) {
        return this.properties.get(key);
    }

    public Description getPublisher() {
        return this.publisher;
    }

    public Device getDevice() {
        return this.device;
    }

    public SubscriptionResult getResult() {
        return this.reply.result;
    }

    public SubscriptionReason getReason() {
        return this.reply.reason;
    }

    public boolean hasProperty(String property) {
        return this.properties.containsKey(property);
    }

    @Override
    public String toString() {
        return this.reply + " : " + DeviceUtil2.describeDevice(this.device) + " : " + this.publisher;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Subscription)) {
            return false;
        }
        Subscription other = (Subscription) object;
        // Compares the three identity values with Objects.equals, so null matches null. For
        // example, two subscriptions with the same id and no publisher or device are equal.
        return Objects.equals(other.getSubscriptionId(), getSubscriptionId())
                && Objects.equals(other.getPublisher() == null ? null : other.getPublisher().getSid(), getPublisher() == null ? null : getPublisher().getSid())
                && Objects.equals(other.getDevice() == null ? null : other.getDevice().getUuid(), getDevice() == null ? null : getDevice().getUuid());
    }

    @Override
    public int hashCode() {
        String publisherSid;
        String deviceUuid = null;
        // Equivalent to Objects.hash(subscriptionId, publisherSid, deviceUuid), with null counted
        // as 0. With all three null the steps give 31, 961, 961 and then 29791.
        int hashCode = (getSubscriptionId() == null ? 0 : getSubscriptionId().hashCode()) + 31;
        int result = hashCode * 31;
        if (getPublisher() == null) {
            publisherSid = null;
        } else {
            publisherSid = getPublisher().getSid();
        }
        hashCode = (publisherSid == null ? 0 : publisherSid.hashCode()) + result;
        result = hashCode * 31;
        if (getDevice() != null) {
            deviceUuid = getDevice().getUuid();
        }
        return result + (deviceUuid == null ? 0 : deviceUuid.hashCode());
    }
}
