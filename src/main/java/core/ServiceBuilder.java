package core;

import android.content.Context;

import app.description.Description;

/**
 * A service the platform options build for themselves: PlatformOptions.addService keys it by the
 * sid of its description and attaches it to the application context.
 */
public interface ServiceBuilder {
    Description getDescription();

    void attach(Context context);
}
