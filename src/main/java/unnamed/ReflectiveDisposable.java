/*
 * Disposable that, when disposed, calls a stored reflective method on a stored target with one
 * stored argument, letting any failure escape unchecked.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveDisposable implements Disposable2 {
    public final Method method;
    public final Object target;
    public final Object argument;

    public ReflectiveDisposable(Method method, Object target, Object argument) {
        this.method = method;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void dispose() {
        try {
            // The argument is passed as the only element of the parameter array, so the method
            // must take exactly one parameter.
            method.invoke(target, new Object[]{argument});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets a checked throwable, such as the InvocationTargetException from
     * Method.invoke, be thrown as is without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
