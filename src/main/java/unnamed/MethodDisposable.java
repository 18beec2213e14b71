/*
 * Disposes by reflectively calling a stored method on a stored target with one stored argument.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodDisposable implements Disposable2 {
    public final Method method;
    public final Object target;
    public final Object argument;

    public MethodDisposable(Method method, Object target, Object argument) {
        this.method = method;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void dispose() {
        try {
            method.invoke(target, new Object[]{argument});
        } catch (Throwable throwable) {
            // Checked exceptions from invoke leave dispose unwrapped and undeclared. One example
            // is InvocationTargetException, raised when the method itself throws.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
