/*
 * Stores in a shared AtomicReference a type taken from whichever Type kind the visitor dispatches:
 * the component type of a class or generic array, or the result of passing a type variable's
 * bounds or a wildcard's upper bounds to com.google.common.reflect.d.f.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeBoundCapture extends TypeVisitor {

    public final AtomicReference result;

    public TypeBoundCapture(java.util.concurrent.atomic.AtomicReference result) {
        this.result = result;
    }

    @Override
    public final void visitClass(Class clazz) {
        // For a class that is not an array, getComponentType returns null, and that null is stored
        // as the result.
        result.set(clazz.getComponentType());
    }

    @Override
    public final void visitGenericArrayType(GenericArrayType type) {
        result.set(type.getGenericComponentType());
    }

    @Override
    public final void visitTypeVariable(TypeVariable variable) {
        Type type = com.google.common.reflect.d.f(variable.getBounds());
        result.set(type);
    }

    @Override
    public final void visitWildcardType(WildcardType type) {
        Type type1 = com.google.common.reflect.d.f(type.getUpperBounds());
        result.set(type1);
    }
}
