package registrar;

import app.description.Description;

/**
 * An installed service the registrar may start on demand, with the description declared for it.
 */
public interface StartableService extends AppService {

    Description getDescription();
}
