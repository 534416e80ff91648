/*
 * Declares a component that reports whether it can authorize and returns an AuthResult, which
 * pairs an AuthStatus with an attempt count.
 */
package app.transport;


public interface Authorizer {
    public enum AuthStatus {
    	SUCCESS,
        USER_REJECTED,

        REQUEST_TIMEOUT,
    	NOT_AUTHORIZED,
    	NO_AUTHORIZATION_RECORD,
    	INVALID_AUTHORIZATION_RECORD,
        INVALID_NONCE,
        UNKNOWN_FAILURE,
        UNKNOWN_DEVICE
    }

    class AuthResult {
        public AuthStatus status ;
        public int attempts;
        public AuthResult(AuthStatus status, int attempts) {
            this.status = status;
            this.attempts = attempts;
        }

        /**
         * Two results are equal when both status and attempts match; since status is an enum, ==
         * is enough to compare it.
         */
        @Override
        public boolean equals(Object otherObject) {

            if (! (otherObject instanceof AuthResult))
                return false;

            AuthResult result = (AuthResult)otherObject;
            return (result.status == status && result.attempts == attempts);
        }

        @Override
        public int hashCode() {
            // Matches equals: a null status hashes as 1, so status null with attempts 2 gives
            // 1*31+2 = 33.
            int hashcode = (status == null ? 1 : status.hashCode());
            hashcode = hashcode * 31 + attempts;
            return hashcode;

        }
    }

	boolean isAvailable();
	AuthResult authorize(String callerService, String callerHint, int connectionAttempt) throws AuthException;
}
