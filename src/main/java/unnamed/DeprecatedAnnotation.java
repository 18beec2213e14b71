/*
 * Annotation kept at runtime that carries a deprecation message, a severity level that defaults to
 * warning, and an optional replacement that defaults to an empty expression with no imports.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.DeprecationLevel;

@Retention(RetentionPolicy.RUNTIME)
public @interface DeprecatedAnnotation {
    DeprecationLevel level() default DeprecationLevel.WARNING;

    ReplaceWithInfo replaceWith() default @ReplaceWithInfo(expression = "", imports = {});

    String message();
}
