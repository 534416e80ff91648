package registrar;

/**
 * Connects the registrar to a service that runs outside this process (ServiceFactory.createConnector
 * builds one from the service's settings).
 */
public interface Connector {
    void connect();

    void disconnect();
}
