package app.collections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Sets shared between threads. Adding and removing are synchronized; callers hold the set's monitor
 * while they iterate.
 */
public final class SetFactory {

    public static <T> Set<T> newSet() {
        return Collections.synchronizedSet(new HashSet<T>());
    }
}
