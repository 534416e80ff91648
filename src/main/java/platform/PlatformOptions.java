/*
 * Base options for the Android platform. init stores the holder and context that the factory
 * methods rely on, and createPlatform builds and initializes an AndroidPlatform. The other create
 * methods assemble discovery plugins and transport channel maps. Fixed answers mark the platform
 * as supported, secure, persistent and started.
 */
package platform;

import android.content.Context;

import auxiliary.AuxiliaryChannelFactory;
import app.transport.DeviceService;
import app.transport.CacheTransportFactory;
import app.transport.NetworkService;
import core.PlayerConfig;
import core.ServiceBuilder;
import discovery.ChannelDiscovery;
import registrar.DiscoveryContext;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import local.LocalDiscovery;
import netchannel.NetworkChannelFactory;
import options.BasePlatformOptions;
import standard.StandardChannelFactory;
import app.connection.AppLog;

public abstract class PlatformOptions extends BasePlatformOptions implements Platform<AndroidPlatform> {
    public static final String TAG = "PlatformOptionsImpl";
    public Context context;
    public PlatformHolder initParams;

    /**
     * Must run before createPlatform, addService and the channel factories, all of which read
     * initParams or context.
     */
    public void init(PlatformHolder parameters) {
        this.initParams = parameters;
        this.context = parameters.context;
        this.setContext(this.context);
    }

    /**
     * Keyed by plugin name; a later plugin with the same name replaces the earlier one.
     */
    public void addPlugin(Map<String, DiscoveryContext> consistentFactoryMap, DiscoveryContext context) {
        consistentFactoryMap.put(context.getName(), context);
    }

    /**
     * Keyed by the builder's sid, and the builder is attached to the context set in init.
     */
    public final void addService(Map<String, ServiceBuilder> services, ServiceBuilder serviceBuilder) {
        services.put(serviceBuilder.getDescription().getSid(), serviceBuilder);
        serviceBuilder.attach(this.context);
    }

    /**
     * Each call makes a new platform and runs its initialize with the same holder.
     */
    @Override
    public AndroidPlatform createPlatform() {
        AndroidPlatform platform = new AndroidPlatform();
        platform.initialize(this.initParams);
        return platform;
    }

    @Override
    public String getPlatformName() {
        return AndroidPlatform.PLATFORM_NAME;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isSecure() {
        return true;
    }

    @Override
    public boolean isPushEnabled() {
        return true;
    }

    @Override
    public boolean isRemoteEnabled() {
        return true;
    }

    @Override
    public void reset() {
        this.cleanup();
    }

    @Override
    public String getChannelName() {
        return "memory";
    }

    @Override
    public String getConnectionPolicy() {
        return "connectionFollowsAccount";
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    /**
     * Local discovery is always present. Each external channel from PlatformManager adds a plugin
     * only when ChannelDiscovery.forChannel returns one for its name; a channel with no matching
     * discovery is skipped.
     */
    @Override
    public Map<String, DiscoveryContext> createPlugins() {
        Map<String, DiscoveryContext> services = new HashMap<String, DiscoveryContext>();
        this.addPlugin(services, new LocalDiscovery(this.context));
        Collection<DeviceService> externalChannelFactories = PlatformManager.getInstance().getExternalChannels();
        for (DeviceService eachFactory : externalChannelFactories){
            ChannelDiscovery factory = ChannelDiscovery.forChannel(eachFactory.getName());
            if (factory != null){
                addPlugin(services, factory);
            }
        }
        return services;
    }

    @Override
    public PlatformManager createPlatformManager() {
        // PlayerConfig serves as the PlatformManager.
        PlayerConfig mgr = new PlayerConfig();
        return mgr;
    }

    @Override
    public boolean isRemoteConnected() {
        return true;
    }

    @Override
    public boolean isStarted() {
        return true;
    }

    /**
     * The network channel factory gets the host's three-hour timeout policy. Custom channels are
     * added last, after the network and standard factories.
     */
    @Override
    public Map<String, DeviceService> createExternalChannels(AndroidPlatform serviceHost) {
        ConcurrentHashMap<String, DeviceService> channels = new ConcurrentHashMap<String, DeviceService>();
        this.addExternalChannel(channels, new NetworkChannelFactory(this.context, serviceHost.createTimeoutPolicy()));
        this.addExternalChannel(channels, new StandardChannelFactory());
        this.addCustomExternalChannels(channels);
        return channels;
    }

    /**
     * The in-memory cache transport goes in first, then the auxiliary channel, then any custom
     * internal channels.
     */
    @Override
    public Map<String, NetworkService> createMemoryChannels(AndroidPlatform serviceHost) {
        ConcurrentHashMap<String, NetworkService> channels = new ConcurrentHashMap<String, NetworkService>();
        this.addInternalChannel(channels, new CacheTransportFactory());
        AppLog.info2(TAG, "Added memory channel as internal channel");
        this.addInternalChannel(channels, new AuxiliaryChannelFactory());
        this.addCustomInternalChannels(channels);
        return channels;
    }

}
