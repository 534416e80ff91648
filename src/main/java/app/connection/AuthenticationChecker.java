package app.connection;

import annotations.NotEmpty;
import auth.AuthService;
import app.description.Description;
import app.transport.AuthException;
import app.transport.Authorizer;
import platform.PlatformManager;

/**
 * Provides utilities for checking authentication while invoking commands or
 * subscription APIs.
 */
public class AuthenticationChecker {

    public static final String TAG = "AuthenticationUtil";

    /**
     * Checks if the service requires authentication or not.
     * If it does, further checks are performed to validate the service level.
     * If the service version is lower than the minimum supported version, it throws
     * {@link AuthException}.
     * @param description Description of the service to validate.
     * @param serviceVersion for invoked service.
     * @return the {@link Authorizer.AuthResult} object, or null if the service requires
     *         authentication and its access level passed the check.
     */
    public static Authorizer.AuthResult checkServiceDescription(Description description, int serviceVersion)
            throws AuthException {
        // A missing description is treated as not needing authentication.
        if (description == null) {
            AppLog.fine2(TAG, "checkServiceDescription: Service description is null");
            return new Authorizer.AuthResult(Authorizer.AuthStatus.SUCCESS, 0);
        }
        // The version check runs before the access-level check. A too-old version throws 601 even
        // for services that need no authentication.
        if (description.isSetMinSupportedVersion() && serviceVersion < description.getMinSupportedVersion()) {
            AppLog.fine2(TAG, "Service version provided ["
                    + serviceVersion + "] is lesser than minimum supported version for the service ["
                    + description.getMinSupportedVersion() + "] for " + description.sid);
            throw new AuthException(601, "Service version provided ["
                    + serviceVersion + "] is lesser than minimum supported version for the service ["
                    + description.getMinSupportedVersion() + "] for " + description.sid);
        }
        if (!DeviceUtil2.isAuthRequired(description.accessLevel)) {
            AppLog.fine2(TAG, "checkServiceDescription: Service "
                    + description.sid + " not require authentication.");
            return new Authorizer.AuthResult(Authorizer.AuthStatus.SUCCESS, 0);
        }

        AppLog.fine2(TAG, "checkServiceDescription: Service " + description.sid
                + " requires authentication, validating service access level.");
        // Encrypted access levels are always refused with NOT_AUTHORIZED.
        if (DeviceUtil2.isEncryptedLevel(description)) {
            AppLog.infoWithThrowable(TAG, "Service level encryption is not supported "
                    + "in this version, failing authentication.", null);
            return new Authorizer.AuthResult(Authorizer.AuthStatus.NOT_AUTHORIZED, 0);
        }

        // null tells the caller that authentication is required and still has to be performed.
        return null;
    }

    /**
     * Checks if sid is allowed as per the AuthService instance.
     * @param sid Service id of the service
     * @return true if allowed, false otherwise.
     */
    public static boolean isAuthenticated(@NotEmpty final String sid) {
        final AuthService authService = PlatformManager.peekInstance().getService(AuthService.class);
        // Without a registered AuthService, every sid is refused.
        if (authService != null) {
            return authService.isAllowed(sid);
        }

        return false;
    }
}
