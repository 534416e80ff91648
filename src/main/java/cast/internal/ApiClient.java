package cast.internal;

/**
 * The Cast API entry the launch, status and message calls are made for; each call is handed the
 * ApiClient that made it.
 */
public final class ApiClient {
}
