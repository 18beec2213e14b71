/*
 * Annotation holding a list of names, kept at run time so reflection can read it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(
    value = RetentionPolicy.RUNTIME)
public @interface NamedValues {
  String[] names();
}
