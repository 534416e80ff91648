package app.settings;

/**
 * <p>Access the timeout</p>
 * 
 *
 */
public interface TimeoutProvider {

	/**
	 * Default timeout
	 */
	public static final int DEFAULT_TIMEOUT = 3 * 60 * 60 * 1000;  // 3 hours
	
	/**
	 * DEFAULT_TIMEOUT works out to 3*60*60*1000 = 10,800,000, well within int range.
	 */
	public int getTimeout();
	
}
