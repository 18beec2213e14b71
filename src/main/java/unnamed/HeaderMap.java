/*
 * Holds a read-only copy of a string-to-string header map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HeaderMap {
    public final Map headers;

    public HeaderMap(Map<String, String> map) {
        // A null map becomes the shared empty map instead of null, so getHeaders never returns
        // null.
        if (map == null) {
            this.headers = Collections.EMPTY_MAP;
            return;
        }
        // The map is copied before wrapping, so later changes to the caller's map do not show
        // through.
        this.headers = Collections.unmodifiableMap(new HashMap<>(map));
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }
}
