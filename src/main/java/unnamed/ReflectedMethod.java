/*
 * Adapts a java.lang.reflect.Method to ExecutableMember by passing generic types, annotations,
 * type parameters, varargs and invocation straight to the wrapped method. isOverridable is the one
 * method with logic of its own; it combines the member's modifiers with those of its declaring
 * class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class ReflectedMethod extends ExecutableMember {
    public final Method method;

    public ReflectedMethod(Method method) {
        super(method);
        this.method = method;
    }

    @Override
    public Type[] getGenericExceptionTypes() {
        return this.method.getGenericExceptionTypes();
    }

    @Override
    public Type[] getGenericParameterTypes() {
        return this.method.getGenericParameterTypes();
    }

    @Override
    public Type getGenericReturnType() {
        return this.method.getGenericReturnType();
    }

    @Override
    public final Annotation[][] getParameterAnnotations() {
        return this.method.getParameterAnnotations();
    }

    @Override
    public final Object invoke(Object obj, Object[] objArr)
            throws IllegalAccessException, InvocationTargetException {
        // Method.invoke throws IllegalAccessException for an inaccessible method; an exception
        // thrown by the target itself arrives wrapped in InvocationTargetException.
        return this.method.invoke(obj, objArr);
    }

    @Override
    public final TypeVariable<?>[] getTypeParameters() {
        return this.method.getTypeParameters();
    }

    @Override
    public final boolean isOverridable() {
        // Returns false as soon as isFinal, isPrivate or isStatic holds, or the declaring class
        // has the final modifier. For example, a public instance method of a final class is not
        // overridable.
        return (isFinal() || isPrivate() || isStatic() || Modifier.isFinal(getDeclaringClass().getModifiers())) ? false : true;
    }

    @Override
    public final boolean isVarArgs() {
        return this.method.isVarArgs();
    }
}
