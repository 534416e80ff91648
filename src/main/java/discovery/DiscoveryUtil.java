/*
 * Static helpers that drive service discovery for remote devices: they exchange service lists with
 * a device over a Thrift connection, cache the result in a ServiceDatabase keyed by device uuid,
 * and report differences to a DiscoveryListener through updateDevice, removeService, addService
 * and removeDevice calls. exchangeServices wraps exchangeServicesInternal with retries and then
 * diffs the new list against the cached one through updateServices. syncServices does the same
 * kind of diff from a list looked up by service hash, with no network exchange. The
 * DiscoveryContext name doubles as the transport name when hasRouteFor decides whether a known
 * device belongs to that context. No state is kept between calls, and each connection is opened
 * and closed inside one method.
 */
package discovery;

import app.connection.AppLog;
import app.connection.AppLog.LogHandler;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.ServiceRequest;
import app.connection.StringUtils;

import org.apache.thrift.TException;

import core.PlayerConfig;

import app.description.Description;
import app.description.Device;
import app.description.DeviceServiceRpc.Client;
import app.description.DeviceServiceRpc.DeviceServiceIface;
import app.description.DeviceServices;
import app.description.DiscoveryService;
import app.description.Route;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import registrar.DiscoveryContext;
import registrar.DiscoveryListener;
import registrar.ServiceDatabase;

public class DiscoveryUtil {

    public static final String LOG_TAG = "DiscoveryUtil";
    /**
     * Number of exchange attempts exchangeServices makes before giving up and removing the device;
     * with 3, the log numbers the attempts 0, 1 and 2.
     */
    public static final int DATABASE_RETRIES = 3;

    /**
     * Returns true when connectFiltered yields an interface, and false when it yields null or
     * throws TException. The retries argument becomes the request's maxResults. Other exceptions
     * propagate, but the connection is closed first.
     */
    public static boolean isChannelFiltered(Device device, String channel, int rpcTimeout, int retries) {
        // Stays true unless connectFiltered returns null, so only a non-null interface leaves the
        // result true.
        boolean isFiltered = true;
        Description desc = DeviceUtil2.createDescription();
        List<String> channels = new ArrayList<String>();
        channels.add(channel);

        Connection<DeviceServiceIface, Client> conn =
                new Connection<DeviceServiceIface, Client>(device, desc, new Client.Factory(), channels, false);

        ServiceRequest.Builder builder = new ServiceRequest.Builder();
        builder.requestType = "FILTERED_CHANNELS";
        // The route is looked up in the device's route map under the channel name; a device
        // without that key puts a null route into the request.
        builder.route = device.getRoutes().get(channel);
        builder.maxResults = retries;

        ServiceRequest sr = new ServiceRequest(builder);

        try {
            DeviceServiceIface iface = conn.connectFiltered(sr, rpcTimeout);
            if (iface == null) isFiltered = false;
        } catch (TException ex) {
            return false;
        } finally {
            conn.close();
        }
        return isFiltered;
    }

    /**
     * Reconciles the listener with a new service list: services in fromDb but not in
     * lFoundServices are removed, then every found service is added, including ones already known.
     * For example fromDb {A, B} and found {B, C} removes A and adds B and C. Membership uses
     * Description equals and hashCode through the HashSet. A null or empty fromDb skips removal; a
     * null or empty found list removes everything in fromDb and adds nothing.
     */
    public static void updateServices(DiscoveryListener listener
            , DiscoveryContext context
            , Device device
            , List<Description> fromDb
            , List<Description> lFoundServices) {
        HashSet<Description> lRemoveServices = new HashSet<Description>();
        if((fromDb != null) && (!fromDb.isEmpty())) {
            lRemoveServices.addAll(fromDb);
            if((lFoundServices != null) && (!lFoundServices.isEmpty())) {
                lRemoveServices.removeAll(lFoundServices);
            }
            AppLog.fine2(LOG_TAG, "toRemove size=" + lRemoveServices.size());
            for(Description lRemoveDesc : lRemoveServices) {
                listener.removeService(context, lRemoveDesc, device);
            }
        }
        if((lFoundServices != null) && (!lFoundServices.isEmpty())) {
            for(Description description : lFoundServices) {
                listener.addService(context, description, device);
            }
        }
    }

    /**
     * Removes from the listener every device the registrar knows that is not ignored and has a
     * route for the transport named by the context. A failure while fetching the list is logged
     * and handled like an empty list, so nothing is removed.
     */
    public static void handleLostDevices(DiscoveryContext context
            , DiscoveryListener listener
            , DiscoveryService.Iface registrar) {

        String lMessage = null;
        List<Device> lDeviceList = null;
        try {
            lDeviceList = registrar.getKnownDevices(null);
        } catch (Exception e) {
            lMessage = "Exception when getting known devices from registrar";
            AppLog.severeWithThrowable(LOG_TAG, lMessage, e);
        }
        if ((lDeviceList != null) && (!lDeviceList.isEmpty())) {
            for(Device lDevice : lDeviceList) {
                if(DeviceUtil2.isIgnoredDevice(lDevice)) {
                    continue;
                }
                // The context name is used as the transport: "mdns" needs an inet route, "tcomm"
                // needs a cloud route with a non-empty uri, and any other name matches no device,
                // so nothing is removed for it.
                if(!hasRouteFor(lDevice, context.getName())) {
                    continue;
                }
                listener.removeDevice(context, lDevice);
            }
        } else {
            AppLog.fine2(LOG_TAG, "No known devices present. Not handling devices lost.");
        }
    }

    /**
     * Tells the listener about the device, then tries up to DATABASE_RETRIES exchanges. On the
     * first success the returned services replace the cached ones for the device's uuid, and the
     * listener gets the removals and additions against the previously cached list. When every
     * attempt fails, the device is removed from the listener and null is returned.
     */
    public static DeviceServices exchangeServices(Device remoteDevice
            , DiscoveryListener listener
            , String transport
            , DiscoveryContext context
            , ServiceDatabase serviceDatabase) {

        listener.updateDevice(context, remoteDevice);
        // Read before the loop so that updateServices compares against what was cached before this
        // exchange, not against the list putServices has just written.
        List<Description> oldServices = serviceDatabase.getServicesByUuid(remoteDevice.getUuid());
        DeviceServices remoteServices = null;
        for(int i = 0; i < DATABASE_RETRIES; i ++){
            AppLog.fine2(LOG_TAG, "Exchange services Attempt: " + i);
            remoteServices =
                    exchangeServicesInternal(transport, remoteDevice, context);
            if(remoteServices != null) {
                // Stored under the uuid of the device passed in, not under the uuid reported in
                // the reply.
                serviceDatabase.putServices(remoteDevice.getUuid(),
                        remoteServices.getServices());
                updateServices(listener, context, remoteDevice
                        , oldServices, remoteServices.getServices());
                String remoteUuid = remoteServices.getDevice().getUuid();
                String lMessage = String.format("Succeed in exchanging services. Remote device: %s; Remote Service: %s", DeviceUtil2.getDeviceName(remoteDevice)
                        , remoteServices.getServices());
                AppLog.infoWithThrowable(LOG_TAG, lMessage, null);
                return remoteServices;
            }
        }
        String lMessage = String.format("Failed in exchanging services. Remote device: %s", DeviceUtil2.getDeviceName(remoteDevice));
        AppLog.info2(LOG_TAG,lMessage);
        listener.removeDevice(context, remoteDevice);
        return null;
    }

    /**
     * Runs a full exchange and keeps only whether it produced a result; nothing is stored and
     * nothing is sent to a listener.
     */
    public static boolean canExchangeServices(String transport
            , Device remoteDevice
            , DiscoveryContext context) {
        boolean result = false;
        DeviceServices services = exchangeServicesInternal(transport
                , remoteDevice
                , context);
        if(services != null) {
            result = true;
        }
        return result;
    }


    public static boolean canExchangeWithRoute(String transport
            , Route route
            , DiscoveryContext context) {

        // Wraps the route in a placeholder device whose route map holds only this route under the
        // transport key, then tests an exchange with it.
        Device remoteDevice = new Device();
        remoteDevice.friendlyName = "remoteDevice";
        remoteDevice.putRoute(transport, route);
        return canExchangeServices(transport, remoteDevice, context);
    }

    /**
     * Performs one exchange: connects to the remote device, sends the local device and the local
     * descriptions from PlayerConfig under the context's name, and returns the remote reply. Any
     * exception, including one from connect, is logged and gives null. In finally the connection,
     * if it was created, is closed and the END timer is recorded on every path, matching the START
     * recorded at entry.
     */
    public static DeviceServices exchangeServicesInternal(String transport
            , Device remoteDevice
            , DiscoveryContext context) {
        AppLog.recordTimer(LOG_TAG, "ExchangeServices_" + context.getName(), "Perf Logging", LogHandler.PerfPhase.START);

        Connection<DeviceServiceIface, Client> conn = null;
        DeviceServices result = null;
        try {
            conn =
                    DeviceUtil2.createConnection(remoteDevice);
            DeviceServiceIface serviceIface = conn.connect();

            // The local device is sent without its cloud route
            Device localDevice = DeviceUtil2.newDevice(false);
            // The route map is edited and then set back on the device, so the removal takes effect
            // whether getRoutes hands out the live map or a copy.
            Map<String, Route> localRoutes = localDevice.getRoutes();
            if(localRoutes.containsKey("cloud")) {
                AppLog.fineWithThrowable(LOG_TAG, "Stripping Tcomm Route",null);
                localRoutes.remove("cloud");
                localDevice.setRoutes(localRoutes);
            } else {
                AppLog.fineWithThrowable(LOG_TAG,"No Tcomm Route to Strip",null);
            }
            DeviceServices localServices = new DeviceServices(localDevice,
                    PlayerConfig.getInstance().getDiscoveryConfig().getLocalDescriptions());
            result = serviceIface.exchangeDeviceServices(localServices,
                            context.getName());
            if(result != null) {
                // Send back only the route over which the exchange was done.
                result.getDevice().setRoutes(null);
                // The kept route is the one the caller used to reach the device, copied from
                // remoteDevice, so every route the reply listed is dropped. For example an
                // exchange over "inet" leaves the reply device holding only the caller's inet
                // route.
                result.getDevice().putRoute(transport,
                        remoteDevice.getRoutes().get(transport));
                return result;
            }
        } catch (Exception e) {
            AppLog.severeWithThrowable(LOG_TAG, "Failed to obtain device information for :" + remoteDevice.getUuid()
                    + ". Adding to failed devices list", e);
            result = null;
        } finally {
            if(conn != null) {
                conn.close();
            }
            AppLog.recordTimer(LOG_TAG, "ExchangeServices_" + context.getName(), "Perf Logging", LogHandler.PerfPhase.END);
        }

        // Reached with null when the reply was null or an exception was caught.
        return result;
    }

    public static DeviceServices exchangeServicesWithRoute(String transport
            , Route route
            , DiscoveryContext context){

        // Builds the same placeholder device as canExchangeWithRoute, but returns the exchange
        // result instead of a flag.
        Device remoteDevice = new Device();
        remoteDevice.friendlyName = "remoteDevice";
        remoteDevice.putRoute(transport, route);
        return exchangeServicesInternal(transport, remoteDevice, context);
    }

    /**
     * True only when the route map has an "inet" key; unlike hasCloudRoute, the route's uri is not
     * checked. A null device or a null route map gives false.
     */
    public static boolean hasInetRoute(Device device) {
        boolean lResult = false;
        if((device != null)
                && (device.getRoutes() != null)) {
            lResult = device.getRoutes().containsKey("inet");
        }
        return lResult;
    }

    /**
     * Maps a transport name to the kind of route it needs; any name other than "mdns" or "tcomm",
     * null included, gives false.
     */
    public static boolean hasRouteFor(Device remoteDevice, String transport) {
        boolean lResult = false;
        if("mdns".equals(transport)) {
            lResult = hasInetRoute(remoteDevice);
        } else if("tcomm".equals(transport)) {
            lResult = hasCloudRoute(remoteDevice);
        }
        return lResult;
    }

    public static boolean hasCloudRoute(Device device) {
        boolean lResult = false;
        if((device != null)
                && (device.getRoutes() != null)) {
            String cloudRoute = "cloud";
            // A "cloud" key whose route has an empty uri counts as no cloud route.
            lResult = device.getRoutes().containsKey(cloudRoute) &&
                    !StringUtils.isEmpty(
                            device.getRoutes().get(cloudRoute).getUri()
                    );
        }
        return lResult;
    }

    /**
     * Tells the listener about the device and, when that reports new information or rebind is set,
     * re-adds every service cached for its uuid; otherwise it stops after the update. The uuid is
     * returned on both paths.
     */
    public static String handleServicesFound(Device device
            , ServiceDatabase serviceDatabase
            , DiscoveryListener listener
            , DiscoveryContext context
            , boolean rebind) {

        String uuid;
        uuid = device.getUuid();
        // The listener's return value decides whether cached services are announced again; rebind
        // forces the announcement even when nothing changed.
        boolean bFoundNewDevice = listener.updateDevice(context, device);
        if(!bFoundNewDevice && !rebind) {
            AppLog.info2(LOG_TAG, "Device found did not have new information. Skipping service found update for :" + uuid);
            return uuid;
        }
        List<Description> services =
                serviceDatabase.getServicesByUuid(uuid);
        AppLog.info2(LOG_TAG,"Device found with known services. Services Count: " + services.size());
        for(Description lDesc : services) {
            listener.addService(context, lDesc, device);
        }
        return uuid;
    }

    /**
     * Brings the listener in line with the services cached under a service hash, without
     * contacting the device. An empty hash entry returns null and leaves the listener untouched.
     * When the uuid list matches the hash list the work goes to handleServicesFound; otherwise the
     * device is updated, services found only under the uuid are removed and every hash service is
     * added. The database is not written here, and the hash list is returned wrapped with the
     * device.
     */
    public static DeviceServices syncServices(Device remoteDevice
            , String serviceHash
            , ServiceDatabase serviceDatabase
            , DiscoveryListener listener
            , DiscoveryContext context
            , boolean rebind) {

        // Look up services DB cache
        List<Description> descHashList = serviceDatabase.getServicesByHash(serviceHash);
        if(descHashList.isEmpty()){
            AppLog.warning2(LOG_TAG, "Service hash not present in database for Device: "
                            + DeviceUtil2.getDeviceName(remoteDevice)
            );
            return null;
        }

        List<Description> descUuIdList =
                serviceDatabase.getServicesByUuid(remoteDevice.getUuid());
        //Sort services before comparison.
        ServiceDatabase.sortServices(descUuIdList);
        // List.equals compares element by element in order, so the uuid list is sorted first, and
        // a match also needs the hash list to be in that sorted order. For example [A, B] from the
        // hash and [B, A] by uuid compare equal only after sorting.
        if(descUuIdList.equals(descHashList)) {
            handleServicesFound(remoteDevice, serviceDatabase, listener
                    , context,  rebind);
        } else {
            listener.updateDevice(context, remoteDevice);
            HashSet<Description> lRemoveServices = new HashSet<Description>();
            // Uses the same set difference as updateServices: uuid {A, B} against hash {B, C}
            // removes A, then the loop below adds B and C.
            if(!descUuIdList.isEmpty()) {
                lRemoveServices.addAll(descUuIdList);
                lRemoveServices.removeAll(descHashList);
                AppLog.fine2(LOG_TAG, "Remove Service Size: " + lRemoveServices.size());
                for(Description lRemove : lRemoveServices) {
                    listener.removeService(context, lRemove, remoteDevice);
                }
            }
            for(Description lFound : descHashList) {
                listener.addService(context, lFound, remoteDevice);
            }
        }
        return new DeviceServices(remoteDevice, descHashList);
    }
}
