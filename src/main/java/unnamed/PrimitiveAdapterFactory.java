/*
 * JSON adapter factory for built-in types. Primitives, their boxed forms, String and Object get
 * standard adapters. After that a generated adapter is looked up, then enums are handled, and null
 * is returned for anything else.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class PrimitiveAdapterFactory implements TypeAdapterFactory {
    @Override public BaseDefaults create(
            Type type, Set<? extends Annotation> annotations, JsonAdapterRegistry moshi) {
        // A type that carries any annotation gets null from this factory, whatever the type is.
        if (!annotations.isEmpty()) return null;
        // Primitive types get the plain adapters, since a primitive value can never be null.
        if (type == boolean.class) {
            return StandardJsonAdapters.BOOLEAN;
        }
        if (type == byte.class) {
            return StandardJsonAdapters.BYTE;
        }
        if (type == char.class) {
            return StandardJsonAdapters.CHARACTER;
        }
        if (type == double.class) {
            return StandardJsonAdapters.DOUBLE;
        }
        if (type == float.class) {
            return StandardJsonAdapters.FLOAT;
        }
        if (type == int.class) {
            return StandardJsonAdapters.INTEGER;
        }
        if (type == long.class) {
            return StandardJsonAdapters.LONG;
        }
        if (type == short.class) {
            return StandardJsonAdapters.SHORT;
        }
        // Boxed types, String and Object are wrapped with nullSafe, so a JSON null maps to a Java
        // null.
        if (type == Boolean.class) {
            return StandardJsonAdapters.BOOLEAN.nullSafe();
        }
        if (type == Byte.class) {
            return StandardJsonAdapters.BYTE.nullSafe();
        }
        if (type == Character.class) {
            return StandardJsonAdapters.CHARACTER.nullSafe();
        }
        if (type == Double.class) {
            return StandardJsonAdapters.DOUBLE.nullSafe();
        }
        if (type == Float.class) {
            return StandardJsonAdapters.FLOAT.nullSafe();
        }
        if (type == Integer.class) {
            return StandardJsonAdapters.INTEGER.nullSafe();
        }
        if (type == Long.class) {
            return StandardJsonAdapters.LONG.nullSafe();
        }
        if (type == Short.class) {
            return StandardJsonAdapters.SHORT.nullSafe();
        }
        if (type == String.class) {
            return StandardJsonAdapters.STRING.nullSafe();
        }
        if (type == Object.class) {
            return new ObjectJsonAdapter(moshi).nullSafe();
        }

        Class rawType = TypeUtils.getRawType(type);
        // A generated adapter is returned before the enum check, so an enum that has its own
        // generated adapter uses that adapter.
        BaseDefaults adapter = AdapterLookup.generatedAdapter(moshi, type, rawType);
        if (adapter != null) return adapter;

        if (rawType.isEnum()) {
            return new EnumJsonAdapter(rawType).nullSafe();
        }

        return null;
    }
}
