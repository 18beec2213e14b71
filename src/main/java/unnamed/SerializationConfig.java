/*
 * Annotation with two flags, deserialize and serialize, both true by default. RUNTIME retention
 * lets the flags be read through reflection while the program runs.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationConfig {
    boolean deserialize() default true;
    boolean serialize() default true;
}
