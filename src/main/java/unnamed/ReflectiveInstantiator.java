/*
 * Instantiator that creates objects by invoking the stored Method on the stored target, passing
 * the stored Class as the single argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends Instantiator {
  public final Method method;
  public final Object target;
  public final Class<?> argument;

  public ReflectiveInstantiator(Method method, Object target, Class<?> argument) {
    this.method = method;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public Object newInstance() throws IllegalAccessException, InvocationTargetException {
    // The Class object itself is passed, not an instance of it; any reflection exception from
    // invoke propagates to the caller.
    Object[] arguments = new Object[] { argument };
    return method.invoke(target, arguments);
  }

  @Override
  public String toString() {
    // Identifies the instantiator by the argument class's name.
    return argument.getName();
  }
}
