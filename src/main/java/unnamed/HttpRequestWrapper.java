/*
 * Request object holding HttpRequestProperties, a tags map and an optional cancellation token,
 * which is also passed to BaseRequest. The short constructors go through the mask-taking one,
 * which fills defaults by bit: bit 2 replaces the map with an empty map and bit 4 replaces the
 * token with null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.naver.ads.network.raw.HttpRequestProperties;

import java.util.Map;

public final class HttpRequestWrapper extends BaseRequest {
    public final AdListener2 cancellationToken;
    public final HttpRequestProperties properties;
    public final Map<Object, Object> tags;

    public HttpRequestWrapper(HttpRequestProperties httpRequestProperties) {
        // Mask 6 is 2|4, so tags become an empty map and the token becomes null.
        this(httpRequestProperties, null, null, 6, null);
    }

    public final HttpRequestProperties getProperties() {
        return this.properties;
    }

    public final Map<Object, Object> getTags() {
        return this.tags;
    }

    @Override
    public AdListener2 getCancellationToken() {
        return this.cancellationToken;
    }

    public HttpRequestWrapper(HttpRequestProperties httpRequestProperties, Map<Object, ? extends Object> map) {
        // Mask 4 keeps the given map and sets only the token to null.
        this(httpRequestProperties, map, null, 4, null);
    }

    public HttpRequestWrapper(HttpRequestProperties httpRequestProperties, Map map, AdListener2 cancellationToken, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 2 is set, any passed map is ignored.
        this(httpRequestProperties, (defaultsMask & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : map, (defaultsMask & 4) != 0 ? null : cancellationToken);
    }

    public HttpRequestWrapper(HttpRequestProperties httpRequestProperties, Map<Object, ? extends Object> map, AdListener2 cancellationToken) {
        super(cancellationToken);
        this.properties = httpRequestProperties;
        // The map is stored as passed, with no copy made here.
        this.tags = (Map<Object, Object>) map;
        this.cancellationToken = cancellationToken;
    }
}
