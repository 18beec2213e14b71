/*
 * Factory contract producing a BaseDefaults for a type, its annotations and a Moshi instance.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public interface JsonAdapterFactory {

    BaseDefaults create(Type type, Set<? extends Annotation> set, Moshi moshi);
}
