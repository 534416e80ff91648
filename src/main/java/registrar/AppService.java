package registrar;

/**
 * An app's service the registrar knows of: its id, the package that provides it, and how to
 * launch it when a connection asks for it before it has registered.
 */
public interface AppService {

    String getId();

    String getPackageName();

    /** Starts the service; it then registers with the registrar. */
    void launch();
}
