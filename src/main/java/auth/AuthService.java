package auth;

/**
 * Decides which services and apps may be reached without further authentication.
 */
public interface AuthService extends platform.PlatformComponent {

    /** True when calls to the service with this id are allowed. */
    boolean isAllowed(String sid);

    /** True when the app with this id may register private services. */
    boolean isTrusted(String appId);
}
