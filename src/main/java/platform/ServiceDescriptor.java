/*
 * Abstract Registrable that copies a PlatformConfig's fields at construction and builds a fresh
 * Description from them on every getDescription call. Lists of access levels, resources and device
 * flags are folded into flag values, an optional version is applied, and appData is attached.
 * getId builds one such Description only to read its sid.
 */
package platform;

import android.content.Context;

import app.connection.DeviceUtil2;
import app.connection.EnumFlags;
import app.description.AccessLevels;
import app.description.Description;
import app.description.DeviceFlags;
import app.description.ServiceResource;
import registrar.Registrable;

import java.util.List;

/**
 * Base registrable service built from a {@link PlatformConfig}.
 */
public abstract class ServiceDescriptor implements Registrable {
    public static final String DEFAULT_NAME = "ServiceDescription";
    public final String serviceId;
    public final List<AccessLevels> actions;
    public final List<ServiceResource> resources;
    public final List<DeviceFlags> events;
    public final Short sortOrder;
    public final String appData;
    public final String name;
    public final String label;
    public final Context context;
    public final String serviceName;

    public ServiceDescriptor(PlatformConfig platformConfig) {
        this.serviceId = platformConfig.name;
        this.actions = platformConfig.services;
        this.resources = platformConfig.resources;
        this.events = platformConfig.endpoints;
        this.sortOrder = platformConfig.version;
        // appData is the config locale passed through DeviceUtil2.orDefault, with DEFAULT_NAME
        // supplied as the second argument.
        this.appData = DeviceUtil2.orDefault(platformConfig.locale, DEFAULT_NAME);
        this.name = platformConfig.accountId;
        this.label = platformConfig.deviceType;
        this.context = platformConfig.context;
        this.serviceName = platformConfig.packageName;
    }

    @Override
    public String getServiceName() {
        return this.serviceName;
    }

    @Override
    public Description getDescription() {


        Description description = new Description();

        description.sid = serviceId;

        // An empty list leaves that Description setting untouched; all three lists must be
        // non-null, since size is called on each of them.
        if (actions.size() != 0) {
            // Each combine starts from 0 and receives the list converted to an array of its
            // element type.
            description.setAccessLevel(EnumFlags.combine(0, actions.toArray(new AccessLevels[actions.size()])));
        }

        if (resources.size() != 0) {
            description.setSecurity(EnumFlags.combine(0, resources.toArray(new ServiceResource[resources.size()])));
        }

        if (events.size() != 0) {
            description.setFlags(EnumFlags.combine(0, events.toArray(new DeviceFlags[events.size()])));
        }

        // The config's Short version is applied only when present, so a null keeps the Description
        // default.
        if (sortOrder != null) {
            description.setVersion(sortOrder);
        }

        description.appData = appData;
        return description;
    }

    @Override
    public String getId() {
        // The sid read back here was set from serviceId in getDescription.
        return getDescription().getSid();
    }

}
