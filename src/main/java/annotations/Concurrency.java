package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member that is reached from several threads, so it keeps its own locking.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Concurrency {
}
