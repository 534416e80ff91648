/*
 * Runs a reference-counted lifecycle around a singleton. addListener and removeListener post tasks
 * through ThreadUtil that adjust the listener list and refCount; the first listener schedules a
 * StartTask that registers connectionListener with ConnectionHelper, and reaching zero listeners
 * schedules a delayed shut down. Connection callbacks post ready and not-ready tasks, and
 * onServiceDiscoveryReady moves the state to STARTED and notifies listeners. State, refCount and
 * startPending are changed under the lock object, while listener callbacks run on other threads,
 * either individually through the executor or as a batch through ThreadUtil.post. ShutDownTask
 * tears down discovery and connection services, notifies listeners and returns to STOPPED.
 */
package platform;

import android.content.Context;
import android.content.Intent;

import app.connection.AppLog;
import app.connection.ThreadUtil;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import api.LifecycleListener;
import api.NotStartedException;
import api.PlatformListenerBase;
import api.WhisperPlay;
import api.WhisperPlayException;
import app.collections.SetFactory;
import discovery.DiscoveryHandle;
import session.ConnectionSession;
import link.ConnectionCallbacks;
import link.ConnectionHelper;
import account.AccountService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The internal implementation of the WhisperPlay interface.
 */
public class WhisperPlayImpl implements WhisperPlay {
    /**
     * String code used in logging.
     */
    public static final String TAG = "WhisperPlayImpl";

    /**
     * The component and service manager that is responsible for discovering and
     * advertising WhisperPlay components and their services.
     */
    public DiscoveryManagerImpl discovery;

    /**
     * The manager responsible for hosting and connecting to services.
     */
    public HostingManager connectionManager;

    /**
     * Exposes platform information such as the region.
     */
    public PlatformListener platformListener;

    /**
     * Contains the states of the application.
     */
    public enum State {
        /**
         * STOPPED is the initial state and the end of every shut down. STARTING is set after
         * successful registration or when the platform drops. Only onServiceDiscoveryReady sets
         * STARTED. UNRECOVERABLE_ERROR blocks StartTask until a shut down resets the state.
         */
        STOPPED("STOPPED"),
        STARTING("STARTING"),
        STARTED("STARTED"),
        UNRECOVERABLE_ERROR("UNRECOVERABLE_ERROR");

        private final String name;

        private State(String s) {
            name = s;
        }

        public String toString() {
            return this.name;
        }
    }

    /**
     * Names the four LifecycleListener callbacks that invokeListener dispatches on.
     */
    public enum ListenerEvent {
        onCreate, onReady, onNotReady, onDestroy,
    }


    /**
     * The nested holder class delays creation until first access and relies on class
     * initialization for thread-safe lazy creation.
     */
    public static class SingletonHolder {
        public static final WhisperPlayImpl INSTANCE = new WhisperPlayImpl();

        public static WhisperPlayImpl getInstance() {
            return INSTANCE;
        }
    }

    public static WhisperPlayImpl getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Milliseconds to wait after the last listener leaves before shutting down: 10 seconds
     * converts to 10000.
     */
    public long tearDownDelay = TimeUnit.MILLISECONDS.convert(10L, TimeUnit.SECONDS);

    /**
     * State object used for synchronization purposes.
     */
    public Object lock = new Object();

    /**
     * Current state of the application.
     */
    @GuardedBy("stateLock")
    public volatile State state = State.STOPPED;

    /**
     * Runs the delayed shut down once no listeners remain.
     */
    public final Runnable shutDownRunnable = new DelayedShutDownTask();

    /**
     * Number of registered LifecycleListeners.
     */
    @GuardedBy("stateLock")
    public int refCount = 0;

    //Used to store context for to register
    public Context appContext;

    /**
     * Set when the first listener triggers a start and cleared once onCreate has been sent, so a
     * batch onCreate goes out once per start rather than on every later onReady.
     */
    @GuardedBy("stateLock")
    public volatile boolean startPending = false;


    /**
     * Registered LifecycleListeners.
     */
    public CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<LifecycleListener>();

    /**
     * LifecycleListeners that have been notified that the system is onReady.
     */
    public Set<LifecycleListener> notifiedListeners = SetFactory.newSet();

    /**
     * An executor that runs the LifecycleListener callback functions
     * for single listeners.
     */
    public ExecutorService executor = ThreadUtil.newExecutor("WPLifecycle");

    /**
     * A task for scheduling a delayed Shut down of the application.
     */
    public class DelayedShutDownTask implements Runnable {
        /**
         * Non-forced, so ShutDownTask backs out if a listener was added during the delay.
         */
        @Override
        public void run() {
            AppLog.fine2(TAG, "running delayed shut down...");
            shutDown(false, null);
        }
    }


    /**
     * A task that starts WhisperPlay when it is stopped.
     */
    public class StartTask implements Runnable {
        @Override
        public void run() {
            synchronized (WhisperPlayImpl.this.lock) {
                // A start request while starting or started only logs; only STOPPED proceeds.
                if (state == State.STARTED || state == State.STARTING) {
                    AppLog.fine2(TAG, "WhisperPlay already started");
                } else if (state != State.STOPPED) {
                    AppLog.warning2(TAG, "WhisperPlay is not stopped. Cannot start WhisperPlay.");
                    return;
                } else {
                    // Managers are created lazily. Shut down nulls discovery, but
                    // connectionManager and platformListener are kept for the next start.
                    if (discovery == null) {
                        discovery = new DiscoveryManagerImpl(WhisperPlayImpl.this);
                    }
                    if (connectionManager == null) {
                        connectionManager = new HostingManager();
                    }
                    if (platformListener == null) {
                        platformListener = new PlatformListener(WhisperPlayImpl.this);
                    }

                    AppLog.fine2(TAG, "start with platformListener:" + connectionListener + ";" + this);
                    // Successful registration only moves to STARTING; STARTED waits for
                    // onConnected and then discovery readiness. On failure, all listeners receive
                    // onDestroy with an exception.
                    if (ConnectionHelper.register(appContext, WhisperPlayImpl.this.connectionListener)) {
                        state = State.STARTING;
                    } else {
                        state = State.UNRECOVERABLE_ERROR;
                        invokeListeners(listeners, ListenerEvent.onDestroy, new WhisperPlayException("Cannot start WhisperPlay"));
                        return;
                    }
                }
            }
        }
    }

    /**
     * A task that removes a LifecycleListener and schedules a delayed shut
     * down when no listeners remain.
     */
    public class RemoveListenerTask implements Runnable {

        public final LifecycleListener listener;

        public RemoveListenerTask(LifecycleListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Unknown listeners return early, so refCount drops only for listeners that were
            // actually added.
            if (!listeners.remove(listener)) {
                AppLog.warning2(TAG, "Listener has never been added.");
                return;
            }

            // onNotReady goes only to listeners that earlier received onReady, and it is submitted
            // before onDestroy.
            if (notifiedListeners.remove(listener)) {
                //Invoke onNotReady only the listener has been invoked with onReady already.
                invokeListenerAsync(listener, ListenerEvent.onNotReady, null);
            }

            invokeListenerAsync(listener, ListenerEvent.onDestroy, null);


            synchronized (WhisperPlayImpl.this.lock) {
                refCount--;
                AppLog.fine2(TAG, String.format("removeListener, refCount:%d", refCount));

                // Shut down is scheduled rather than immediate; a listener added within
                // tearDownDelay keeps the list non-empty, so the non-forced shut down is skipped.
                if (refCount == 0) {
                    scheduleShutDown(tearDownDelay);
                }
            }
        }
    }

    /**
     * A task that adds a LifecycleListener and starts WhisperPlay for the
     * first listener.
     */
    public class AddListenerTask implements Runnable {

        public final LifecycleListener listener;

        public AddListenerTask(LifecycleListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // addIfAbsent rejects duplicates, so the same listener is counted only once.
            if (listeners.addIfAbsent(listener)) {
                synchronized (WhisperPlayImpl.this.lock) {
                    refCount++;
                    AppLog.fine2(TAG, "addListener, refCount:" + refCount);
                    // Only the step from zero to one listener schedules a StartTask.
                    if (refCount == 1) {
                        startPending = true;
                        //Schedule start if this is the first listener
                        ThreadUtil.post("WhisperPlayImpl_start", new StartTask());
                    }

                    // A listener joining after startup gets onCreate and onReady at once, because
                    // the batch notifications have already gone out; during STARTING it waits for
                    // onServiceDiscoveryReady instead.
                    if (state == State.STARTED) {
                        invokeListenerAsync(listener, ListenerEvent.onCreate, null);
                        invokeListenerAsync(listener, ListenerEvent.onReady, null);
                    }
                }
            } else {
                AppLog.warning2(TAG, "Listener is already added.");
            }
        }
    }

    /**
     * Receives connection state changes from the platform.
     */
    public final ConnectionCallbacks connectionListener = new ConnectionCallbacks() {
        // The connect and both disconnect callbacks hand off to posted tasks; only onConnectFailed
        // forces a shut down, passing its exception to listeners in onDestroy.
        @Override
        public void onConnected() {
            AppLog.info2(TAG, "onConnected");
            onPlatformReady();
        }

        @Override
        public void onDisconnected() {
            AppLog.info2(TAG, "onDisconnected");
            onPlatformNotReady();
        }

        @Override
        public void onDisconnectFailed(int failureCode) {
            // A failed disconnect is handled like a disconnect and moves the state back to
            // STARTING.
            AppLog.info2(TAG, "onDisconnectFailed");
            onPlatformNotReady();
        }

        @Override
        public void onConnectFailed(int failureCode) {
            AppLog.info2(TAG, "onConnectFailed");
            shutDown(true, new WhisperPlayException("Cannot start WhisperPlay"));
        }
    };

    /**
     * Constructs an instance of this object.
     */
    public WhisperPlayImpl() {
    }

    public DiscoveryHandle getDiscoveryHandle() {
        // Null before the first start and after any shut down, since ShutDownTask clears
        // discovery.
        return discovery;
    }

    @SuppressWarnings("unchecked")
    public final <T extends PlatformComponent> T getComponent(@NonNull Class<T> clazz) {
        // Returns null instead of throwing when the PlatformManager does not support the requested
        // class.
        if (PlatformManager.peekInstance().supportsService(clazz)) {
            return (PlatformManager.peekInstance().getService(clazz));
        }
        return null;
    }

    public ConnectionSession getConnectionSession() {
        return this.connectionManager;
    }

    public final void invokeListener(LifecycleListener listener, ListenerEvent eventName, Exception ex) {
        AppLog.fine2(TAG, String.format("invokeListener: callback function: %s, Listener: %s", eventName, listener));

        // Exceptions from listener code are caught and logged, so one failing listener does not
        // stop the rest of a batch.
        try {
            switch (eventName) {
                case onCreate:
                    listener.onCreate();
                    break;
                case onReady:
                    // The listener is recorded before onReady runs, so it later receives
                    // onNotReady even if onReady throws.
                    notifiedListeners.add(listener);
                    listener.onReady();
                    break;
                case onNotReady:
                    listener.onNotReady();
                    break;
                case onDestroy:
                    listener.onDestroy(ex);
                    break;
            }
        } catch (Exception e) {
            AppLog.severeWithThrowable(TAG, "LifecycleListener error", e);
        }
    }

    /**
     * Hands one listener's callback to the executor; batch notifications go through
     * invokeListeners instead.
     */
    public final void invokeListenerAsync(final LifecycleListener listener, final ListenerEvent eventName, final Exception ex) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                invokeListener(listener, eventName, ex);
            }
        });
    }

    public final void invokeListeners(final Collection<LifecycleListener> listeners, final ListenerEvent eventName, final Exception ex) {
        // All callbacks run in one posted task in collection order; ShutDownTask passes copies
        // because it clears the live collections right after posting.
        ThreadUtil.post("WhisperPlayImpl_invkLsn", new Runnable() {
            @Override
            public void run() {
                AppLog.fine2(TAG, String.format("invokeListeners: callback function: %s, Listeners: %s", eventName, listeners));
                for (LifecycleListener listener : listeners) {
                    invokeListener(listener, eventName, ex);
                }
            }
        });
    }

    public boolean isStarted() {
        // Only STARTED counts, so checkStarted throws during startup and after a platform drop.
        return state == State.STARTED ? true : false;
    }

    public void checkStarted() throws NotStartedException {
        if (!isStarted()) {
            throw new NotStartedException();
        }
    }

    public final void onPlatformNotReady() {
        AppLog.fine2(TAG, "onPlatformNotReady");
        ThreadUtil.post("WhisperPlayImpl_notRdy", new PlatformNotReadyTask());
    }

    public final void onPlatformReady() {
        AppLog.fine2(TAG, "onPlatformReady");
        ThreadUtil.post("WhisperPlayImpl_rdy", new PlatformReadyTask());
    }

    public void onServiceDiscoveryReady() {
        AppLog.fine2(TAG, "onServiceDiscoveryReady");
        synchronized (lock) {
            // A late readiness signal after shut down is dropped instead of reviving the state.
            if (state == State.STOPPED) {
                AppLog.warningWithThrowable(TAG, "Platform ready after WP shut down. Ignoring...", null);
                return;
            }

            state = State.STARTED;

            // onCreate is posted before onReady and only once per start; readiness after a
            // platform drop sends onReady alone.
            if (startPending) {
                invokeListeners(listeners, ListenerEvent.onCreate, null);
                startPending = false;
            }

            invokeListeners(listeners, ListenerEvent.onReady, null);
        }
    }

    /**
     * Reuses the single shutDownRunnable, which performs a non-forced shut down when the delay
     * expires.
     */
    public final void scheduleShutDown(long delay) {
        ThreadUtil.postDelayed("WhisperPlayImpldelayShutDn", shutDownRunnable, delay);
        AppLog.fine2(TAG, String.format("scheduled shut down with delay %d", delay));
    }

    public class PlatformNotReadyTask implements Runnable {

        @Override
        public void run() {
            synchronized (lock) {
                // Not-ready signals matter only while starting or started; they move STARTED back
                // to STARTING, and the managers and listeners are notified outside the lock.
                if (state == State.STOPPED || state == State.UNRECOVERABLE_ERROR) {
                    AppLog.warning2(TAG, "Platform not ready while WP not running. Ignoring...");
                    return;
                }
                state = State.STARTING;
            }

            if (discovery != null) {
                discovery.onPlatformNotReady();
            }

            if (connectionManager != null) {
                connectionManager.onPlatformNotReady();
            }

            invokeListeners(listeners, ListenerEvent.onNotReady, null);
        }
    }

    public class PlatformReadyTask implements Runnable {

        @Override
        public void run() {
            // Ready signals that arrive after shut down are ignored; unlike the not-ready path,
            // the state does not change here.
            if (state == State.STOPPED) {
                AppLog.warning2(TAG, "Platform ready after WP shut down. Ignoring...");
                return;
            }

            AppLog.enablePerfLogs();
            //If the DiscoveryManager is not initialized, we do not invoke
            //the component's onPlatformReady callback
            if (discovery != null) {
                AppLog.fine2(TAG, "invoking Discovery onPlatformReady");
                discovery.onPlatformReady();
            }
        }
    }

    /**
     * A task for shutting down the application in a thread safe manner. A
     * forced shut down proceeds even while listeners are registered.
     */
    public class ShutDownTask implements Runnable {

        public final boolean force;
        public final Exception exception;

        public ShutDownTask(boolean force, Exception exception) {
            this.force = force;
            this.exception = exception;
        }

        @Override
        public void run() {
            synchronized (lock) {
                if (state == State.STOPPED) {
                    AppLog.fine2(TAG, "WhisperPlay already stopped");
                    return;
                }

                // Non-forced shut downs, such as the delayed one, back out while any listener is
                // registered; forced ones from forceShutDown or a failed connect proceed anyway.
                if (!force && !listeners.isEmpty()) {
                    AppLog.fine2(TAG, "There is LifecycleListener, skip shut down");
                    return;
                }

                AppLog.fine2(TAG, "shutDown");

                // Resetting refCount together with the lists makes the next added listener count
                // as the first and trigger a fresh start.
                refCount = 0;
                // onNotReady is posted before onDestroy, and both receive copies of the
                // collections.
                invokeListeners(new HashSet<LifecycleListener>(notifiedListeners), ListenerEvent.onNotReady, null);
                notifiedListeners.clear();
                invokeListeners(new ArrayList<LifecycleListener>(listeners), ListenerEvent.onDestroy, exception);
                listeners.clear();

                if (discovery != null) {
                    discovery.shutdown();
                    discovery = null;
                }

                if (connectionManager != null) {
                    // Services are stopped, but the manager object is kept for reuse by the next
                    // StartTask.
                    connectionManager.stopAllServices();

                }

                AppLog.disablePerfLogs();
                AppLog.fineWithThrowable(TAG, "shutDown with platformListener:" + connectionListener + ";" + this, null);
                // Unregistering happens before STOPPED is set, so any ready signal handled
                // afterwards sees STOPPED and is ignored.
                ConnectionHelper.unregister(connectionListener);

                state = State.STOPPED;
            }
        }
    }

    public void applyProperties(@NonNull Map<String, String> props) {

        if (props == null) {
            throw new IllegalArgumentException("Properties map cannot be null");
        }

        // Either key is enough to update the account info; a missing value is passed as null, and
        // nothing happens without an AccountService component.
        if (props.containsKey("ACCOUNT") || props.containsKey("DEVICE_NAME")) {
            AccountService accountService = getComponent(AccountService.class);
            if (accountService != null) {
                AccountService.AccountInfo info = new AccountService.AccountInfo();
                info.account = props.get("ACCOUNT");
                info.deviceName = props.get("DEVICE_NAME");
                accountService.setInfo(info);
            }
        }

        if (props.containsKey("ENABLE_DEBUG_LOGS")) {
            // Matches true regardless of case, so TRUE enables debug logs while any other value,
            // such as yes, disables them; a key mapped to null throws NullPointerException.
            if (props.get("ENABLE_DEBUG_LOGS").toLowerCase().equals(String.valueOf(Boolean.TRUE)) == true) {
                AppLog.enableDebugLogs();
            } else {
                AppLog.disableDebugLogs();
            }
        }
    }


    public void shutDown(boolean force, Exception exception) {
        // Every shut down runs as a posted ShutDownTask, ordered with the other posted tasks
        // rather than on the caller's thread.
        ThreadUtil.post("WhisperPlayImpl_shutDn", new ShutDownTask(force, exception));
    }

    @Override
    public void removeListener(@NonNull LifecycleListener ll) {
        ThreadUtil.post("WhisperPlayImpl_remLsn", new RemoveListenerTask(ll));
    }

    @Override
    public void setTearDownDelay(long delay) {
        // Zero is allowed and means shut down is scheduled with no delay once the last listener
        // leaves.
        if (delay < 0) {
            throw new IllegalArgumentException("Tear down delay value should be 0 or larger");
        }
        this.tearDownDelay = delay;
        AppLog.fine2(TAG, String.format("new tear down delay set to %d", delay));
    }

    @Override
    public void setMobileConnectionAllowed(@NonNull Context context, boolean isMobileConnectionAllowed) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        AppLog.info2(TAG, "isMobileConnectionAllowed set to " + isMobileConnectionAllowed + " " + context.getPackageName());
        // Broadcasts the setting as a boolean extra, limited to the caller's own package.
        Intent intent = new Intent("com.amazon.whisperplay.intent.mobile");
        intent.putExtra("com.amazon.whisperplay.intent.mobile.extra",isMobileConnectionAllowed );
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void forceShutDown() {
        shutDown(true, null);
    }

    @Override
    public void addListener(@NonNull Context context, @NonNull LifecycleListener ll) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        if (ll == null) {
            throw new IllegalArgumentException("LifecycleListener cannot be null");
        }

        // The latest context replaces the earlier one and is the one the next StartTask registers
        // with.
        this.appContext = context;
        ThreadUtil.post("WhisperPlayImpl_addLsn", new AddListenerTask(ll));
    }

    public PlatformListenerBase getPlatformListenerBase() {
        // Null until the first StartTask creates it.
        return this.platformListener;
    }

}
