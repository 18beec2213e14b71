/*
 * Creates instances by calling a static factory method reflectively, with the target class and the
 * priority as its two arguments. toString names the factory by its target class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveFactory extends InstanceAllocator {
    public final int priority;
    public final Method factoryMethod;
    public final Class targetClass;

    public ReflectiveFactory(Method method, Class targetClass, int priority) {
        this.factoryMethod = method;
        this.targetClass = targetClass;
        this.priority = priority;
    }

    public Object newInstance() throws IllegalAccessException, InvocationTargetException {
        Integer boxedPriority = Integer.valueOf(this.priority);
        // The null receiver means factoryMethod must be static. The priority is boxed because
        // invoke takes an Object array.
        return this.factoryMethod.invoke(null, new Object[]{this.targetClass, boxedPriority});
    }

    public String toString() {
        return this.targetClass.getName();
    }
}
