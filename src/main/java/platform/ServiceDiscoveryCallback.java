/*
 * Acts as an endpoint service handler that forwards service updates and refresh-complete notices,
 * with their routing filter, to the DiscoveryManagerImpl given at construction. getProcessor wraps
 * this object in an EndpointServiceProcessor so incoming calls reach servicesUpdate and
 * refreshComplete, and start calls unregisterPlatform on the same handler.
 */
package platform;

import app.connection.AppLog;
import app.description.EndpointService;
import app.description.ServiceEndpointData;
import java.util.List;
import java.util.Map;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import service.base.DescribedService;

public class ServiceDiscoveryCallback extends DescribedService implements EndpointService.EndpointServiceHandler {
	public static final String TAG = "ServiceDiscoveryCB";
	public DiscoveryManagerImpl discoveryHandler;

	public ServiceDiscoveryCallback(DiscoveryManagerImpl discoveryHandler) {
		this.discoveryHandler = discoveryHandler;
	}

	@Override
	public void start() {
		// Any exception is logged and swallowed so it never reaches the caller of start (the hosting server).
		try {
			discoveryHandler.unregisterPlatform();
		} catch (Exception e) {
			AppLog.severeWithThrowable(TAG, "error handling onServerStart", e);
		}
	}

	@Override
	public void servicesUpdate(Map<String, String> routingFilter, List<ServiceEndpointData> endpoints) throws TException {
		AppLog.fine2(TAG, String.format("services update. Filter: %s, Service endpoints: %s", routingFilter, endpoints));
		// Both arguments pass unchanged; the log line above prints them in full via their
		// toString.
		discoveryHandler.notifyServicesUpdated(routingFilter, endpoints);
	}

	@Override
	public void refreshComplete(Map<String, String> routingFilter) throws TException {
		AppLog.fine2(TAG, String.format("refresh complete. Filter: %s", routingFilter));
		discoveryHandler.notifyRefreshComplete(routingFilter);
	}

	@Override
	public Object getImplementation() {
		// Returns the handler itself, the same object getProcessor wraps.
		return this;
	}

	@Override
	public TProcessor getProcessor() {
		// A new processor is built on each call, each one wrapping this same handler.
		return new EndpointService.EndpointServiceProcessor<EndpointService.EndpointServiceHandler>(this);
	}

}
