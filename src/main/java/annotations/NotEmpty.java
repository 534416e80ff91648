package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a string or collection parameter, field or result that must not be empty.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NotEmpty {
}
