/*
 * OkHttp interceptor that passes each request on unchanged and wraps any exception from the rest
 * of the chain in a CafeErrorCompatException.
 */
package unnamed;

import okhttp3.Interceptor;

import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException;

public final class CafeErrorCompatInterceptor implements Interceptor {
    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) {
        try {
            return chain.proceed(chain.request());
        } catch (Exception e) {
            // The wrapper gets true as its flag and can leave intercept even though intercept
            // declares no checked exceptions.
            throw rethrow(new CafeErrorCompatException(e, true));
        }
    }

    // Throws a possibly checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
