package app.media.player;

import app.connection.DeviceUtil2;

import app.description.Device;
import app.description.DiscoveryRpc;
import app.description.DiscoveryRpc.DiscoveryHandler;

import service.base.DescribedService;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

/**
 * This class is a container of the ServiceRegistrarAddition event handler.
 * It implements the {@link DiscoveryHandler} interface and handles Service Discovery
 * events.
 */
public class RegistrarEventHandler extends DescribedService implements DiscoveryHandler  {
    /**
     * Service id that added and removed services are matched against.
     */
    public static String registrarName;

    public static final String LOG_TAG = "RegistrarListener";

    /**
     * Discovery has completed.
     *
     * @param searchId the id for the search that instigated this event.
     */
    public void discoveryComplete(String searchId)
    throws TException {
        // No operation
    }

    /**
     * registrarName is static, so constructing another handler changes the service id matched by
     * every instance.
     */
    public RegistrarEventHandler(String name) {
        super();
        registrarName= name;
    }


    /**
     * Handle a new device offering a service.
     * This method is called by a service to notify listeners about a new service discovered.
     * @param device the Device offering the service.
     * @param description the Description of the service offered.
     * @param commChan the RPC protocol, e.g., tcomm.
     */
    public void serviceAdded(Device device,
                             app.description.Description description,
                             String commChan)
    throws TException {

        // Ignore hidden devices
        if ( DeviceUtil2.isHidden(device) ) {
            // Hidden devices are dropped for both additions and removals.
            return;
        }

        // Only offers of the matched service id on a channel other than "tcomm" are reported.
        // discoverDevices also leaves tcomm out of its search.
        if (description.getSid().equals(registrarName) && commChan.equals("tcomm") == false) {
            StringBuilder strBuilderDbg = new StringBuilder();
            strBuilderDbg.append("Adding device: ");
            strBuilderDbg.append(null != device.getUuid() ? device.getUuid() : "null");

            // Reuses the known wrapper for this uuid if there is one. Nothing is reported while no
            // status listener is set.
            ControllerAdapter.notifyDeviceAdded(device);
        }
    }

    /**
     * Handle a removed device that offered a service.
     * @param device the Device that is removed.
     * @param description the Description of the service for which the offering is removed.
     * @param commChan the RPC protocol, e.g., tcomm.
     */
    public void serviceRemoved(Device device,
                               app.description.Description description,
                               String commChan)
    throws TException {

        // Ignore hidden devices
        if ( DeviceUtil2.isHidden(device) ) {
            return;
        }

        // If the removed service is our player then remove it from our
        // device list
        if (description.getSid().equals(registrarName)) {
            StringBuilder strBuilderDbg = new StringBuilder();
            strBuilderDbg.append("Removing device: ");
            strBuilderDbg.append(null != device.getUuid() ? device.getUuid() : "null");

            StringBuilder strBuilderDbg2 = new StringBuilder();
            strBuilderDbg2.append("Removing device route: ");
            strBuilderDbg2.append(device.getRoutes().toString());

            // Unlike serviceAdded, the channel is not checked here. A removal arriving on any
            // channel, tcomm included, drops the device.
            ControllerAdapter.notifyDeviceRemoved(device);
        }
    }

    public Object getImplementation() {
        return this;
    }

    public TProcessor getProcessor() {
        // Returns a new processor bound to this handler.
        return new DiscoveryRpc.DiscoveryProcessor<DiscoveryHandler>(this);
    }

    public void searchComplete(String searchId)
    throws TException {
        // No operation
    }
}
