/*
 * Runtime-retained annotation holding a required string value and a non-ASCII flag that defaults
 * to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedStringValue {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
