/*
 * OkHttp interceptor whose whole step is the wrapped function: it receives the chain and its
 * result is cast to the Response.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InterceptorImpl implements okhttp3.Interceptor {
    public final Function1 function;

    public InterceptorImpl(Function1 function) {
        this.function = function;
    }

    @Override // unnamed.HttpInterceptor
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        // A null chain fails fast with NullPointerException.
        chain.getClass();
        return (okhttp3.Response) this.function.invoke(chain);
    }
}
