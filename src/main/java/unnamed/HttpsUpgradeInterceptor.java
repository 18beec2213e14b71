package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rewrites plain http URLs to https before sending. Host, path and query are kept.
 */
public final class HttpsUpgradeInterceptor implements Interceptor {
    public static final int $stable = 0;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed;
        Request request = chain.request();
        HttpUrl url = request.url();
        if (!url.isHttps()) {
            // Only the scheme changes; a URL with an explicit port keeps that port.
            HttpUrl build = url.newBuilder().scheme("https").build();
            proceed = chain.proceed(request.newBuilder().url(build).build());
            return proceed;
        }
        return chain.proceed(request);
    }
}
