package app.device;

import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.StringUtils;
import app.description.Device;
import app.description.DiscoveryService;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.thrift.TException;

/**
 * Settings Manager to set and get the stored setting
 * 
 */
public class SettingsManager {
	/**
	 * Settings live in the content provider at CONTENT_URI, one column per key. Device lists are
	 * stored as comma separated uuid strings. Flags are written as booleans and read back as
	 * strings.
	 */
	public static final String TAG = "WhisperLinkSettingsManager";
	/**
	 * Every read and write goes through this context's content resolver.
	 */
	public Context context;
	public static final String CONTENT_SCHEME = "content://";
	public static final String AUTHORITY = "com.amazon.whisperlink.settings";
	public static final String SETTINGS_PATH = "wpsettings";
	public static final String KEY_ACTIVITY_DISCOVERABLE = "activity_discoverable";
	public static final String KEY_AUTO_CONNECT_GUEST = "auto_connect_guest";
	/**
	 * Key of the guest request settings
	 */
	public static final String KEY_GUEST_REQUEST_SETTINGS = "guest_request_settings";
	/**
	 * Key of the wifi credential sharing setting
	 */
	public static final String KEY_WIFI_CREDENTIAL_SHARING = "wifi_credential_sharing";
	/**
	 * Key to identify the New Guest Requests List
	 */
	public static final String KEY_NEW_GUEST_REQUESTS = "new_guest_requests";
	/**
	 * Key to identify the Ignored Guest Requests List
	 */
	public static final String KEY_IGNORED_GUEST_REQUESTS = "ignored_guest_requests";
	/**
	 * Key to identify the Guests Request List that will be Revoked
	 */
	public static final String KEY_REVOKE_GUEST_REQUESTS = "revoke_guest_requests";
	/**
	 * Key to identify the Guests that are connected
	 */
	public static final String KEY_CONNECTED_GUESTS = "connected_guests";
	/**
	 * Key to identify devices that requested for Wifi Credential
	 */
	public static final String KEY_WIFI_CREDENTIAL_REQUESTS = "wifi_credential_requests";
	/**
	 * Key to identify the list of devices which user grants for Wifi
	 * Credentials
	 */
	public static final String KEY_GRANT_WIFI_CREDENTIAL_REQUESTS = "grant_wifi_credential_requests";
	/**
	 * Key to identify the list of devices for which wifi credentials are
	 * requested.
	 */
	public static final String KEY_INITIATE_WIFI_CREDENTIAL_REQUESTS = "initiate_wifi_credential_requests";

	/**
	 * Constant for access the wpsettings
	 */
	public static final Uri CONTENT_URI = Uri.parse(CONTENT_SCHEME + AUTHORITY + "/" + SETTINGS_PATH);

	/**
	 * The interface to manage the whisperlink setting
	 * 
	 * @param context
	 *            The context of the Activity or Application that uses this
	 *            interface.
	 */
	public SettingsManager(Context context) {
		this.context = context;
	}

	/**
	 * To check if the user has enabled activity discoverable
	 * 
	 * @return true if activity discoverable is enabled
	 */
	public boolean isActivityDiscoverable() {
		return getBooleanSetting(KEY_ACTIVITY_DISCOVERABLE);
	}

	/**
	 * To check if the user has enabled auto connect guest
	 * 
	 * @return true if the setting is enabled
	 */
	public boolean isAutoConnectGuest() {
		return getBooleanSetting(KEY_AUTO_CONNECT_GUEST);
	}

	/**
	 * set if the user want to enable activity discoverable
	 * 
	 * @param value
	 *            the boolean value whether to enable activity discoverable
	 */
	public void setActivityDiscoverable(boolean value) {
		putBooleanSetting(KEY_ACTIVITY_DISCOVERABLE, value);
	}

	/**
	 * Set if the user want to enable auto connect guest
	 * 
	 * @param value
	 *            the boolean value whether to enable auto connect guest
	 */
	public void setAutoConnectGuest(boolean value) {
		putBooleanSetting(KEY_AUTO_CONNECT_GUEST, value);
	}

	/**
	 * Remove the guest from the new guest requests and add it to the
	 * connected guests.
	 * 
	 * @param guest
	 *            the guest's device
	 */
	public void addConnectedGuest(Device guest) {
		// This takes two separate provider writes: the guest leaves the new requests list, then
		// joins the connected guests. If the second write throws, the guest is in neither list.
		addNewGuestRequest(guest);
		addToSetting(KEY_CONNECTED_GUESTS, guest);
	}

	/**
	 * Move the guest request from new guest request to ignored guest request
	 * 
	 * @param guest
	 *            the guest's device
	 */
	public void ignoreGuestRequest(Device guest) {
		// Same two-step move as addConnectedGuest, with the ignored list as the target.
		addNewGuestRequest(guest);
		addToSetting(KEY_IGNORED_GUEST_REQUESTS, guest);
	}

	/**
	 * Save the device that will need revoked its guest access
	 * 
	 * @param deviceName
	 *            the device to be revoked
	 */
	public void revokeGuestRequest(Device deviceName) {
		// The device leaves the connected list first, then joins the revoked list.
		removeConnectedGuest(deviceName);
		addToSetting(KEY_REVOKE_GUEST_REQUESTS, deviceName);
	}

	/**
	 * Remove the guest from the connected, ignored and revoked lists and move
	 * it back to the new guest requests list
	 * 
	 * @param guest
	 *            the guest's device
	 */
	public void ignoreGuest(Device guest) {
		// Four separate writes. The guest ends up in the new requests list and out of the
		// connected, ignored and revoked lists, whatever it held before.
		removeConnectedGuest(guest);
		removeFromSetting(KEY_IGNORED_GUEST_REQUESTS, guest);
		removeFromSetting(KEY_REVOKE_GUEST_REQUESTS, guest);
		addToSetting(KEY_NEW_GUEST_REQUESTS, guest);
	}

	/**
	 * Remove the guest from the new guest requests
	 * 
	 * @param guest
	 *            the guest's device
	 */
	public void addNewGuestRequest(Device guest) {
		// This only removes; nothing is added to any list.
		removeFromSetting(KEY_NEW_GUEST_REQUESTS, guest);
	}

	/**
	 * Remove the guest device from the connected guests
	 * 
	 * @param guest
	 *            the guest's device
	 */
	public void removeConnectedGuest(Device guest) {
		removeFromSetting(KEY_CONNECTED_GUESTS, guest);
	}

	/**
	 * Retrieve the set of ignored guest's request
	 * 
	 * @return set of ignored guest's request
	 */
	public Set<Device> getIgnoredGuestRequests() {
		return getDevicesSetting(KEY_IGNORED_GUEST_REQUESTS);
	}

	/**
	 * Retrieve the set of guests that are connected
	 * 
	 * @return set of connected guest's request
	 */
	public Set<Device> getConnectedGuests() {
		return getDevicesSetting(KEY_CONNECTED_GUESTS);
	}

	/**
	 * Retrieve the set of guest's request
	 * 
	 * @return set of new guest's request
	 */
	public Set<Device> getNewGuestRequests() {
		return getDevicesSetting(KEY_NEW_GUEST_REQUESTS);
	}

	/**
	 * Retrieve the set of guest's request which are revoked
	 * 
	 * @return set of revoked guest's request
	 */
	public Set<Device> getRevokedGuestRequests() {
		return getDevicesSetting(KEY_REVOKE_GUEST_REQUESTS);
	}

	/**
	 * Retrieve the Devices for which user has accepted for wifi credentials
	 */
	public Set<Device> getGrantWifiCredentialRequests() {
		return getDevicesSetting(KEY_GRANT_WIFI_CREDENTIAL_REQUESTS);
	}

	/**
	 * Retrieve the set of wifi credential requests from the setting provider
	 * 
	 * @return set of wifi credential requests
	 */
	public Set<Device> getWifiCredentialRequests() {
		return getDevicesSetting(KEY_WIFI_CREDENTIAL_REQUESTS);
	}

	/**
	 * Insert the device to the list of devices which has requested for Wifi
	 * credential
	 * 
	 * @param device
	 *            the device making wifi credential request
	 */
	public void addWifiCredentialRequest(Device device) {
		addToSetting(KEY_WIFI_CREDENTIAL_REQUESTS, device);
	}

	/**
	 * Remove a WifiCredentialRequest
	 * 
	 * @param deviceUuid
	 *            Device is to be removed from the WifiCredentialRequests list
	 */
	public void removeWifiCredentialRequest(Device deviceUuid) {
		removeFromSetting(KEY_WIFI_CREDENTIAL_REQUESTS, deviceUuid);
	}

	/**
	 * The user has granted the access for device
	 * 
	 * @param device
	 *            the device which user has accepted for wifi credentials
	 */
	public void grantWifiCredentialRequest(Device device) {
		// Moves the device from pending requests to the granted list in two writes.
		removeWifiCredentialRequest(device);
		addToSetting(KEY_GRANT_WIFI_CREDENTIAL_REQUESTS, device);
	}

	/**
	 * Remove a Grant wifi Credential Request
	 * 
	 * @param device
	 *            device is to be removed from the GrantWifiCredentialRequests
	 *            list
	 */
	public void removeGrantRequest(Device device) {
		removeFromSetting(KEY_GRANT_WIFI_CREDENTIAL_REQUESTS, device);
	}

	/**
	 * Add Devices to setup the WifiCredential Request(for which user request
	 * the credentials from)
	 * 
	 * @param device
	 *            Device to which request is sent
	 */
	public void addInitiateWifiCredentialRequest(Device device) {
		addToSetting(KEY_INITIATE_WIFI_CREDENTIAL_REQUESTS, device);
	}

	/**
	 * Remove Devices for setup the WifiCredential Request(for which user request
	 * the credentials from)
	 * 
	 * @param device
	 *            Device is to be removed from the InitiateWifiCredentialRequests
	 */
	public void removeInitiateRequest(Device device) {
		removeFromSetting(KEY_INITIATE_WIFI_CREDENTIAL_REQUESTS, device);
	}

	/**
	 * Insert the new values into the corresponding WhisperLink settings
	 * 
	 * @param name
	 *            The setting to be changed
	 * @param device
	 *            The device to be added
	 * @param add
	 *            Indicate whether adding or removing the device
	 */
	public final void updateSetting(String name, Device device, boolean add) {
		// Retrieve the setting with the setting name from the resolver
		String[] physicalDeviceIds = new String[1];
		// The projection asks for the single column named by the setting key.
		physicalDeviceIds[0] = name;
		Cursor cursor = null;
		String values = null;
		try {
			cursor = this.context.getContentResolver().query(CONTENT_URI, physicalDeviceIds, null, null, null);
			// On an empty cursor, or a missing column, getString throws. The catch leaves values
			// null, which is then treated as an empty list.
			cursor.moveToFirst();
			values = cursor.getString(cursor.getColumnIndex(name));
		} catch (Exception e) {
			AppLog.severeWithThrowable(TAG, "Exception when query uuids=" + name, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Convert the Stored Values into a Set
		final Set<String> set = splitSettingValues(values);
		// Set semantics apply: adding a uuid already present, or removing one that is absent,
		// leaves the list as it was, but it is still written back.
		if (add) {
			// device must not be null, because its uuid is the stored value.
			set.add(device.getUuid());
		} else {
			set.remove(device.getUuid());
		}

		// Callers must not update the same key concurrently. The query above and this update are
		// separate provider calls, and this write replaces the whole list.
		ContentValues contentValue = new ContentValues();
		contentValue.put(name, joinSettingValues(set));
		this.context.getContentResolver().update(CONTENT_URI, contentValue, null, null);
	}

	/**
	 * Get the Corresponding boolean setting
	 * 
	 * @param name
	 *            The boolean setting to be retrieved
	 * @return The value of boolean setting
	 */
	public final boolean getBooleanSetting(String name) {
		String[] physicalDeviceIds = new String[1];
		physicalDeviceIds[0] = name;
		Cursor cursor = null;
		String values = null;
		try {
			cursor = this.context.getContentResolver().query(CONTENT_URI, physicalDeviceIds, null, null, null);
			cursor.moveToFirst();
			values = cursor.getString(cursor.getColumnIndex(name));
		} catch (Exception e) {
			AppLog.severeWithThrowable(TAG, "Exception when query boolean=" + name, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// A missing key, a failed query or a null value reads as false. Boolean.valueOf is true
		// only for "true", in any letter case.
		return values != null ? Boolean.valueOf(values) : false;
	}

	/**
	 * Retrieve the corresponding device list
	 * 
	 * @param key
	 *            the device list setting to be retrieved
	 * @return set of devices with the retrieved setting name
	 */
	public final Set<Device> getDevicesSetting(String key) {
		String[] uuids = new String[1];
		uuids[0] = key;
		Cursor cursor = null;
		String values = null;
		try {
			cursor = this.context.getContentResolver().query(CONTENT_URI, uuids, null, null, null);
			cursor.moveToFirst();
			values = cursor.getString(cursor.getColumnIndex(key));
		} catch (Exception e) {
			AppLog.severeWithThrowable(TAG, "Exception when query devices=" + key, e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// A null value gives an empty set.
		return parseDevices(values);
	}

	/**
	 * To add the device to the corresponding setting
	 * 
	 * @param name
	 *            the setting to be added to
	 * @param device
	 *            the device to be added
	 */
	public final void addToSetting(String name, Device device) {
		updateSetting(name, device, true);
	}

	/**
	 * To remove the device from the corresponding setting
	 * 
	 * @param name
	 *            the device list to be operated
	 * @param device
	 *            the device to be removed
	 */
	public final void removeFromSetting(String name, Device device) {
		updateSetting(name, device, false);
	}

	/**
	 * Look up the devices of the comma separated device uuids
	 * 
	 * @param valuesString
	 *            The comma separated device uuids
	 * @return Set of devices found for the uuids
	 */
	public final Set<Device> parseDevices(String valuesString) {
		final Set<Device> set = new HashSet<Device>();
		if (valuesString != null) {
			// StringTokenizer drops empty tokens, so ",," or a trailing comma causes no lookup.
			// Tokens are not trimmed; values written by joinSettingValues contain no spaces.
			final StringTokenizer st = new StringTokenizer(valuesString, ",");
			Connection<DiscoveryService.Iface, DiscoveryService.Client> connection = null;
			try {
				// Get discovery service client
				connection = DeviceUtil2.getDiscoveryConnection(true);
				// One discovery connection serves every uuid and is closed in all cases. If
				// obtaining it throws TException, no uuid is looked up and an empty set is
				// returned.
				final DiscoveryService.Iface discoveryService = connection.getClient();
				// Add all devices
				while (st.hasMoreElements()) {
					final String deviceUuid = st.nextToken();
					try {
						// A uuid that fails with TException is logged and skipped, and a null
						// result is dropped. The remaining uuids are still looked up.
						final Device device = discoveryService.getDevice(deviceUuid);
						if (device != null) {
							set.add(device);
						}
					} catch (TException e) {
						AppLog.fineWithThrowable(TAG,
								"Cannot obtain device from registrar with device uuid:" + deviceUuid, e);
					}
				}
			} catch (TException e) {
				// Log the error
				AppLog.severeWithThrowable(TAG, "Error obtaining devices", e);
			} finally {
				if (connection != null) {
					connection.close();
				}
			}
		}
		return set;
	}

	/**
	 * Convert the comma separated string values into a set
	 * 
	 * @param valuesString
	 *            The string to be set converted
	 * @return Set of String converted from the retrieved string
	 */
	public final Set<String> splitSettingValues(String valuesString) {
		Set<String> set = new HashSet<String>();
		if (!StringUtils.isEmpty(valuesString)) {
			// The separator regex strips spaces around commas, so "a , b" gives {"a", "b"}. Null
			// or empty input gives an empty, modifiable set.
			set.addAll(Arrays.asList(valuesString.split("\\s*,\\s*")));
		}
		return set;
	}

	/**
	 * @return empty set of devices
	 */
	public Set<Device> emptyDeviceSet() {
		// Returns a new mutable set on each call.
		return new HashSet<Device>();
	}

	/**
	 * Set the boolean setting to true or false
	 * 
	 * @param name
	 *            The boolean setting to be operated
	 * @param val
	 *            The value of boolean to be set
	 */
	public final void putBooleanSetting(String name, boolean val) {
		ContentValues contentValue = new ContentValues();
		// The flag is stored as a boolean. getBooleanSetting reads it back through
		// cursor.getString.
		contentValue.put(name, val);
		this.context.getContentResolver().update(CONTENT_URI, contentValue, null, null);

	}

	/**
	 * Convert a setting value set to a comma separated String
	 * 
	 * @param strSet
	 *            The set to be separated
	 * @return the comma separated String converted from the Set
	 */
	public final String joinSettingValues(Set<String> strSet) {
		StringBuilder buf = new StringBuilder();

		// Order follows HashSet iteration, not insertion, so {"a", "b"} may be written as "a,b" or
		// "b,a". An empty set gives "", which splitSettingValues reads back as an empty set.
		for (String value : strSet) {
			if (buf.length() > 0) {
				buf.append(",");
			}
			buf.append(value);
		}

		return buf.toString();
	}

}
