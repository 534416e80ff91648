/*
 * Lifecycle and queue-pruning operations, implemented by DeviceLostVerifier.
 */
package device.verify;

public interface Verifier {
	
	public abstract void clear();
	
	public abstract void removeChannel(String channel);
	
	public abstract void start();
	
	public abstract void stop();
	
}
