package platform;

/**
 * A component of the platform, registered and looked up by its class (getComponent, getService,
 * hasComponent): the executor, discovery, registrar, connectivity, device and route providers.
 */
public interface PlatformComponent {
}
