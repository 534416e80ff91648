package service.base;

import app.description.Description;
import app.transport.NetworkService;

import org.apache.thrift.TProcessor;

/**
 * This class serves as common base for implementing actual services.
 *
 */
public abstract class AbstractService implements Service {

    /**
     * Flag indicating no custom configuration. Used with
     * {@link Service#getFlags()}
     */
    public static final int FLAG_NONE = 0;

    /**
     * Subclasses must supply a description. start, stop and release default to doing nothing.
     */
    @Override
    public abstract Description getDescription();

    @Override
    public void start() {
        //override in derived class
    }

    @Override
    public void stop() throws Exception {
        // override in derived class
    }

    @Override
    public void release() {
        // override in derived class
    }

    /**
     * A service counts as disabled until a subclass overrides this.
     */
    @Override
    public boolean isEnabled() {
        // override in derived class
        return false;
    }

    @Override
    public String resolveName(final String name) {
        // override in derived class
        return null;
    }

    /**
     * Every network service gets Mode.DEFAULT unless a subclass overrides this.
     */
    @Override
    public Service.Mode getMode(final NetworkService service) {
        return Mode.DEFAULT;
    }

    /**
     * Override in derived class to customize when/which
     * connection/communication levels to use for this services.
     * @return flags indicating combination of request levels
     */
    @Override
    public int getFlags() {
        // FLAG_NONE (0) means no custom connection or communication levels.
        return FLAG_NONE;
    }

    @Override
    public abstract TProcessor getProcessor();
}
