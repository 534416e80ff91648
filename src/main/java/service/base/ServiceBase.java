package service.base;

import app.description.DiscoveryService;
import androidx.annotation.NonNull;
import annotations.NotEmpty;
import androidx.annotation.Nullable;
import app.transport.AuthException;
import app.connection.AppLog;
import app.connection.Connection;
import app.connection.DeviceUtil2;
import app.connection.ExecutorFactory;
import app.connection.StringUtils;
import app.connection.TaskExecutor;
import app.description.Description;
import app.description.DescriptionFilter;
import app.description.DeviceCallback;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.transport.TTransportException;

/**
 * Base for services that keep a Description, a CallbackRegistry keyed by callback interface, and a
 * callback executor created on first use.
 */
public abstract class ServiceBase extends AbstractService implements DescriptionUpdater {

    @Deprecated
    public static interface LegacyExecutor {

        void execute(Runnable runnable) throws TTransportException;
        void shutdown();
    }

    /**
     * Adapts {@code LegacyExecutor} to {@code Executor} type.
     * <p>
     * Transport exceptions thrown by the delegate are passed out as runtime exceptions.
     */
    @Deprecated
    public static class ExecutorAdapter implements Executor {

        public LegacyExecutor delegate;

        public ExecutorAdapter(final LegacyExecutor delegate) {
            this.delegate = delegate;
        }

        /**
         * Transport exceptions are wrapped in a RuntimeException because Executor.execute cannot
         * declare a checked exception.
         */
        @Override
        public void execute(final Runnable runnable) {
            try {
                delegate.execute(runnable);
            } catch (TTransportException e) {
                throw new RuntimeException("Cannot run service", e);
            }
        }

        public void shutdown() {
            delegate.shutdown();
        }
    }

    /**
     * Default sizes returned by getMaxThreads and getPoolSize. Only getMaxThreads is passed to
     * ExecutorFactory in initExecutor.
     */
    public static final int MAX_THREADS = 5;
    public static final int MAX_POOL_SIZE = 5;
    public static final String DEFAULT_SERVICE_NAME = "DefaultService";
    public CallbackRegistry callbackRegistry;

    /*
     * Executor that can be used for performing callbacks.
     */
    public volatile Executor executor;

    @Deprecated
    public volatile LegacyExecutor legacyExecutor;

    @Deprecated
    public Class<?>[] callbackInterfaces;
    public Description description;

    /**
     * The description is stored as given. initCallbacks runs during construction, so a
     * getCallbackInterfaces override must not rely on subclass fields, which are not yet assigned.
     */
    public ServiceBase(final Description description) {
        this.description = description;
        initCallbacks();
    }

    /**
     * It is a helper method to set up the description.
     */
    public ServiceBase(final String sid) {
        // A null or empty sid leaves description null and skips the lookup.
        if (!StringUtils.isNullOrEmpty(sid)) {
            try {
                description = DeviceUtil2.lookupDescription(
                        new DescriptionFilter(sid, DeviceUtil2.getDeviceFilter(false)));
            } catch (final Exception e) {
                // A lookup that throws is logged and then treated like a lookup that found
                // nothing.
                AppLog.warningWithThrowable(DEFAULT_SERVICE_NAME, "Attempted quickDescriptionLookup before core ready.", e);
            }

            // Fallback: a bare Description carrying only the sid, so the service still identifies
            // itself.
            if (description == null) {
                AppLog.severe2(DEFAULT_SERVICE_NAME,
                        "Failed to create Description during DefaultService creation for service " + sid);
                description = new Description();
                description.setSid(sid);
            }
        }
        initCallbacks();
    }

    /*
     * Use this method to get the description for this service instance.
     */
    @Override
    public final Description getDescription() {
        return description;
    }

    @Override
    public void updateDescription(final DiscoveryService.Iface client, final List<String> sids) throws TException {
        // The registered description returned by the client replaces the local one. If
        // registerService throws TException, the assignment never happens and the old description stays.
        description = client.registerService(description, sids);
    }

    /**
     * @return an array of all the interfaces that could potentially be used as callbacks.
     */
    public Class<?>[] getCallbackInterfaces() {
        // The null default means no callback interfaces. initCallbacks then leaves
        // callbackInterfaces unset, and every index lookup returns null.
        return null;
    }

    /**
     * @return the size of the thread pool executor to start upon request. Override it to change the default (5).
     */
    public int getMaxThreads() {
        return ServiceBase.MAX_THREADS;
    }

    public int getPoolSize() {
        return ServiceBase.MAX_POOL_SIZE;
    }

    /**
     * Add a listener to this service.
     *
     * @param callbackInterface
     *            The interface under which the listener will be registered.
     * @param callback
     *            The listener callback to register.
     */
    public void addListener(@NotEmpty final Class<?> callbackInterface,
            @NotEmpty final DeviceCallback callback) {
        // Relies on callbackRegistry being non-null. Both constructors set it through
        // initCallbacks, and setCallbackRegistry can later replace it.
        callbackRegistry.add(callbackInterface, callback);
    }

    /**
     * Add a listener to this service.
     *
     * @param callbackInterface
     *            The index of the interface under which the listener will be registered. This is the position in the list of interfaces returned by
     *            {@code #getCallbackInterfaces()} for this service.
     * @param callback
     *            The listener callback to register.
     */
    @Deprecated
    public void addListenerAt(final int callbackInterface, @NotEmpty final DeviceCallback callback) {
        // An index outside the interface array, or no array at all, is logged at fine level and
        // ignored without an exception.
        Class<?> i = getCallbackInterface(callbackInterface);
        if (i == null) {
            AppLog.fine2(DEFAULT_SERVICE_NAME, "Skip addListener, no callback with the matching index=" + callbackInterface);
            return;
        }
        callbackRegistry.add(i, callback);
    }

    public final Class<?> getCallbackInterface(final int callbackInterface) {
        // E.g. with two interfaces, indices 0 and 1 resolve, while -1 and 2 return null.
        if (callbackInterface >= 0 && this.callbackInterfaces != null && callbackInterface < this.callbackInterfaces.length) {
            return callbackInterfaces[callbackInterface];
        }
        return null;
    }

    /**
     * Get the index of a callback interface.
     * @return index of the interface, or -1 if no interfaces are registered
     */
    @Deprecated
    public int indexOfCallbackInterface(final Class<?> callbackInterface) {
        // -1 is returned only for a missing or empty array. An interface missing from a non-empty array
        // throws IllegalArgumentException instead.
        if (this.callbackInterfaces == null || this.callbackInterfaces.length == 0) {
            return -1;
        }
        for (int i = 0; i < this.callbackInterfaces.length; i++) {
            if (this.callbackInterfaces[i].equals(callbackInterface)) {
                return i;
            }
        }

        throw new IllegalArgumentException(ClassNameFormatter.appendClassName(callbackInterface, new StringBuilder("Interface "), " not supported"));
    }

    /**
     * final so subclasses cannot skip it. The registry is always recreated, even for a null array,
     * but callbackInterfaces is only overwritten by a non-null array.
     */
    public final void initCallbacks() {
        final Class<?>[] array = getCallbackInterfaces();

        callbackRegistry = new CallbackRegistry(array);

        if (array != null) {
            callbackInterfaces = array;
        }
    }

    /**
     * The pool is sized by getMaxThreads, default 5. The legacy wrapper reads the executor field
     * on every call, so it follows later setExecutor replacements.
     */
    public void initExecutor() {
        executor = ExecutorFactory.create(DEFAULT_SERVICE_NAME, getMaxThreads());

        // Legacy executor delegating to the current executor
        legacyExecutor = new LegacyExecutor() {
            @Override
            public void execute(final Runnable runnable) throws TTransportException {
                executor.execute(runnable);
            }

            @Override
            public void shutdown() {
                // Shuts down whatever executor is current at the time of the call.
                shutdownExecutor();
            }
        };
    }

    public static void stopExecutor(final ServiceBase executorHolder) {
        executorHolder.shutdownExecutor();
    }

    /**
     * How shutdown happens depends on the executor type. An ExecutorService is shut down without
     * waiting, and a TaskExecutor waits using the two timeouts 2000 and 5000. Other types get no
     * shutdown call.
     */
    public final void shutdownExecutor() {
        if (executor != null) {
            if (executor instanceof ExecutorService) {
                ((ExecutorService) executor).shutdown();
            } else if (executor instanceof ExecutorAdapter) {
                ((ExecutorAdapter) executor).shutdown();
            } else if (executor instanceof TaskExecutor) {
                ((TaskExecutor) executor).shutdown(2000L, 5000L);
            }
        }
    }

    /**
     * Overrides default the executor service.
     */
    public void setExecutor(@NonNull final Executor executor) {
        // The previous executor is shut down before the new one is stored.
        shutdownExecutor();
        this.executor = executor;
    }

    @Deprecated
    public void setLegacyExecutor(@NonNull final LegacyExecutor exec) {
        // The order matters: setExecutor first shuts down the old executor and installs the
        // adapter. legacyExecutor then holds the raw delegate, not the adapter.
        setExecutor(new ExecutorAdapter(exec));
        legacyExecutor = exec;
    }

    @Nullable
    public void setCallbackRegistry(final CallbackRegistry callbackRegistry) {
        this.callbackRegistry = callbackRegistry;
    }

    /**
     * Remove a listener from this service.
     *
     * @param callbackInterface
     *            The interface under which the listener is registered.
     * @param callback
     *            The listener callback to remove.
     */
    public void removeListener(@NotEmpty final Class<?> callbackInterface,
            @NotEmpty final DeviceCallback callback) {
        callbackRegistry.remove(callbackInterface, callback);
    }

    /**
     * Remove a listener from this service.
     *
     * @param callbackInterface
     *            The index of the interface under which the listener is registered. This is the position in the list of interfaces returned by
     *            {@code #getCallbackInterfaces()} for this service.
     * @param callback
     *            The listener callback to remove.
     */
    @Deprecated
    public void removeListenerAt(final int callbackInterface,
            @NotEmpty final DeviceCallback callback) {
        Class<?> c = getCallbackInterface(callbackInterface);
        if (c == null) {
            AppLog.fine2(DEFAULT_SERVICE_NAME, "No callback with the matching index=" + callbackInterface);
            return;
        }
        callbackRegistry.remove(c, callback);
    }

    /**
     * Remove all callbacks registered by a given package
     *
     * @param appId
     *            The ID of the package to remove callbacks from.
     */
    public void removeAllCallbacks(final String appId) {
        AppLog.info2(DEFAULT_SERVICE_NAME, "Removing all callbacks for app=" + appId);
        // Every registration for appId is dropped, across all interfaces.
        callbackRegistry.removeAll(appId);
    }

    /**
     * Invoke a callback for this service.
     *
     * @param callbackInterface
     *            The index of the interface under which the listener is registered. This is the position in the list of interfaces returned by
     *            {@code #getCallbackInterfaces()} for this service.
     * @param message
     *            The callback request to send to all listeners registered under this interface.
     * @param connHandler
     *            A ConnectionCallback, called with the result on connection success.
     */
    @Deprecated
    public synchronized <N, T extends TServiceClient> void invokeCallbackAt(final int callbackInterface, final TServiceClientFactory<T> message,
            final Connection.ConnectionCallback<N> connHandler) {
        // An index that does not resolve is logged and skipped, and no listener is called.
        Class<?> c = getCallbackInterface(callbackInterface);
        if (c == null) {
            AppLog.fine2(DEFAULT_SERVICE_NAME, "Skip invokeCallback, no callback with the matching index=" + callbackInterface);
            return;
        }
        invokeCallback(c, message, connHandler);
    }

    /**
     * Invoke a callback for this service.
     *
     * @param callbackInterface
     *            The interface under which the listener is registered.
     * @param req
     *            The callback interface to send to all listeners registered under this interface.
     * @param connHandler
     *            A ConnectionCallback, called with the result on connection success.
     */
    public synchronized <N, T extends TServiceClient> void invokeCallback(@NonNull final Class<?> callbackInterface,
            @NonNull final TServiceClientFactory<T> req, @NonNull final Connection.ConnectionCallback<N> connHandler) {
        // The executor is created lazily. The method is synchronized, so concurrent invokeCallback
        // calls do not each create one.
        if (executor == null) {
            initExecutor();
        }
        Set<DeviceCallback> s = callbackRegistry.get(callbackInterface);
        AppLog.fine2(DEFAULT_SERVICE_NAME,
                "Invoke callback, number of callbacks=" + s.size());
        // Each registered callback gets its own task on the executor. The loop does not wait for
        // any task to finish.
        for (final DeviceCallback l : s) {
            invokeCallbackOn(callbackInterface, l, req, connHandler);
        }
    }

    /**
     * Invoke a callback for this service on the specified callback.
     *
     * @param callback
     *            Which DeviceCallback to route the call to.
     * @param callbackInterface
     *            The interface under which the listener is registered.
     * @param req
     *            The callback interface to send to all listeners registered under this interface.
     * @param connHandler
     *            A ConnectionCallback, called with the result on connection success.
     */
    public final <N, T extends TServiceClient> void invokeCallbackOn(@NonNull final Class<?> callbackInterface,
            @NonNull final DeviceCallback callback, @NonNull final TServiceClientFactory<T> req, @NonNull final Connection.ConnectionCallback<N> connHandler) {
        // This method is public and can be called directly, so it repeats the lazy executor setup.
        synchronized (this) {
            if (executor == null) {
                initExecutor();
            }
        }

        // The work runs asynchronously. The caller sees neither the result nor any exception;
        // results reach only connHandler.onSuccess, and failures are only logged.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Membership is checked again at run time because the callback may have been
                // removed after this task was queued.
                if (!callbackRegistry.contains(callbackInterface, callback)) {
                    return;
                }

                Connection<N, T> connection = new Connection<N, T>(callback, req);
                try {
                    N res = connection.connect();
                    connHandler.onSuccess(res);
                } catch (final AuthException e) {
                    AppLog.severe2(DEFAULT_SERVICE_NAME,
                            "Exception, when attempting to connect to callback:" +
                                    DeviceUtil2.describe(callback) + ", reason=" + e.getType() + ", message=" +
                                    e.getMessage());
                    // Only error code 1006 unregisters the callback. Other auth failures,
                    // transport errors and general exceptions leave it registered for later calls.
                    if (e.getType() == 1006) {
                        callbackRegistry.remove(callbackInterface, callback);
                    }
                } catch (final TTransportException e) {
                    AppLog.severe2(DEFAULT_SERVICE_NAME,
                            "Exception, when attempting to connect to callback:" +
                                    DeviceUtil2.describe(callback) + ", reason=" + e.getType() + ", message=" + e
                                    .getMessage());
                } catch (final Exception e) {
                    AppLog.severeWithThrowable(DEFAULT_SERVICE_NAME, "Failed to notify listener", e);
                } finally {
                    // The connection is closed on success and on every caught failure.
                    connection.close();
                }
            }
        });
    }
}
