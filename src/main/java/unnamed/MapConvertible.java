/*
 * Contract for objects that can render themselves as a map keyed by strings.
 */
package unnamed;

import java.util.Map;

public interface MapConvertible {
    Map<String, Object> toMap();
}
