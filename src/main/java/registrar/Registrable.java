package registrar;

import app.description.Description;

/**
 * A service the platform registers with the registrar: its id, its description and the package
 * that hosts it.
 */
public interface Registrable {
    String getServiceName();

    Description getDescription();

    String getId();
}
