/*
 * Contract for a host that is initialized with a ServiceCallback subtype, started and stopped,
 * queried for start state and device state, and asked for PlatformComponent instances by class.
 */
package platform;

import app.description.Device;

/**
 * A host for a service and its components.
 */
public interface ServiceHost<T  extends ServiceCallback> {

    String checkStarted();

    void waitForStart();

    String isStarted2();


    <F extends PlatformComponent> F getComponent(Class<F> ds);

    <F extends PlatformComponent> boolean hasComponent(Class<F> ds);

    String getServiceName();


    Device getState(boolean b);

    void initialize(T cb);

    @SuppressWarnings("unused")
    String getDisplayName();

    boolean isAvailable(Device device);

    void start();

    @SuppressWarnings("unused")
    void stop();
}
