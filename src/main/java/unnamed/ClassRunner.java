/*
 * Runs an operation against a given class and returns its result, letting reflection exceptions
 * propagate.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ClassRunner {
    Object run(Class<?> clazz) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
