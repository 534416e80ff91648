package app.install;

/**
 * Constants used for the installation operations
 *
 */
public class InstallConstants {
	/**
	 * Compile-time constants are inlined into callers, so changing one means recompiling every
	 * class that uses it.
	 */
	public static final String INSTALL_PACKAGE = "amzn.wp.install";
	public static final String EMPTY_STRING = "";
}
