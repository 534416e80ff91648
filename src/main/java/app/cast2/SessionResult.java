/*
 * Holds the outcome of an application connection, handed back through the Cast API result
 * interface.
 */
package app.cast2;

import com.google.android.gms.common.api.Status;

/**
 * Immutable session result whose fields are all set once in the constructor. getApplicationMetadata returns the
 * metadata, getWasLaunched returns the launch flag and getApplicationStatus returns the application name.
 */
@androidx.annotation.VisibleForTesting
public final class SessionResult implements com.google.android.gms.cast.Cast.ApplicationConnectionResult {

    public final cast.internal.ApplicationMetadata applicationMetadata;
    public final String sessionId;
    public final Status status;
    public final boolean wasLaunched;
    public final String applicationName;

    /**
     * Parameter order is status, metadata, name, sessionId, wasLaunched; name and sessionId are
     * both Strings, so swapping them compiles but mixes up getApplicationStatus and getSessionId.
     */
    public SessionResult(Status status, cast.internal.ApplicationMetadata metadata, String name, String sessionId, boolean wasLaunched) {
        super();
        this.status = status;
        this.applicationMetadata = metadata;
        this.applicationName = name;
        this.sessionId = sessionId;
        this.wasLaunched = wasLaunched;
    }

    @Override
    public final cast.internal.ApplicationMetadata getApplicationMetadata() {
        return this.applicationMetadata;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final Status getStatus() {
        // The Status passed to the constructor is returned unchanged, so callers check success on
        // it.
        return this.status;
    }

    @Override
    public final boolean getWasLaunched() {
        return this.wasLaunched;
    }

    @Override
    public final String getApplicationStatus() {
        return this.applicationName;
    }
}
