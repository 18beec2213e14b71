/*
 * Holds header names mapped to lists of value factories and turns them into plain name-to-string
 * headers on first request. getHeaders builds the string map once through buildHeaders, caches a
 * read-only copy, and returns that same map afterwards. Equality and hashing use only the factory
 * map, never the cached strings.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeaderSource {
    public final Map<String, List<HeaderFactory>> headers;
    /**
     * Volatile so the double-checked build in getHeaders publishes a complete map.
     */
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<HeaderFactory>> headers) {
        // A read-only view of the caller's map; later changes the caller makes to that map still
        // show through it.
        this.headers = Collections.unmodifiableMap(headers);
    }

    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> stringHeaders = new HashMap<>();
        for (Map.Entry<String, List<HeaderFactory>> requestHeader : headers.entrySet()) {
            StringBuilder sb = new StringBuilder();
            List<HeaderFactory> requestHeaderValues = requestHeader.getValue();
            for (int i = 0, size = requestHeaderValues.size(); i < size; i++) {
                // Each factory must be a StringHeaderFactory; any other HeaderFactory makes this
                // cast throw.
                StringHeaderFactory requestHeaderValue = (StringHeaderFactory) requestHeaderValues.get(i);
                String headerValue = requestHeaderValue.buildHeader();
                // Empty values are dropped, and the comma depends on position. Values a, empty, c
                // give "a," and then "a,c".
                if (!TextUtils.isEmpty(headerValue)) {
                    sb.append(headerValue);
                    if (i != requestHeaderValues.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String value = sb.toString();
            // A header whose joined value is empty is left out of the result entirely.
            if (!TextUtils.isEmpty(value)) {
                stringHeaders.put(requestHeader.getKey(), value);
            }
        }
        return stringHeaders;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Built at most once under the lock; after that, every call returns the same cached map
        // without locking.
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{" + "headers=" + headers + '}';
    }
}
