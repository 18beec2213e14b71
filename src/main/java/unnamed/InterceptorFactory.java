/*
 * Singleton factory that adapts a Kotlin function into an OkHttp Interceptor by wrapping it in
 * InterceptorImpl.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InterceptorFactory {
    public static final InterceptorFactory INSTANCE = new InterceptorFactory();

    public final okhttp3.Interceptor invoke(Function1 intercept) {
        // Throws NullPointerException at once for a null function.
        intercept.getClass();
        return new InterceptorImpl(intercept);
    }
}
