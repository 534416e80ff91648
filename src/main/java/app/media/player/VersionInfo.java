package app.media.player;

/**
 * Container class to hold the version of the fling-sdk.
 */
public class VersionInfo {
	/**
	 * Sent to devices as "FlingSDKVersion" by MediaDeviceImpl.configure and
	 * ControllerAdapter.configureDeviceInfo.
	 */
	public static final String VERSION = "1.3.5";
}
