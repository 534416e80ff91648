/*
 * Client for the Activity Registrar service. Each RPC method opens a new Connection described by
 * createServiceInfo(), calls connect(), makes one remote call and closes the connection in a
 * finally block, so no connection is kept between calls. Most failures are logged and swallowed,
 * with null returned where a value is expected; only queryActivity and queryActivityWithoutFlag
 * let a TException reach the caller. DeviceCallback arguments are validated before a connection is
 * opened. The subscription results feed Subscription and SubscriptionRenewer, which call back into
 * the shared instance to renew and cancel.
 */
package app.registrar;

import app.activity.AccessLevel;
import app.activity.ActivityRegistrarSubscription;
import app.activity.ActivityResult;
import app.activity.ActivityRpc;
import app.activity.BasicActivityKey;
import app.activity.ReturnCode;
import app.activity.WPActivity;

import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.DeviceValidator;

import app.description.AccessLevels;
import app.description.Description;
import app.description.Device;
import app.description.DeviceCallback;

import app.transport.AuthException;

import java.util.List;

import org.apache.thrift.TException;

public class ActivityRegistrarClient {
    /**
     * Log tag for every message from this client.
     */
    public static final String TAG = "ActivityRegistrarUtil";

    /**
     * Public, so instances other than the shared one in Holder can still be created.
     */
    public ActivityRegistrarClient() {
    }

    /**
     * The nested Holder class is initialized on first access to INSTANCE, which the JVM performs
     * once and thread-safely, so every caller gets the same instance.
     */
    public static ActivityRegistrarClient getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final ActivityRegistrarClient INSTANCE = new ActivityRegistrarClient();
    }

    /**
     * Registers an activity in Activity Registrar.
     *
     * @param device
     *            End user device that does the activity.
     * @param activity
     *            activity that the end user device performed.
     */
    public void registerActivity(Device device, WPActivity activity) {
        // Declared outside the try so the finally block can close it; it stays null if the
        // Connection constructor throws, which the null check covers.
        Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient> con = null;
        try {
            con = new Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient>(createServiceInfo(), new ActivityRpc.ActivityClient
                    .ClientFactory());
            // Both AuthException and TException are only logged and not rethrown, so the caller
            // gets no sign that registration failed.
            con.connect().registerActivity(device, activity);
        } catch (AuthException ae2) {
            AppLog.severe2(TAG, "Connection to Activity Registrar failed when registering Activity, reason" + ae2.getType
                    ());
        } catch (TException e) {
            AppLog.severeWithThrowable(TAG, "Exception when registering an activity: " + activity, e);
        } finally {
            if (con != null) {
                con.close();
            }
        }
    }

    /**
     * Deregister an activity in Activity Registrar
     *
     * @param device        end user device that did the activity.
     * @param activity activity
     */
    public void deregisterActivity(Device device, BasicActivityKey activity) {
        Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient> con = null;
        try {
            con = new Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient>(createServiceInfo(), new ActivityRpc
                    .ActivityClient.ClientFactory());
            // Same open, call and close pattern as registerActivity; failures are only logged.
            con.connect().deregisterActivity(device, activity);
        } catch (AuthException ae2) {
            AppLog.severe2(TAG, "Connection to Activity Registrar failed when deregistering Activity. " +
                    "Reason :" + ae2.getType());
        } catch (TException e) {
            AppLog.severeWithThrowable(TAG, "Exception when deregistering an activity: " + activity, e);
        } finally {
            if (con != null) {
                con.close();
            }
        }
    }

    /**
     * Queries the Activity Registrar for an activity of the end user.
     *
     * @param accessLevel access level of the request
     * @return the activity returned by the registrar, or null when no connection could be made
     * @throws TException
     */
    public ActivityResult queryActivity(
            Device userDevice,
            Device callback,
            BasicActivityKey activity,
            AccessLevel accessLevel) throws TException {
        Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient> con = null;
        try {
            con = new Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient>(
                    createServiceInfo(),
                    new ActivityRpc.ActivityClient.ClientFactory());
            // Returns the result of the changeActivityAccessLevel RPC directly; the finally block
            // still closes the connection after the value is computed.
            return con.connect().changeActivityAccessLevel(userDevice, callback, activity, accessLevel);
        } catch (AuthException ae2) {
            AppLog.severe2(TAG, "Failed to make connection to activity registrar, reason=" + ae2.getType());
            // Only AuthException becomes null; a TException from connect() or the call propagates
            // after the connection is closed.
            return null;
        } finally {
            if (con != null) {
                con.close();
            }
        }
    }

    public ActivityResult queryActivityWithoutFlag(
            Device userDevice,
            BasicActivityKey key,
            AccessLevel accessLevel) throws TException {
        // Fills the callback slot with DeviceUtil2.createDevice(false), the same value that
        // addActivityRecord and removeActivity pass as the device.
        return queryActivity(userDevice, DeviceUtil2.createDevice(false), key, accessLevel);
    }

    /**
     * Subscribes the callback to activity changes.
     *
     * @param device        callback that is notified of changes.
     * @param superUserFlag enables auto renewal when the subscription succeeded.
     */
    public Subscription subscribeToChanges(DeviceCallback device, boolean superUserFlag) {
        Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient> con = null;
        // Checked before any connection is opened, so an invalid callback fails with
        // IllegalArgumentException and never reaches the registrar.
        if (!DeviceValidator.hasRoutesOrCachedDevice(device)) {
            throw new IllegalArgumentException("Both device and callback service needs to be present in the callback: " + DeviceUtil2.describeCallback(device));
        }
        try {
            con = new Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient>(createServiceInfo(), new ActivityRpc.ActivityClient
                    .ClientFactory());
            ActivityRegistrarSubscription reply = con.connect().subscribeToChanges(device);
            ReturnCode returnCode = reply.returnCode;
            // Logs the numeric value of the return code, or null when the reply carries none.
            AppLog.info2(TAG, "Subscription reply :" + reply + ": code :" + (returnCode != null ? Integer.valueOf(returnCode.getValue()) : null));
            // Auto renewal needs both the flag and a SUCCESS reply. For example, superUserFlag
            // true with a non-SUCCESS code gives false, so the Subscription is built with a
            // renewer that is not started.
            boolean autoRenew = superUserFlag && ReturnCode.SUCCESS.equals(reply.returnCode);
            Subscription subscription = new Subscription(reply, autoRenew, device);
            return subscription;
        } catch (TException e) {
            AppLog.severeWithThrowable(TAG, "Exception when subscribing to changes: CB :" + DeviceUtil2.describeCallback(device), e);
            // Any caught TException, including one from connect(), turns into a null Subscription.
            return null;
        } finally {
            if (con != null) {
                con.close();
            }
        }
    }

    /**
     * Cancels the subscriptions of this callback.
     *
     * @param device end user device connected to ActivityRegistrar
     */
    public void cancelSubscriptions(DeviceCallback device) {
        if (!DeviceValidator.hasRoutesOrCachedDevice(device)) {
            throw new IllegalArgumentException("Both device and callback service needs to be present in the callback: " + DeviceUtil2.describeCallback(device));
        }
        Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient> con = null;
        try {
            con = new Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient>(createServiceInfo(), new ActivityRpc.ActivityClient
                    .ClientFactory());
            // Failures here are only logged, so Subscription.cancel() completes even when the
            // remote cancel fails.
            con.connect().cancelSubscriptions(device);
        } catch (AuthException ae2) {
            AppLog.severe2(TAG, "Failed to make connection to activity registrar, reason=" + ae2.getType());
        } catch (TException e) {
            AppLog.severeWithThrowable(TAG, "Exception when cancelling subscriptions : CB :" + DeviceUtil2.describeCallback(device), e);
        } finally {
            if (con != null) {
                con.close();
            }
        }
    }

    /**
     * Renews the subscriptions of this callback. Used by {@link SubscriptionRenewer}.
     *
     * @param device
     *            callback that needs renewal
     */
    public ActivityRegistrarSubscription renewSubscription(DeviceCallback device) {
        if (!DeviceValidator.hasRoutesOrCachedDevice(device)) {
            throw new IllegalArgumentException("Both device and callback service needs to be present in the callback: " + DeviceUtil2.describeCallback(device));
        }
        Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient> con = null;
        try {
            con = new Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient>(createServiceInfo(), new ActivityRpc.ActivityClient
                    .ClientFactory());
            // The reply is returned unchanged; SubscriptionRenewer treats a null result from this
            // method as a failed attempt and retries.
            ActivityRegistrarSubscription reply = con.connect().renewSubscriptions(device);
            AppLog.info2(TAG, "Subscription reply for renewal :" + reply);
            return reply;
        } catch (AuthException ae2) {
            AppLog.severe2(TAG, "Connection to Registrar failed when renewing subscriptions, reason=" + ae2
                    .getType());
        } catch (TException e) {
            AppLog.severeWithThrowable(TAG, "Exception when renewing subscriptions : CB :" + DeviceUtil2
                    .describeCallback(device), e);
        } finally {
            if (con != null) {
                con.close();
            }
        }
        // Reached only after a logged AuthException or TException, because the try block returns
        // on success.
        return null;
    }

    /**
     * Searches the activities of all devices through the registrar; returns null on failure.
     */
    public List<Device> searchActivities(DeviceCallback device) {
        if (!DeviceValidator.hasRoutesOrCachedDevice(device)) {
            throw new IllegalArgumentException("Both device and callback service needs to be present in the callback: " + DeviceUtil2.describeCallback(device));
        }
        // Paired with the END record in the finally block, which runs on success, on the null
        // returns and on exceptions. Every START recorded after validation therefore gets an END.
        AppLog.recordTimer(TAG, "SearchActivitiesOnAllDevices", "Perf Logging", AppLog.LogHandler.PerfPhase.START);
        Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient> con = null;
        try {
            con = new Connection<ActivityRpc.ActivityIface, ActivityRpc.ActivityClient>(createServiceInfo(), new ActivityRpc.ActivityClient
                    .ClientFactory());
            return con.connect().searchActivities(device);
        } catch (AuthException ae2) {
            AppLog.severeWithThrowable(TAG, "Failed to conneto to activity registrar, reason=" + ae2
                    .getType(), null);
            return null;
        } catch (TException e) {
            AppLog.severeWithThrowable(TAG, "Exception when searching for activities: CB :" + DeviceUtil2
                    .describeCallback(device), e);
            return null;
        } finally {
            if (con != null) {
                con.close();
            }
            AppLog.recordTimer(TAG, "SearchActivitiesOnAllDevices", "Perf Logging", AppLog.LogHandler.PerfPhase.END);
        }
    }

    /**
     * Builds a new Description on each call, with a fixed service id and friendly name, SERVICE
     * access level, and version and minimum supported version both 1. Every connection in this
     * class uses it.
     */
    public Description createServiceInfo() {
        Description info = new Description();
        info.sid = "amzn.act.reg";
        info.friendlyName = "ActivityRegistrar";
        info.accessLevel = AccessLevels.SERVICE.getValue();
        info.setVersion((short) 1);
        info.setMinSupportedVersion((short) 1);
        return info;
    }

    /**
     * Starts the end-to-end removal timer, then deregisters with DeviceUtil2.createDevice(false)
     * as the device; deregisterActivity only logs its errors.
     */
    public void removeActivity(BasicActivityKey activity) {
        AppLog.recordTimer(TAG, "Activity_Removed_E2E", "Perf Logging", AppLog.LogHandler.PerfPhase.START);
        deregisterActivity(DeviceUtil2.createDevice(false), activity);
    }

    public void addActivity(BasicActivityKey activity) {
        // Wraps the bare key in a WPActivity with AccessMode.DAC before registering it.
        WPActivity wpactivity = new WPActivity(activity, app.activity.AccessMode.DAC);
        addActivityRecord(wpactivity);
    }

    public void addActivityRecord(WPActivity activity) {
        // Starts the end-to-end add timer, then registers with DeviceUtil2.createDevice(false) as
        // the device.
        AppLog.recordTimer(TAG, "Activity_Added_E2E", "Perf Logging", AppLog.LogHandler.PerfPhase.START);
        registerActivity(DeviceUtil2.createDevice(false), activity);
    }

}
