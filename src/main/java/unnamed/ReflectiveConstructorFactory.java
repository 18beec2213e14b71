/*
 * Instantiator that creates objects by calling a stored static method reflectively with the target
 * class and Object.class; toString shows the target class name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveConstructorFactory extends Instantiator {

    public final Method constructorMethod;
    public final Class<?> targetClass;

    public ReflectiveConstructorFactory(Method serializationConstructor, Class<?> rawType) {
        this.constructorMethod = serializationConstructor;
        this.targetClass = rawType;
    }

    @Override public Object newInstance() throws IllegalAccessException, InvocationTargetException {
        // static factory called with the target class and Object.class
        Object[] arguments = {targetClass, Object.class};
        // A null receiver means the method must be static; exceptions from invoke reach the caller
        // unchanged.
        return constructorMethod.invoke(null, arguments);
    }

    @Override public String toString() {
        return targetClass.getName();
    }
}
