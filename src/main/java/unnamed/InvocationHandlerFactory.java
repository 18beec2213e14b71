/*
 * Wraps a new BoundaryCallbackAdapter in an InvocationHandler through ReflectionHandlerUtil.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;

public abstract class InvocationHandlerFactory {
   public static InvocationHandler buildInvocationHandler(BoundaryCallback callback) {
      return ReflectionHandlerUtil.createInvocationHandlerFor(new BoundaryCallbackAdapter());
   }
}
