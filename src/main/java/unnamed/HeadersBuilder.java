/*
 * Builds a map from header name to a list of values for LazyHeaders. It starts from a shared
 * default that holds only a User-Agent taken from the http.agent system property, when that
 * property is set. The map is copied on the first change and marked for copying again at build, so
 * a built LazyHeaders never sees later edits made through the builder. The first User-Agent the
 * caller adds or sets replaces the default instead of joining it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HeadersBuilder {
    public static final Map DEFAULT_HEADERS;
    /**
     * Stays true until the caller sets or adds a User-Agent; while true, an added User-Agent goes
     * through setHeader and replaces the value.
     */
    public boolean allowDefaultUserAgent = true;
    /**
     * Starts true because the starting map is the unmodifiable default.
     */
    public boolean needsCopy = true;
    public Map headers = DEFAULT_HEADERS;

    static {
        String defaultUserAgent = System.getProperty("http.agent");
        if (!TextUtils.isEmpty(defaultUserAgent)) {
            int length = defaultUserAgent.length();
            StringBuilder sb = new StringBuilder(defaultUserAgent.length());
            for (int i = 0; i < length; i++) {
                char c = defaultUserAgent.charAt(i);
                if ((c <= 31 && c != 9) || c >= 127) {
                    sb.append('?');
                } else {
                    sb.append(c);
                }
            }
            defaultUserAgent = sb.toString();
        }
        Map headers2 = new HashMap(2);
        if (!TextUtils.isEmpty(defaultUserAgent)) {
            headers2.put("User-Agent", Collections.singletonList(new StringHeaderValue(defaultUserAgent)));
        }
        // Unmodifiable, so the builder's first change must work on a copy.
        DEFAULT_HEADERS = Collections.unmodifiableMap(headers2);
    }

    public HeadersBuilder addHeader(String header, String value) {
        return addHeader(header, new StringHeaderValue(value));
    }

    public HeadersBuilder setHeader(String header, String value) {
        return setHeader(header, value == null ? null : new StringHeaderValue(value));
    }

    public final void ensureMutable() {
        if (this.needsCopy) {
            this.needsCopy = false;
            // Each value list is copied too, so adding to a list never reaches a map already
            // handed to build.
            Map<String, List<HeaderValue>> copy = new HashMap<>(this.headers.size());
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                String key = (String) entry.getKey();
                ArrayList arrayList = new ArrayList((Collection) entry.getValue());
                copy.put(key, arrayList);
            }
            this.headers = copy;
        }
    }

    public HeadersBuilder addHeader(String header, HeaderValue value) {
        // A User-Agent added while the default is still allowed replaces the default, e.g. adding
        // "X" gives exactly ["X"]; a later add appends.
        if (this.allowDefaultUserAgent && "User-Agent".equalsIgnoreCase(header)) {
            return setHeader(header, value);
        }
        ensureMutable();
        List<HeaderValue> current = (List) this.headers.get(header);
        if (current == null) {
            current = new ArrayList<>();
            this.headers.put(header, current);
        }
        current.add(value);
        return this;
    }

    public LazyHeaders build() {
        // Marks the map as shared with the new LazyHeaders, so the next change copies it first.
        this.needsCopy = true;
        return new LazyHeaders(this.headers);
    }

    public HeadersBuilder setHeader(String header, HeaderValue value) {
        ensureMutable();
        if (value == null) {
            // A null value removes the header entirely.
            this.headers.remove(header);
        } else {
            List<HeaderValue> current = (List) this.headers.get(header);
            if (current == null) {
                current = new ArrayList<>();
                this.headers.put(header, current);
            }
            // Clearing then adding leaves exactly one value, replacing any earlier ones.
            current.clear();
            current.add(value);
        }
        if (this.allowDefaultUserAgent && "User-Agent".equalsIgnoreCase(header)) {
            this.allowDefaultUserAgent = false;
        }
        return this;
    }
}
