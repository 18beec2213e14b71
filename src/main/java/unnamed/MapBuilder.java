/*
 * Collects string-keyed JsonDecoder entries in insertion order and wraps the map in a
 * JsonObjectElement on build.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonDecoder;

public final class MapBuilder {
    public final LinkedHashMap<String, JsonDecoder> map = new LinkedHashMap<>();

    public final JsonObjectElement build() {
        return new JsonObjectElement(this.map);
    }

    public final JsonDecoder put(String str, JsonDecoder jsonDecoder) {
        // These getClass calls throw NullPointerException for a null key or value before the map
        // is touched.
        str.getClass();
        jsonDecoder.getClass();
        return this.map.put(str, jsonDecoder);
    }
}
