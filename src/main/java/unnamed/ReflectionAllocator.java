/*
 * Creates instances by invoking a reflected static method with the class and Object.class, after
 * first checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates instances by invoking a reflected static method. */
public final class ReflectionAllocator extends InstanceAllocator {

    public final Method allocateMethod;

    public ReflectionAllocator(Method allocateMethod) {
        this.allocateMethod = allocateMethod;
    }

    @Override
    public <T> T newInstance(Class<T> c) throws IllegalAccessException, InvocationTargetException {
        String message = InstantiationChecker.checkInstantiable(c);
        // A non-null message means the type cannot be instantiated. It is logged and null is
        // returned instead of an exception being thrown.
        if (message != null) {
            Logger3.log("UnsafeAllocator is used for non-instantiable type: ".concat(message));

            return null;
        }
        return (T) allocateMethod.invoke(null, c, Object.class);
    }
}
