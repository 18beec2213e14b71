/*
 * Moshi adapter factory returning one fixed adapter for a single type and qualifier annotation;
 * any other request gets null, which leaves it to other factories.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;

public final class AnnotatedAdapterFactory implements TypeAdapterFactory {
  public final Type type;
  public final Class annotationClass;
  public final JsonAdapter adapter;

  public AnnotatedAdapterFactory(Type type, Class annotationClass, JsonAdapter adapter) {
    this.type = type;
    this.annotationClass = annotationClass;
    this.adapter = adapter;
  }

  @Override
  public JsonAdapter create(
      Type type, Set<? extends Annotation> annotations, Moshi moshi) {
    // Exactly one annotation is required, so the same type carrying this qualifier plus any other
    // annotation is not matched.
    if (TypeUtils.typesMatch(this.type, type)
        && annotations.size() == 1
        && TypeUtils.isAnnotationPresent(annotations, annotationClass)) {
      return adapter;
    }
    return null;
  }
}
