/*
 * Receives discovery RPC callbacks as a described service and passes service additions, service
 * removals and search completion to the DeviceDataSource given at construction. A
 * discovery-complete event is only logged. getProcessor wraps this object in a DiscoveryProcessor,
 * so incoming Thrift calls are dispatched to these handler methods.
 */
package devicepicker;

import app.connection.AppLog;
import app.connection.AppLog.LogHandler.PerfPhase;
import app.description.Description;
import app.description.Device;
import app.description.DiscoveryRpc;
import service.base.DescribedService;

/**
 * Forwards discovery callbacks to a {@link DeviceDataSource}.
 */
public class RegistrarCallback extends DescribedService implements DiscoveryRpc.DiscoveryHandler {
    
    public static final String TAG = "RegistrarCB";
    
    public DeviceDataSource listener;
    
    public RegistrarCallback(DeviceDataSource listener) {
        this.listener = listener;
    }
    
    @Override
    public void serviceAdded(Device device, Description service, String explorer)
		throws org.apache.thrift.TException {
        AppLog.fine2(TAG, "service Added. Device=" + device.uuid + ", description=" + service.sid);
        // Starts the perf timer that DeviceListAdapterHelper ends after the devices reach the
        // adapter.
        AppLog.recordTimer(TAG, "DevicePicker_AddToDialog", "Perf Logging", PerfPhase.START);
        listener.onServiceAdded(device, service, explorer);
    }

    @Override
    public void serviceRemoved(Device device, Description service, String explorer)
		throws org.apache.thrift.TException {
        AppLog.fine2(TAG, "RegistrarCb: new service removed. Device=" + device.uuid + ", description="
                        + service.sid);
        listener.onServiceRemoved(device, service, explorer);
    }

    @Override
    public void searchComplete(String explorer) throws org.apache.thrift.TException {
        AppLog.fine2(TAG, "RegistrarCb: search complete using explorer=" + explorer);
        listener.onSearchComplete();
    }

    @Override
    public void discoveryComplete(String explorer) throws org.apache.thrift.TException {
        // Only logged; the data source is not notified.
        AppLog.fine2(TAG, "RegistrarCb: discovery complete using explorer=" + explorer);
    }
    
    @Override
    public Object getImplementation() {
        return this;
    }
    
    @Override
    public org.apache.thrift.TProcessor getProcessor() {
        AppLog.fine2(TAG, "RegistrarCb: create processor");
        // Builds a new processor on each call, and each one dispatches to this same handler.
        return new DiscoveryRpc.DiscoveryProcessor<DiscoveryRpc.DiscoveryHandler>(this);
    }

}
