/*
 * Runs a single platform instance: createPlatform loads an implementation class by reflection,
 * initialize stores the one PlatformManager it yields, and setPlatformSdk then builds the service
 * host and both channel maps from that sdk. start and stop share a static counter of outstanding
 * starts, so only the start that raises it to one brings up the host, internal channels and
 * external channels, and only the stop that brings it back to zero tears them down in reverse
 * order. Name, certificate and account changes are handed to ThreadUtil.post before reaching
 * EventManager listeners, while network and resume events fire directly. Many getters just
 * delegate to sdk or platform.
 */
package platform;

import androidx.annotation.NonNull;
import annotations.NotEmpty;
import api.NotStartedException;
import app.listeners.EventListener2;
import app.connection.AppLog;
import app.connection.DeviceUtil2;
import app.connection.NetworkState;
import app.connection.StringUtils;
import app.connection.ThreadUtil;
import app.description.Description;
import app.description.Device;
import app.events.EventManager;
import app.transport.DeviceService;
import app.transport.NetworkService;
import app.transport.TransportService;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PlatformManager {

    /**
     * Set by initialize; while it is non-null a second initialize throws.
     */
    public static PlatformManager instance;

    public EventManager eventHandler = new EventManager();

    public boolean sleepEnabled = true;
    public boolean wakeEnabled = false;

	public static final int INITIAL_COUNT = 1;
	public static final String LOAD_ERROR_MESSAGE = "Could not load default Whisperlink SDK Implementation.";
	public static final String TAG = "PlatformManager";
	// Number of outstanding start requests
	public static AtomicInteger startCount = new AtomicInteger();

	/**
	 * volatile so isStarted and verifyReady, which read without locking, see the value written
	 * inside synchronized start and stop.
	 */
	public volatile boolean started;

	public static final String INITIALIZER_CLASS_NAME = "com.amazon.whisperlink.platform.PlatformInitializerImpl";

	/**
	 * Both stay null until setPlatformSdk runs; supportsService and getService check for null, the
	 * other delegating getters expect it to have run.
	 */
	public Platform<? extends ServiceHost<?>> sdk;
	public ServiceHost<? extends PlatformHolder> platform;
	
	// channels
	public Map<String, DeviceService> externalChannels = new ConcurrentHashMap<String, DeviceService>();

	public Map<String, NetworkService> internalChannels = new ConcurrentHashMap<String, NetworkService>();


    public String getSdkVersion() {
        return AndroidPlatform.SDK_VERSION;
    }

    public String getSerialNumber() {
        return platform.isStarted2();
    }

    public String getPlatformId() {
        return platform.checkStarted();
    }

    public String getRegion() {
        return platform.getDisplayName();
    }

    public String getSdkName() {
        return sdk.getPlatformName();
    }

    /**
     * Returns the factories stored in the PlatformInfoService
     */
    public FactoryRegistry getPlatformInfo() {
        return sdk.getSessionStore();
    }

    public boolean isRegistered() {
        return sdk.isPushEnabled();
    }

	public void onNameChanged() {
		AppLog.fine2(TAG, "Received name Changed - posting to WP Thread");
		// Hands the fire call to ThreadUtil.post under a named task instead of calling it on the
		// caller's thread, unlike onResume.
		ThreadUtil.post("PlatformManager_nameChanged", new Runnable() {
			@Override
			public void run() {
				eventHandler.fireNameChanged();
			}
		});
	}

	public void onResume() {
		eventHandler.fireReceived();
	}

	public void onCertificateChanged() {
		AppLog.fine2(TAG, "Received certificate Changed - posting to WP Thread");
		ThreadUtil.post("PlatformManager_certChanged", new Runnable() {
			@Override
			public void run() {
				eventHandler.fireCertChanged();
			}
		});
	}

	public void onAccountChanged() {
		AppLog.fine2(TAG, "Received account Changed - posting to WP Thread");
		ThreadUtil.post("PlatformManager_acctChanged", new Runnable() {
			@Override
			public void run() {
				eventHandler.fireAccountChanged();
			}
		});
	}

	/**
	 * Passes a network state change to the external channels and the registered listeners.
	 *
	 * @param state The new network state.
	 */
	public void onNetworkEvent(final NetworkState state) {
		AppLog.info2(TAG, "onNetworkEvent "+state.toString());
		
		// External channels get the state before listeners do; a perf record is logged only when
		// getWifiEth is true.
		for (DeviceService service :externalChannels.values()) service.setEventListener(state);
		eventHandler.fireMessage(state);
		if (state.getWifiEth()) AppLog.recordPerf(null, null, AppLog.LogHandler.PerfEvent.RECORD, 0.0);
	}

	public boolean isConnected() {
	    return sdk.isRemoteConnected();
	}

	public boolean isSecure() {
	    return sdk.isLoggingEnabled();
	}

	public boolean isLoggedIn() {
	    return sdk.isSecure();
	}

	public synchronized <F extends PlatformComponent> boolean supportsService(
			Class<F> key) {
		// Host components take precedence over sdk services, the same lookup order getService
		// uses.
		if (platform != null && platform.hasComponent(key)) return true;
		return sdk != null && sdk.hasService(key);
	}

	public boolean hasFeature(Device dev) {
		return platform.isAvailable(dev);
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Hosting needs a started platform.
	 */
	public void verifyReady() throws NotStartedException {
		if (!started) {
			throw new NotStartedException();
		}
	}

	public boolean isDeviceActive() {
		return sdk.isPersistent();
	}

	public void start() throws Exception {
	    AppLog.info2(TAG, "Starting; waiting on platform.waitForStart().");
	    // Called before taking the monitor, so a caller blocked here does not hold the lock that
	    // stop and the synchronized getters need.
	    platform.waitForStart();

	    synchronized (this) {
	        // Only the caller that takes the count from 0 to 1 does the real start; a second start
	        // makes it 2 and returns, leaving one more stop to undo it.
	        int incrementedCount = startCount.incrementAndGet();

	        if (incrementedCount > 1) {
	            AppLog.infoWithThrowable(TAG,
	                    "Start request ignored; already started, counter="
	                            + incrementedCount, null);
	            return;
	        }
	        AppLog.infoWithThrowable(TAG, "Starting platform; counter="
	                + incrementedCount, null);

	        // Order is host, internal channels, device id, then external channels; if any step
	        // throws, the counter is rolled back so a later start again counts to one and retries.
	        try {
	            platform.start();

	            AppLog.fineWithThrowable(TAG, "Starting channel factories.", null);

	            for (NetworkService channel : internalChannels.values()) {
	                channel.start();
	            }

	            AppLog.fineWithThrowable(TAG,
	                    "Start; initializing consumer.", null);
	            initDeviceUtil();
	            for (DeviceService channel : externalChannels.values()) {
	                channel.start();
	            }
	        } catch (Exception e) {
	            startCount.decrementAndGet();
	            throw e;
	        }
	        // started is set and listeners told only after every step above finished without an
	        // exception.
	        started = true;
	        eventHandler.fireStarted();

	        AppLog.infoWithThrowable(TAG, "Started.", null);
	    }
	}

	public synchronized void stop() {
		AppLog.recordPerf(null, null, AppLog.LogHandler.PerfEvent.RECORD, 0.0);
		
        AppLog.infoWithThrowable(TAG, "Stopping.", null);

        // With two starts the count is 2: the first stop makes it 1 and returns, the second makes
        // it 0 and tears down, a third makes it -1 and is reset to 0 below.
        int decrementedCount = startCount.decrementAndGet();

        AppLog.infoWithThrowable(TAG,
                "Stopping platform manager, counter=" + decrementedCount,
                null);
        if (decrementedCount >= 1) {
            AppLog.infoWithThrowable(
                    TAG,
                    "Stop aborted;"
                            + " other components are using the platform object; counter="
                            + decrementedCount, null);
            return;
        }

        // Listeners are told and started is cleared only once no other start request remains.
        eventHandler.fireStopped();
        started = false;

        // Reached after fireStopped and clearing started, so an unmatched stop still notifies
        // listeners; only the channel and host teardown is skipped.
        if (decrementedCount < 0) {
            // keep the counter from going below zero on repeated stop requests
            startCount.set(0);
            AppLog.infoWithThrowable(TAG,
                    "Stop request ignored; already stopped.", null);
            return;
        }

        // Teardown runs in reverse of start: external channels, internal channels, then the host.
        for (DeviceService channel : externalChannels.values()) 
        	channel.stop();
        for (NetworkService channel : internalChannels.values()) 
        	channel.stop();

        platform.stop();

        AppLog.infoWithThrowable(TAG, "Stopped.", null);
	}

	public boolean isSleepEnabled() {
		return sleepEnabled;
	}

	public boolean isWakeEnabled() {
		return wakeEnabled;
	}

	public void sleep() {
		AppLog.recordPerf(null, null, AppLog.LogHandler.PerfEvent.RECORD, 0.0);
		
		// When sleep is disabled nothing is fired; sleepEnabled defaults to true and is
		// overwritten from the sdk in setPlatformSdk.
		if (!isSleepEnabled()) {
			AppLog.infoWithThrowable(TAG, "Platform can't go to sleep mode nor wake up, skip", null);
			return;
		}
		
		eventHandler.fireStart();
	}
	
	public void wakeUp() {
		AppLog.recordPerf(null, null, AppLog.LogHandler.PerfEvent.RECORD, 0.0);
		
		if (!isSleepEnabled()) {
			AppLog.infoWithThrowable(TAG, "Platform can't go to sleep mode nor wakeup, skip", null);
			return;
		}
		
		eventHandler.fireStop();
	}
	
	/**
	 * Uses the host's service name as the platform id; start calls this after internal channels
	 * are up and before external ones start.
	 */
	public void initDeviceUtil() {
		DeviceUtil2.setPlatformId(getDeviceName()); 
	}

	/**
	 * @param cb The callback to register
	 */
	public void addCallback(EventListener2 cb) {
		eventHandler.addListener(cb);
	}

	public void registerCallback(EventListener2 cb) {
		eventHandler.addListener(cb);
	}

	/**
	 * Same field as peekInstance, null until initialize has run.
	 */
	public static synchronized PlatformManager getInstance() {
		return peekInstance();
	}

	public static synchronized PlatformManager peekInstance() {
		return instance;
	}

    /**
     * Loads the implementation class by name and calls its PlatformHolder constructor; every
     * reflection failure, including a class that is not a Platform, becomes
     * IllegalArgumentException with LOAD_ERROR_MESSAGE and the cause attached.
     */
    public static synchronized PlatformManager createPlatform(PlatformHolder settings) throws IllegalArgumentException {
        Platform sdk;
        try {
            Class[] parameterTypes = {PlatformHolder.class};
            sdk = (Platform) Class.forName("platform.PlatformInitializer").getDeclaredConstructor(parameterTypes).newInstance(settings);
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(LOAD_ERROR_MESSAGE, e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(LOAD_ERROR_MESSAGE, e);
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(LOAD_ERROR_MESSAGE, e);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(LOAD_ERROR_MESSAGE, e);
        } catch (SecurityException e) {
            throw new IllegalArgumentException(LOAD_ERROR_MESSAGE, e);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(LOAD_ERROR_MESSAGE, e);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException(LOAD_ERROR_MESSAGE, e);
        }
        return initialize(sdk);
    }

	public static synchronized PlatformManager initialize(Platform<? extends ServiceHost<?>> sdk) throws IllegalArgumentException {
		// Only one manager is allowed; a later call throws InvalidParameterException before
		// touching the new sdk.
		if (instance != null) {
			throw new InvalidParameterException("Platform already initialized!!");
		}
		PlatformManager pm = sdk.createPlatformManager();
	    // instance is assigned before setPlatformSdk, so getInstance already returns this manager
	    // while its sdk and host are being set up, and it stays assigned if setPlatformSdk throws.
	    instance = pm;
		pm.setPlatformSdk(sdk);
		return pm;
	}

	public <T extends ServiceHost<?>> void setPlatformSdk(Platform<T> platformSdk) {
		sdk = platformSdk;
		// sdk.initialize runs before createPlatform, and the one host built here is passed to both
		// channel factories, so every channel is bound to the same host.
		platformSdk.initialize();
		T host = platformSdk.createPlatform();
		platform = (ServiceHost<? extends PlatformHolder>) host;
		sleepEnabled = platformSdk.isSleepEnabled();
		wakeEnabled = platformSdk.isWakeEnabled();
		internalChannels = platformSdk.createMemoryChannels(host);
		externalChannels = platformSdk.createExternalChannels(host);
	}

	public String getDeviceName() {
		return platform.getServiceName();
	}

	public long getTimeoutMillis() {
		// Fixed at 5000 ms (5 s), not taken from any configuration.
		return 5000;
	}

	public RemoteConnector getDiscoveryService() {
		return sdk.getRegistry();
	}

	public DeviceService getExternalChannel(@NotEmpty String channel) {
		// Null or empty ids log a warning and return null; an unknown id also yields null from the
		// map.
		if (StringUtils.isNullOrEmpty(channel)) {
			AppLog.warning2(TAG, "Input channel id is null, can't query external channel");
			return null;
		}
		return externalChannels.get(channel);
	}

	/**
	 * Removes the external channel with the given id and stops it.
	 */
	public void removeExternalChannel(String channelId) {
		// Removed before stop is called, so the channel is gone from the map even if stop throws;
		// an unknown id only logs.
		TransportService channel = externalChannels.remove(channelId);
		if (channel == null) {
			AppLog.fine2(TAG, "Could not get factory for channel :" + channelId);
			return;
		}
		AppLog.fine2(TAG, "Stopping channel :" + channelId + " and removing");
		channel.stop();
	}

	@Deprecated
	public NetworkService getInternalChannelById(@NotEmpty String channel) {
		if (StringUtils.isNullOrEmpty(channel)) {
			AppLog.warning2(TAG, "Input channel id is null, can't query internal channel");
			return null;
		}
		return internalChannels.get(channel);
	}

    public NetworkService getInternalChannel(final Description target, final String serviceId) {
        return internalChannels.get(serviceId);
    }

	public Collection<NetworkService> getInternalChannels() {
		// Returns the map's values view, so later additions and removals show through.
		return internalChannels.values();
	}

	public Collection<DeviceService> getExternalChannels() {
		return externalChannels.values();
	}

	public synchronized <F extends PlatformComponent> F getService(Class<F> key)
		throws DiscoveryRuntimeException {
		// Throws DiscoveryRuntimeException when neither the host nor the sdk holds the key, rather
		// than returning null.
		if (platform != null && platform.hasComponent(key))
			return platform.getComponent(key);
		if (sdk != null && sdk.hasService(key)) return sdk.getService(key);
		throw new DiscoveryRuntimeException();
	}

    @NonNull
    public Device getSessionInfo(boolean refresh) {
        return platform.getState(refresh);
    }
}
