/*
 * Declares a connection contract: callers connect to or subscribe for a service id within a
 * ConnectionScope and get events through ConnectionListener, which receives the scope, a handle
 * and the service id. connect returns a String handle that disconnect accepts, and
 * getConnectedDevices gives a set of strings per service id.
 */
package platform;

import java.util.Set;

public interface RemoteConnector {
	public static final String SERVICE_FILTER_JSON = "{\"serviceIds\": [\"amzn.aiv.messaging\"]}";
	public static final String POLICY_ONE_PER_DEVICE = "whisperplay.conn_policy_one_per_remote_device";
	public static enum ConnectionScope {AppLocal, DeviceGlobal, Default};
	public static interface ConnectionListener {
		void onEvent(ConnectionScope scope, String handle, String serviceId);
	};
	
	public String connect(ConnectionScope scope, String handle, String serviceId, 
			ConnectionListener listener);

	public void subscribe(ConnectionScope scope, String serviceId, 
			ConnectionListener listener);

	public void unsubscribe(ConnectionScope scope, String serviceId, 
			ConnectionListener listener);	

	public Set<String> getConnectedDevices(String serviceId);

	public void disconnect(String connectionHandle);
}
