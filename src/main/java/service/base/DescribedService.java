package service.base;

import app.description.Description;
import app.description.DeviceCallback;

/**
 * Base class for services that keep a device callback info.
 */
public abstract class DescribedService extends AbstractService implements InfoHolder{

    public DeviceCallback info;

    @Override
    public String getKey() {
        // This service has no key, so callers always get null.
        return null;
    }

    @Override
    public DeviceCallback getInfo() {
        return info;
    }

    @Override
    public Description getDescription() {
        // A new Description is built on every call with access level, flags and security set to 0.
        // Changes a caller makes to it are not kept.
        Description description = new Description();
        description.accessLevel = 0;
        description.flags = 0;
        description.security = 0;
        return description;
    }

    @Override
    public void setInfo(DeviceCallback info) {
        this.info = info;
    }
    /**
     * Starting a described service registers it with the registrar; stopping deregisters it and
     * then runs onStop.
     */
    @Override
    public void start() {
        registerWithRegistrar();
    }

    @Override
    public void stop() throws Exception {
        unregisterFromRegistrar();
        onStop();
    }

    public void registerWithRegistrar() {
        // override in derived class
    }

    public void unregisterFromRegistrar() {
        // override in derived class
    }

    public void onStop() {
        // override in derived class
    }
}
