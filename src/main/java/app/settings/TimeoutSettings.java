package app.settings;

/**
 * 
 * Stores the timeout setting
 *
 */
public class TimeoutSettings implements TimeoutProvider {
	
	public static final String SETTINGS_NAME = "AmazonInetSettings";
	/**
	 * Static, so setTimeout changes the value returned by every TimeoutSettings instance; any int
	 * is stored as given, without checks.
	 */
	public static int timeout = TimeoutProvider.DEFAULT_TIMEOUT;
    /**
     * Overrides the global default timeout.
     */
    public static void setTimeout(int newTimeout) {
        timeout = newTimeout;
    }

    /* (non-Javadoc)
     * @see app.settings.TimeoutProvider#getTimeout()
     */
    @Override
    public int getTimeout() {
        return timeout;
    }

}
