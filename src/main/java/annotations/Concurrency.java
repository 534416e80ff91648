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

    /**
     * Names the lock (for example "this") held whenever the field is read or written.
     */
    @Documented
    @Retention(RetentionPolicy.CLASS)
    @interface GuardedBy {
        String value();
    }
}
