/*
 * Creates instances by invoking a reflected factory method on a stored receiver, passing the
 * requested class as the only argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FactoryMethodInstantiator extends InstanceAllocator {
    public final Method factoryMethod;
    public final Object factoryInstance;

    public FactoryMethodInstantiator(Method factoryMethod, Object factoryInstance) {
        this.factoryMethod = factoryMethod;
        this.factoryInstance = factoryInstance;
    }

    @Override // unnamed.InstanceAllocator
    public <T> T newInstance(Class<T> type) throws IllegalAccessException, InvocationTargetException {
        // A non-null message means the type cannot be instantiated, so the error is logged and
        // null is returned without invoking the method.
        String errorMessage = InstantiationChecks.checkInstantiable(type);
        if (errorMessage != null) {
            Logger3.error("UnsafeAllocator is used for non-instantiable type: ".concat(errorMessage));
            return null;
        }
        // Reflection failures propagate as the declared exceptions, and the result is cast to T
        // unchecked.
        return (T) factoryMethod.invoke(factoryInstance, new Object[]{type});
    }
}
