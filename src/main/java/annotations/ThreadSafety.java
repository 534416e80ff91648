package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Thread-safety notes on the SDK's types. Documentation only.
 */
public final class ThreadSafety {
    private ThreadSafety() {
    }

    /** Instances must not be shared between threads without outside locking. */
    @Documented
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    public @interface NotThreadSafe {
    }
}
