/*
 * Holds settings as plain public fields: context, names, ids, locale and package name, three lists
 * that start empty rather than null, and a version that stays null unless set.
 */
package platform;

import android.content.Context;
import app.description.AccessLevels;
import app.description.DeviceFlags;
import app.description.ServiceResource;
import java.util.ArrayList;
import java.util.List;

public class PlatformConfig {
	public Context context;
	public String name;
	public String deviceType;
	public String accountId;

	public List<AccessLevels> services = new ArrayList<AccessLevels>();
	
	public List<ServiceResource> resources = new ArrayList<ServiceResource>();
	
	public List<DeviceFlags> endpoints = new ArrayList<DeviceFlags>();
	
	public String locale;
	
	public String packageName; 
	
	public Short version = null;
}
