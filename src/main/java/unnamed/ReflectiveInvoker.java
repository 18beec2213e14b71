/*
 * Base for a callable that finds a method by class and method name through the lookup and passes
 * it, with the stored arguments, to the subclass's invokeMethod. It reports start, error and end
 * to a listener, and it returns null when it completes.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveInvoker implements ReflectiveCallable {
    public final EventTypeBuilder arguments;
    public final String className;
    public final MethodLookup lookup;
    public final String methodName;
    public final InvocationListener listener;

    public ReflectiveInvoker(String className, String methodName, EventTypeBuilder arguments, MethodLookup lookup, InvocationListener listener) {
        this.className = className;
        this.methodName = methodName;
        this.arguments = arguments;
        this.lookup = lookup;
        this.listener = listener;
    }

    public abstract void invokeMethod(Method method, EventTypeBuilder eventTypeBuilder) throws IllegalAccessException, InvocationTargetException;

    @Override
    public final Object call() throws IllegalAccessException, InvocationTargetException {
        InvocationListener listener = this.listener;
        try {
            listener.onStart();
            Method method = ((CachedMethodLookup) this.lookup).find(this.className, this.methodName);
            // A failed lookup is not treated as an error: invokeMethod is skipped and onEnd still
            // runs.
            if (method != null) {
                invokeMethod(method, this.arguments);
            }
        } catch (Throwable th) {
            // On failure the listener gets onError, then onEnd through the finally block, and the
            // original throwable is rethrown.
            try {
                listener.onError(th);
                throw th;
            } finally {
                listener.onEnd();
            }
        }
        listener.onEnd();
        return null;
    }
}
