/*
 * OkHttp interceptor that scans each response body for http links to the CDN domains matched by
 * DaumCdnDomainsKt. When any are found, it logs the request and returns a copy of the response
 * with those links rewritten to https. Responses with no body or no matches are returned as they
 * came.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import net.daum.android.cafe.util.CafePageInfoUtils;

public final class DaumCdnHttpsInterceptor implements okhttp3.Interceptor {
    public static final int $stable = 0;

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Request request = chain.request();
        okhttp3.Response proceed = chain.proceed(request);
        okhttp3.ResponseBody sVar = proceed.body();
        if (sVar != null) {
            okio.BufferedSource source = sVar.source();
            // Buffers the entire body so it can be read as text, which means the whole response is
            // held in memory.
            source.request(Long.MAX_VALUE);
            okhttp3.MediaType kVar = sVar.contentType();
            // Uses the charset from Content-Type, and falls back to UTF-8 when there is no media
            // type or no charset.
            Charset UTF_8 = kVar != null ? kVar.charset(StandardCharsets.UTF_8) : null;
            if (UTF_8 == null) {
                UTF_8 = StandardCharsets.UTF_8;
            }
            Charset charset = UTF_8;
            // Reading a clone leaves the source's buffer unconsumed, so the unchanged response can
            // still be returned with its body.
            String body = source.getBuffer().clone().readString(charset);
            Set<String> findHttpDaumCdnDomains = DaumCdnDomainsKt.findHttpDaumCdnDomains(body);
            if (!findHttpDaumCdnDomains.isEmpty()) {
                String replaceDaumCdnHttpWithHttps = DaumCdnDomainsKt.replaceDaumCdnHttpWithHttps(body);
                CafePageInfoUtils.INSTANCE.logHttpDaumCdnResponse(request.method(), request.url().host(), request.url().encodedPath(), proceed.code(), findHttpDaumCdnDomains);
                // Content-Length is dropped because the rewritten body no longer has the original
                // length; the new body keeps the original content type.
                return proceed.newBuilder().removeHeader("Content-Length").body(okhttp3.ResponseBody.Companion.create(replaceDaumCdnHttpWithHttps, sVar.contentType())).build();
            }
            return proceed;
        }
        return proceed;
    }
}
