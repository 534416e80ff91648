package registry;

import app.description.Description;

/**
 * What a platform.ServiceRegistry stores under a key: the service's description.
 */
public class ServiceEntry {

    public final Description description;

    public ServiceEntry(Description description) {
        this.description = description;
    }
}
