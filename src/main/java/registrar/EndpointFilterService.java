/*
 * Keeps, for each filter map, the set of callbacks that added it, and answers each add or refresh
 * by queuing a task on its executor instead of replying in the caller's thread. That task opens a
 * connection to the callback. It computes the matches at that moment by asking the registrar for
 * its known devices and their services. It then sends servicesUpdate, followed by refreshComplete
 * when the answer is marked complete. Filter maps are keys by content, so equal maps share one
 * callback set.
 */
package registrar;

import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.ThreadUtil;
import app.description.Description;
import app.description.Device;
import app.description.DeviceCallback;
import app.description.DiscoveryService;
import app.description.EndpointService;
import app.description.FilterService;
import app.description.ServiceEndpointData;
import filter.FilterOptions;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import platform.DiscoveryManagerImpl;
import service.base.AbstractService;

/**
 * The registrar's endpoint discovery (DiscoveryManagerImpl.ENDPOINT_INFO): a client adds a service
 * filter with the callback that hosts its EndpointService and is told (servicesUpdate) which of the
 * services the registrar knows the filter names, with their device and its channels; a one-shot
 * filter, and each refresh, then ends with refreshComplete. The answers are sent off the caller's
 * thread.
 */
public class EndpointFilterService extends AbstractService implements FilterService.Iface {
    public static final String TAG = "EndpointFilterService";

    /** The callbacks that added each filter. */
    public final Map<Map<String, String>, Set<DeviceCallback>> callbacks =
            new ConcurrentHashMap<Map<String, String>, Set<DeviceCallback>>();
    public final ExecutorService executor = ThreadUtil.newExecutor(TAG);

    @Override
    public Description getDescription() {
        return new Description(DiscoveryManagerImpl.ENDPOINT_INFO);
    }

    @Override
    public TProcessor getProcessor() {
        return new FilterService.Processor<EndpointFilterService>(this);
    }

    @Override
    public Object getImplementation() {
        return this;
    }

    @Override
    public void addServiceFilter(Map<String, String> filter, DeviceCallback callback) {
        // Two threads adding the same new filter may both see null. putIfAbsent lets only one set
        // in, and the second get returns that winning set, so neither callback is lost.
        Set<DeviceCallback> added = callbacks.get(filter);
        if (added == null) {
            callbacks.putIfAbsent(filter, new CopyOnWriteArraySet<DeviceCallback>());
            added = callbacks.get(filter);
        }
        added.add(callback);
        // Only a one-shot filter gets refreshComplete after this first update.
        answer(filter, callback, new FilterOptions(filter).isOneShot());
    }

    @Override
    public void removeServiceFilter(Map<String, String> filter, DeviceCallback callback) {
        // The filter's set stays in the map even once it is empty, so a later add reuses it.
        Set<DeviceCallback> added = callbacks.get(filter);
        if (added != null) {
            added.remove(callback);
        }
    }

    /**
     * False when the callback has not added this filter.
     */
    @Override
    public boolean refresh(Map<String, String> filter, DeviceCallback callback) {
        Set<DeviceCallback> added = callbacks.get(filter);
        // A callback that removed its filter also fails here, since it is no longer in the set.
        if (added == null || !added.contains(callback)) {
            return false;
        }
        // A refresh always ends with refreshComplete, whatever the filter's options.
        answer(filter, callback, true);
        return true;
    }

    public final void answer(final Map<String, String> filter, final DeviceCallback callback, final boolean complete) {
        // The method returns before anything is sent, and the matches are found when the task
        // runs, not when it was queued.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Connection<EndpointService.EndpointServiceHandler, EndpointService.Client> connection =
                        new Connection<EndpointService.EndpointServiceHandler, EndpointService.Client>(callback,
                                new EndpointService.Client.Factory());
                try {
                    EndpointService.EndpointServiceHandler client = connection.connect();
                    client.servicesUpdate(filter, find(filter));
                    if (complete) {
                        client.refreshComplete(filter);
                    }
                } catch (TException e) {
                    AppLog.warning2(TAG, "Could not answer filter " + filter + ": " + e.getMessage());
                } finally {
                    connection.close();
                }
            }
        });
    }

    /**
     * The services the registrar knows on any device whose sid the filter names; each is reached on
     * the channels its device has routes for.
     */
    public final List<ServiceEndpointData> find(Map<String, String> filter) throws TException {
        List<String> serviceIds = new FilterOptions(filter).getServiceIds();
        List<ServiceEndpointData> found = new ArrayList<ServiceEndpointData>();
        Connection<DiscoveryService.Iface, DiscoveryService.Client> registrar = DeviceUtil2.connectToRegistrar(false);
        try {
            DiscoveryService.Iface client = registrar.connect();
            for (Device device : client.getKnownDevices(null)) {
                // Channels are the device's route keys. A device without routes still yields
                // entries, with an empty channel list.
                List<String> channels = device.getRoutes() == null
                        ? new ArrayList<String>() : new ArrayList<String>(device.getRoutes().keySet());
                for (Description service : client.getServicesByDevice(device)) {
                    // For example, a filter naming sid a, with a device offering a and b and one
                    // route inet, yields one entry: a with channels [inet].
                    if (serviceIds.contains(service.getSid())) {
                        found.add(new ServiceEndpointData(device, service, channels));
                    }
                }
            }
        } finally {
            // Closed even when a call throws; the TException then reaches the catch in answer.
            registrar.close();
        }
        return found;
    }
}
