/*
 * Runtime-visible annotation carrying a list of string values and an allowUnsafeNonAsciiValues
 * flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiSafeValues {
    String[] value();

    boolean allowUnsafeNonAsciiValues() default false;
}
