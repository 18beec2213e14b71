package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Adapter factory that never supplies an adapter.
 */
public final class NullAdapterFactory implements TypeAdapterFactory {
  @Override
  public BaseDefaults create(Type type, Set<? extends Annotation> annotations, AdapterRegistry registry) {
    return null;
  }

}
