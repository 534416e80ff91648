/*
 * Hosts the Android side of the platform. initialize installs a log handler and a component map,
 * then builds the local Device and a ServiceManager, then reads hosted-service declarations from
 * an XML resource named in the application's manifest meta-data. start and stop bring up and tear
 * down the executor and a private HandlerThread, which delivers network-state and time-change
 * broadcasts. They also handle discovery registration of the parsed services and the route cache.
 * Components are looked up by the class they were registered under in the shared services map.
 * initialize must run before start, because start uses registry, networkCache and the map that
 * initialize fills.
 */
package platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import annotations.ThreadSafety;
import app.transport.DeviceService;
import app.transport.TransportManager;
import collections.Maps;
import config.ServiceConfig;
import core.ExecutorComponent;
import core.PlayerConfig;
import core.RouteManagerProvider;
import app.description.Device;
import app.description.Dictionary;
import app.description.ExtendedInfo;
import app.description.Route;
import device.DeviceProvider;
import discovery.DiscoveryManager;
import explorer.ConnectivityComponent;
import explorer.DefaultConnectivityComponent;
import explorer.DiscoveryComponent;
import explorer.RegistrarComponent;
import explorer.ServiceManager;
import hash.services.HashServicesProvider;
import identity.UuidProvider;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import network.NetworkStateReceiver;
import org.apache.thrift.transport.TTransportException;
import remoteconfig.RemoteConfig;
import app.settings.TimeoutProvider;
import time.TimeChangeListener;
import app.connection.AppLog;
import app.connection.ThreadUtil;

@ThreadSafety.NotThreadSafe
public class AndroidPlatform implements ServiceHost<PlatformHolder>, DeviceProvider {
    public static final String LOG_TAG = "GenericAndroidPlatform";

    /**
     * Service name reported by getServiceName while no context has been set.
     */
    public static final String DEFAULT_PACKAGE = "com.amzn.wp.default";

    public static final String DEVICE_TYPE = "Computer";

    public static final String OS_NAME = "Android";

    public static final String PLATFORM_NAME = "AOSP";

    /**
     * Sent to remote configuration as the SDK version entry.
     */
    public static final String SDK_VERSION = "2.5.250049.00";

    public Context context;

    /**
     * Keyed by the interface a component is requested under, not by its concrete type: initialize
     * stores the same ServiceManager under three keys and this platform under DeviceProvider.
     */
    public Map<Class<? extends PlatformComponent>, PlatformComponent> services;

    /**
     * Local device description; getState locks on this object while it refreshes routes and builds
     * the copy it returns.
     */
    public Device device;

    public TimeChangeListener timeListener;

    public NetworkStateReceiver networkListener;

    /**
     * Replaced on each start; handler runs on this thread's looper and both broadcast receivers
     * are dispatched through it.
     */
    public HandlerThread handlerThread;
    public Handler handler;

    public HashServicesProvider networkCache;

    /**
     * Last configuration text seen; ConfigurationListener compares new pushes against it.
     */
    public String configuration;

    /**
     * Receives the remote configuration pushes registered in initRemoteConfiguration2 and forwards
     * changes to the current PlayerConfig's configuration handler.
     */
    public class ConfigurationListener implements RemoteConfig.UpdateListener {
        @Override
        public void onConfigurationUpdated2(String newConfiguration) {
            AppLog.info2(LOG_TAG, "onConfigurationUpdated().");
            // Null and unchanged text are dropped, so receiving the same string twice updates only
            // once; the field is stored before update runs.
            if (newConfiguration != null && !newConfiguration.equals(configuration)) {
                configuration = newConfiguration;
                PlayerConfig.getCurrent().getConfigurationHandler().update(newConfiguration);
            }
        }
    }

    @Override
    public String checkStarted() {
        return null;
    }

    @Override
    public void waitForStart() {

    }

    @Override
    public String isStarted2() {
        return Build.SERIAL;
    }

    /**
     * Taken from the default locale's country code, e.g. a locale of en_US yields "US", and an
     * empty string when the locale has no country.
     */
    @Override
    public String getDisplayName() {
        return Locale.getDefault().getCountry();
    }

    /**
     * Hosted-service declarations parsed in initialize; null until then, and start reads its
     * services and dialServices lists.
     */
    public ServiceConfig registry = null;

    public ServiceManager serviceManager;

    @Override
    public String getConfiguration() {
        return configuration;
    }

    /**
     * Each call starts a new thread and replaces the handlerThread reference; start calls
     * stopHandlerThread first so the earlier thread is quit.
     */
    public final HandlerThread createHandlerThread() {
        handlerThread = new HandlerThread("GenericAndroidPlatform");
        handlerThread.start();
        return handlerThread;
    }

    public final Handler createHandler() {
        handlerThread = createHandlerThread();
        // getLooper waits until the new thread has prepared its looper, so the Handler is bound to
        // that thread.
        handler = new Handler(handlerThread.getLooper());
        return handler;
    }

    /**
     * Returns true only when unregisterReceiver completes. An exception, such as for a receiver
     * that was never registered, is logged and gives false. A null context or receiver gives false
     * without the call.
     */
    public final boolean unregisterReceiverSafely(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            boolean success = false;
            try {
                context.unregisterReceiver(receiver);
                success = true;
            } catch (Exception e) {
                AppLog.warningWithThrowable(LOG_TAG, "Could not deregister receiver", e);
            }
            return success;
        } else {
            AppLog.fine2(LOG_TAG, "Fail to deregister receiver due to invalid input, context="+context+", receiver="+receiver);
            return false;
        }
    }

    /**
     * Every timeout from this policy is 3*60*60*1000 = 10,800,000 ms, three hours;
     * PlatformOptions.createExternalChannels passes it to the network channel factory.
     */
    public TimeoutProvider createTimeoutPolicy() {
        return new TimeoutProvider() {
            @Override
            public int getTimeout() { return 3*60*60*1000; }
        };
    }

    /**
     * Needs initDevice to have run, because getDeviceUuid reads device.uuid; the map carries the
     * platform name, device id, Android release and SDK version into RemoteConfig.
     */
    public final void initRemoteConfiguration2() {
        HashMap<String, String> extraInfo = Maps.mapOf("sso_type", PLATFORM_NAME);
        extraInfo.put("device_id", getDeviceUuid());
        extraInfo.put("android_version", Build.VERSION.RELEASE);
        extraInfo.put("wp_version", SDK_VERSION);

        RemoteConfig.getInstance().initialize(context, extraInfo, true);

        AppLog.fine2(LOG_TAG, "initRemoteConfiguration().");
        // The value registerListener returns becomes the starting configuration, so the listener's
        // change check compares later pushes against it.
        configuration = RemoteConfig.Manager.getInstance().registerListener(new ConfigurationListener());
    }

    /**
     * Order matters. initServices installs the log handler and creates the services map before
     * anything logs or registers. initDevice must come before ServiceManager, which takes the
     * device.
     */
    @Override
    public void initialize(PlatformHolder params) {
        this.context = params.context;
        WhisperLinkLogger platformLogHandler = new WhisperLinkLogger(context);
        this.initServices(platformLogHandler);
        AppLog.info2(LOG_TAG, "Initializing.");
        this.initDevice();

        serviceManager = new ServiceManager(context, device);

        this.services.put(ExecutorComponent.class, serviceManager);
        this.services.put(DiscoveryComponent.class, serviceManager);
        this.services.put(RegistrarComponent.class, serviceManager);
        this.services.put(DeviceProvider.class, this);

        // Started here so services can run right after initialization; start only restarts it when
        // it is not running.
        serviceManager.getExecutor().start();

        networkCache = new HashServicesProvider(this.context);

        // Created before the XML step, so registry is non-null for start whether or not parsing
        // succeeds.
        this.registry = new ServiceConfig(this.context, new PlatformFactory());
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Without the meta-data entry the XML step is skipped; the entry's integer value is
            // the resource id of the XML to parse.
            if (appInfo.metaData == null || !appInfo.metaData.containsKey("whisperplay")) {
                AppLog.infoWithThrowable(LOG_TAG, "No Whisperplay XML, will not be hosting any services", null);
            } else {
                Resources resources = pm.getResourcesForApplication(appInfo);
                XmlResourceParser parser = resources.getXml(appInfo.metaData.getInt("whisperplay"));
                // The finally closes the parser even when parse throws; that exception then
                // reaches the outer catch, which logs it and lets initialize finish.
                try {
                    this.registry.parse(parser, appInfo.packageName);
                } finally {
                    parser.close();
                }
                AppLog.fineWithThrowable(LOG_TAG, "Found " + this.registry.services.size() + " services, and " + this.registry.dialServices.size() + " dial services in " + appInfo.packageName + " xml", null);
            }
        } catch (Exception e) {
            AppLog.severeWithThrowable(LOG_TAG, "Error parsing Application XML file. No services will be hosted", e);
        }

        AppLog.infoWithThrowable(LOG_TAG, "Initialized.", null);
    }

    /**
     * quit stops the looper and interrupt wakes the thread if it is blocked. Nulling the field
     * makes repeated calls do nothing. handler still refers to the old Handler until createHandler
     * replaces it.
     */
    public final void stopHandlerThread() {
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread.interrupt();
            handlerThread = null;
        }
    }

    /**
     * Replaces rather than merges. services becomes the map returned by the log handler, then
     * gains the route manager provider and a default connectivity component.
     */
    public final void initServices(WhisperLinkLogger platformLogHandler) {
        AppLog.setHandler(platformLogHandler);
        this.services = platformLogHandler.getPlatformComponents();
        // networkCache is read each time getRouteManager is called, not now, so it yields null
        // until initialize has assigned it.
        this.services.put(RouteManagerProvider.class, new RouteManagerProvider() {
            @Override
            public RouteManager getRouteManager() {
                return networkCache;
            }
        });

        services.put(ConnectivityComponent.class, new DefaultConnectivityComponent());
    }

    /**
     * Registers only while no listener exists. On failure the field is reset to null so a later
     * call can try again, and the error is rethrown unchecked with its cause. Broadcasts arrive on
     * the given handler's thread.
     */
    public final void registerNetworkListener(Handler handler) {
        AppLog.fine2(LOG_TAG, "Seting up network state change listener, listner="+networkListener);
        if (networkListener == null) {
            networkListener = new AndroidNetworkStateListener(context, handler, this);
            try {
                AppLog.infoWithThrowable(LOG_TAG, "Registering network state change listener, listener="+networkListener, null);
                context.registerReceiver(networkListener, networkListener.getIntentFilter(), null, handler);
            } catch (Exception e) {
                networkListener = null;
                throw new RuntimeException("Starting NetworkStateChangeListener failed", e);
            }
        }
    }

    /**
     * Unchecked cast of whatever was stored under clazz, null when nothing was; e.g.
     * getComponent(ExecutorComponent.class) yields the ServiceManager put there by initialize.
     */
    @Override
    public <F extends PlatformComponent> F getComponent(Class<F> clazz) {
        return (F) this.services.get(clazz);
    }

    /**
     * Same once-only and reset-on-failure rule as registerNetworkListener.
     */
    public final void registerTimeListener(Handler handler) {
        if (this.timeListener == null) {
            this.timeListener = new TimeChangeListener();
            try {
                context.registerReceiver(this.timeListener, this.timeListener.getIntentFilter(), null, handler);
            } catch (Exception e) {
                this.timeListener = null;
                throw new RuntimeException("Starting timeChangeListener failed");
            }
        }
    }

    /**
     * The UuidProvider id is what getDeviceUuid and isAvailable compare against. Routes start
     * empty and addRoutes fills them; capabilities is an empty Dictionary tagged version 1.
     */
    public final void initDevice() {
        String uuid = UuidProvider.getUuid(context);

        this.device = new Device("", uuid, 0);

        Map<String, Route> routes = new HashMap<String, Route>();
        this.device.setRoutes(routes);

        ExtendedInfo extendedInfo = new ExtendedInfo(DEVICE_TYPE, OS_NAME, Build.MANUFACTURER,
                Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL);

        Dictionary d = new Dictionary();
        extendedInfo.capabilities = d;
        d.setVersion((short) 1);

        this.device.setExInfo(extendedInfo);
    }

    @Override
    public <F extends PlatformComponent> boolean hasComponent(Class<F> clazz) {
        return this.services.containsKey(clazz);
    }

    /**
     * Any unregister failure is only logged inside unregisterReceiverSafely; the field is cleared
     * either way, so the next register creates a fresh listener.
     */
    public final void unregisterNetworkListener() {
        AppLog.info2(LOG_TAG, "Tearing down network state change listener, listner="+networkListener);
        if (networkListener != null) {
            unregisterReceiverSafely(context, networkListener);
            networkListener = null;
        }
    }

    /**
     * Falls back to DEFAULT_PACKAGE before initialize has set context.
     */
    @Override
    public String getServiceName() {
        return context !=null ? context.getPackageName() : DEFAULT_PACKAGE;
    }

    /**
     * Same clearing rule as unregisterNetworkListener.
     */
    public final void unregisterTimeListener() {
        AppLog.info2(LOG_TAG, "Tearing down time change listener");
        if (this.timeListener != null) {
            unregisterReceiverSafely(context, this.timeListener);
            this.timeListener = null;
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * For each enabled external transport factory, stores its current route under the factory's
     * name. A null route or a TTransportException leaves the device untouched for that factory.
     * With no factories at all it logs and changes nothing.
     */
    public void addRoutes() {
        TransportManager transportMgr = TransportManager.InstanceHolder.getInstance();
        DeviceService[] allProviders = transportMgr.getExternalFactories();
        if (allProviders == null || allProviders.length == 0) {
            AppLog.severe2(LOG_TAG, "No external channel is available");
            return ;
        }
        for (DeviceService aProvider : allProviders) {
            if (aProvider.isEnabled()) {
                Route route;
                try {
                    route = aProvider.getCurrentDevice();
                    if (route != null) {
                        device.putRoute(aProvider.getName(), route);
                    }
                } catch (TTransportException e) {
                    AppLog.warning2(LOG_TAG, "Couldn't add route for channel: " +
                            aProvider.getName() + ". Reason :" + e.getMessage());
                }
            }
        }
    }

    /**
     * Locks on device so refreshing routes and copying happen together for concurrent callers. The
     * caller gets a new Device built from the shared one. isExtDiscovery does not affect the
     * result.
     */
    @Override
    public Device getState(boolean isExtDiscovery) {
        synchronized (device) {
            addRoutes();
            return new Device(device);
        }
    }

    @Override
    public String getDeviceUuid() {
        return device.uuid;
    }

    /**
     * Precondition: initialize has run, since registry and networkCache are used without null
     * checks. The executor is restarted only if it is not running. The old handler thread is
     * stopped before a new one is made. registerTimeListener relies on createHandler having just
     * set handler.
     */
    @Override
    public void start() {
        AppLog.fine2(LOG_TAG, "Starting.");
        ExecutorComponent service = this.getComponent(ExecutorComponent.class);
        if (!service.getExecutor().isRunning()) {
            service.getExecutor().start();
        }

        if (context != null) {
            stopHandlerThread();
            this.registerNetworkListener(createHandler());
            this.registerTimeListener(handler);
        }

        DiscoveryManager r = PlayerConfig.getCurrent().getDiscoveryManager();

        r.registerServices(registry.services, registry.dialServices);

        // The route cache starts on its own named thread so start returns without waiting for it.
        ThreadUtil.runNamed("GenericAndroidPlatform_hashStart", new Runnable() {
            @Override
            public void run() {
                networkCache.start();
            }
        });

        AppLog.fineWithThrowable(LOG_TAG, "Started.", null);
    }

    /**
     * Stops the executor first. Then receivers are unregistered before the thread that dispatches
     * them is quit. Then the route cache stops on a background thread.
     */
    @Override
    public void stop() {
        this.getComponent(ExecutorComponent.class).getExecutor().stop();
        AppLog.fine2(LOG_TAG, "Stopping.");

        if (context != null) {
            this.unregisterNetworkListener();
            this.unregisterTimeListener();
            stopHandlerThread();
        }

        ThreadUtil.runNamed("GenericAndroidPlatform_hashStop", new Runnable() {
            @Override
            public void run() {
                networkCache.stop();
            }
        });

        AppLog.fineWithThrowable(LOG_TAG, "Stopped.", null);
    }

    /**
     * True only for a non-null device whose non-null uuid equals this platform's uuid; any other
     * input, including null, gives false.
     */
    @Override
    public boolean isAvailable(Device device) {
        if (device != null && device.uuid != null
                && device.uuid.equals(this.device.uuid)) {
            return true;
        }
        return false;
    }
}
