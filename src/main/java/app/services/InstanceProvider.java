package app.services;

import android.content.Context;

import java.util.Map;

/**
 * Interface to provide instances of services/classes.
 */
public interface InstanceProvider {
    /**
     * Returns a map of instances keyed by their class.
     */
    Map<Class<?>, Object> provideInstances(Context appContext);
}
