package service.base;

import app.description.Description;
import app.transport.NetworkService;

import org.apache.thrift.TProcessor;

/**
 * A service the platform hosts: its description, its lifecycle, and the processor that answers its
 * Thrift calls.
 */
public interface Service {

    /**
     * How the service is offered on a network service.
     */
    enum Mode {
        DEFAULT
    }

    Description getDescription();

    void start();

    /**
     * Stops the service. A service that is also a media player answers its player's stop here, so
     * it may throw what that call throws.
     */
    void stop() throws Exception;

    void release();

    boolean isEnabled();

    String resolveName(String name);

    Mode getMode(NetworkService service);

    int getFlags();

    TProcessor getProcessor();

    /** The object that answers the service's calls. */
    Object getImplementation();
}
