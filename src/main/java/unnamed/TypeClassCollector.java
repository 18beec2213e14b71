/*
 * Collects the raw classes behind a reflective Type into a shared ImmutableSet builder. It adds
 * plain classes directly and reduces generic arrays and parameterized types to raw classes. Type
 * variables and wildcards are handled by visiting their bounds again. Duplicates collapse because
 * the result is a set.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class TypeClassCollector extends TypeVisitor {

    public final ImmutableSet.Builder builder;

    public TypeClassCollector(ImmutableSet.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void visitClass(Class<?> t) {
        builder.add(t);
    }

    @Override
    public final void visitGenericArrayType(GenericArrayType t) {
        // Example: for List<String>[] the component erases to List, and a zero-length array of it
        // yields List[].class.
        Type componentType = t.getGenericComponentType();
        Class<?> type = TypeToken.of(componentType).getRawType();

        // array class of the raw component type
        Class<?> arrayClass = Array.newInstance(type, 0).getClass();
        builder.add(arrayClass);
    }

    @Override
    public final void visitParameterizedType(ParameterizedType t) {
        // Type arguments are dropped, so Map<String, Integer> adds only Map.
        Class<?> rawType = (Class<?>) t.getRawType();
        builder.add(rawType);
    }

    @Override
    public final void visitTypeVariable(TypeVariable<?> t) {
        // Every bound is visited, so T extends Number & Comparable<T> adds Number and Comparable.
        visit(t.getBounds());
    }

    @Override
    public final void visitWildcardType(WildcardType t) {
        // Lower bounds are ignored, so ? super Integer adds only its upper bound, Object.
        visit(t.getUpperBounds());
    }
}
