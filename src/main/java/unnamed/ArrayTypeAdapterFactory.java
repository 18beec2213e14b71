/*
 * Supplies Moshi adapters for array types, whether they are given as GenericArrayType or as an
 * array Class. Each element is handled by the adapter Moshi resolves for the component type, and
 * the result is wrapped with nullSafe so a JSON null maps to a null array.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Set;

public final class ArrayTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public ValueAdapter create(Type targetType, Set<? extends Annotation> annotations, Moshi moshi) {
        Type componentType;
        if (targetType instanceof GenericArrayType) {
            componentType = ((GenericArrayType)targetType).getGenericComponentType();
        } else if (targetType instanceof Class) {
            componentType = ((Class)targetType).getComponentType();
        } else {
            componentType = null;
        }
        // Class.getComponentType is null for non-array classes, so this returns null and Moshi
        // goes on to other factories.
        if (componentType == null) return null;
        // Annotated array types are not handled here, so qualified arrays fall through to other
        // factories.
        if (!annotations.isEmpty()) return null;
        return new ArrayValueAdapter(TypeUtils.getRawType(componentType), moshi.adapter(componentType)).nullSafe();
    }
}
