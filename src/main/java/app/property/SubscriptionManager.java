/*
 * Keeps an in-memory list of subscriptions and finds, adds, cancels or removes them by matching a
 * device uuid and a publisher sid with string equality. Every method is synchronized on the
 * manager instance, so these calls never interleave on the same manager. Adding checks that a
 * subscription id is present and skips duplicates. Removal calls stopRenewal on each match before
 * dropping it, while cancelAll cancels entries but leaves them in the list.
 */
package app.property;

import app.connection.AppLog;
import app.connection.StringUtils;
import app.description.Description;
import app.description.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages all subscriptions for publishers
 */
public class SubscriptionManager {

    public static final String TAG = "SubscriptionManager";
    
    /*Subscriptions managed by this SubscriptionManager*/
    public List<Subscription> subscriptions = new ArrayList<Subscription>();

    /** Cancel and unsubscribe from all subscriptions managed by this SubscriptionManager */
    public synchronized void cancelAll() {
    	AppLog.fine2(TAG, "this=" + this);
        // Entries are only cancelled here, not cleared; they remain in the list until
        // removeSubscriptions drops them.
        for (Subscription subscription : subscriptions) {
            subscription.cancel();
        }
    }

    /**
     * Find a subscription that matches the device and publisher
     * 
     * @param device
     * @param publisher
     * @return a subscription
     */
    public synchronized Subscription findSubscription(final Device device, final Description publisher) {
    	AppLog.fine2(TAG, "this=" + this);
        // A null property makes the property check pass for every entry, so the first device and
        // publisher match in list order is returned.
        return findMatchingSubscription(device, publisher, null);
    }

    /**
     * Find a subscription that matches the device, the publisher and, if given, the property.
     */
    public synchronized Subscription findMatchingSubscription(final Device device, final Description publisher, final String prop) {
    	AppLog.fine2(TAG, "this=" + this);
        if (device == null || publisher == null) {
            return null;
        }

        final String uuid = device.getUuid();
        final String pid = publisher.getSid();
        // A null uuid or sid matches nothing, so the result is null instead of a comparison
        // against null.
        if (uuid != null && pid != null) {
            for (final Subscription subscription : subscriptions) {
                if (uuid.equals(subscription.getDevice().getUuid()) && pid.equals(subscription.getPublisher().getSid())) {
                    // With a property given, a device and publisher match that lacks it is skipped
                    // and the scan goes on, so a later entry for the same pair can still be
                    // returned.
                    if (prop == null || subscription.hasProperty(prop)) {
                        return subscription;
                    }
                }
            }
        }

        return null;
    }

    public synchronized boolean isSubscribed(final Device device, final Description publisher) {
    	AppLog.fine2(TAG, "this=" + this);

    	if (device == null) {
    		AppLog.infoWithThrowable("WPEN." + "SubscriptionsManager", "Null device - isSubscribed", null);
    		return false;
    	}
    	
        AppLog.fineWithThrowable("WPEN." + "SubscriptionsManager", "Device uuid=" + device.getUuid() +
                ", Publiher=" + publisher.getSid(), null);

        final String uuid = device.getUuid();
        final String pid = publisher.getSid();
        
        for (final Subscription subscription : subscriptions) {
            AppLog.fineWithThrowable("WPEN." + "SubscriptionsManager", "Subscription : Device uuid=" + subscription.getDevice().getUuid() +
                    ", sid=" + subscription.getPublisher().getSid(), null);
            // With a null uuid or sid no entry matches; each entry is still logged, and the result
            // is false.
            if (uuid != null && pid != null && uuid.equals(subscription.getDevice().getUuid())&& pid.equals(subscription.getPublisher().getSid())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Adds the subscription unless it is already managed.
     * The subscription must carry a subscription id.
     */
    public synchronized void addSubscription(final Subscription subscription) {
        AppLog.fine2(TAG, "Managing subscription=" + subscription);

        // A null subscription or an empty id throws IllegalArgumentException and nothing is added.
        if (subscription == null || StringUtils.isEmpty(subscription.getSubscriptionId())) {
            throw new IllegalArgumentException("Malformed subscription : Subscription ID is not present :" + subscription);
        }

        // Duplicates are found with Subscription.equals, so an equal subscription is not added a
        // second time.
        if (!subscriptions.contains(subscription)) {
            subscriptions.add(subscription);
        }
    }

    public synchronized void removeSubscriptions(final Device device, final Description publisher) {
    	AppLog.fine2(TAG, "this=" + this);

        if (device == null || publisher == null) {
            return;
        }

        // Matches are gathered first and removed after the loop, because removing from the list
        // inside the for-each would throw ConcurrentModificationException.
        final List<Subscription> toRemove = new ArrayList<Subscription>();

        for (final Subscription subscription : subscriptions) {
            final String uuid = device.getUuid();
            
            if (uuid == null || !uuid.equals(subscription.getDevice().getUuid())) {
                continue;
            }

            final String pid = publisher.getSid();
            if (pid == null || !pid.equals(subscription.getPublisher().getSid())) {
                continue;
            }

            // Each matched subscription has stopRenewal called before it leaves the list.
            subscription.stopRenewal();
            toRemove.add(subscription);
        }

        AppLog.fineWithThrowable(TAG, "#subscriptions to remove" + toRemove.size(), null);
        subscriptions.removeAll(toRemove);
    }
}
