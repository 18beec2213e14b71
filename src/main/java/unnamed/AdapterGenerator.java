/*
 * Runtime-visible annotation whose required flag says whether to generate an adapter; the
 * generator name is optional.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterGenerator {
    String generator() default "";

    boolean generateAdapter();
}
