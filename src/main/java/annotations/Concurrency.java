package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Concurrency notes the SDK writes on its fields and types: which lock guards a field, and which
 * types never change once built. Documentation only; nothing checks them at run time.
 */
public final class Concurrency {
    private Concurrency() {
    }

    /** The field or method is only touched while holding the named lock. */
    @Documented
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.FIELD, ElementType.METHOD})
    public @interface GuardedBy {
        String value();
    }

    /** Instances of the type do not change once constructed. */
    @Documented
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    public @interface Immutable {
    }
}
