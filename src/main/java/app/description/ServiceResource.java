package app.description;

/**
 * A resource a hosted service declares in its configuration (PlatformConfig.resources), carried
 * into the service's description.
 */
public class ServiceResource {
    public String name;

    public ServiceResource(String name) {
        this.name = name;
    }
}
