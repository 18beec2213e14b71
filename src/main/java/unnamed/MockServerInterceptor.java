/*
 * OkHttp interceptor that can retarget each request's host: first to serverUrl() when
 * baseServerChanged is set, then, in dev builds with the mock-data setting on, to mockServerUrl().
 * A 404 from the mock sends the possibly retargeted request on to the real server. Subclasses
 * supply both URLs.
 */
package unnamed;

import net.daum.android.cafe.util.setting.AppSettings;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class MockServerInterceptor implements okhttp3.Interceptor {
    public static final int $stable = 8;
    public boolean baseServerChanged;

    /**
     * Only the host is taken from url; scheme, port, path and query of the original request stay.
     * HttpUrl.get throws IllegalArgumentException if url cannot be parsed.
     */
    public static Request withHost(final Request request, final String url) {
        Request.Builder builder = request.newBuilder();
        HttpUrl httpUrl = request.url();
        HttpUrl.Companion companion = HttpUrl.Companion;
        return builder.url(httpUrl.newBuilder().host(companion.get(url).host()).build()).build();
    }

    public final boolean isBaseServerChanged() {
        return this.baseServerChanged;
    }

    public abstract String mockServerUrl();

    public abstract String serverUrl();

    public final void setBaseServerChanged(boolean baseServerChanged) {
        this.baseServerChanged = baseServerChanged;
    }

    @Override
    public Response intercept(final okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // Applied before the mock check so that a 404 fallback goes to the changed server, not the
        // original one.
        if (this.baseServerChanged) {
            request = withHost(request, serverUrl());
        }
        if (BuildEnvironment.isDev() && AppSettings.getUseMockServerDummyData()) {
            Response mockResponse = chain.proceed(withHost(request, mockServerUrl()));
            if (mockResponse.code() != 404) {
                return mockResponse;
            }
            // The mock server has no such endpoint, so ask the real one.
            mockResponse.close();
            // The unused 404 response is closed first so its connection is released before the
            // chain proceeds a second time.
            return chain.proceed(request);
        }
        return chain.proceed(request);
    }
}
