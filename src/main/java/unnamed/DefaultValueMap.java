/*
 * Map type that also exposes an underlying Map and a getOrImplicitDefault lookup.
 */
package unnamed;

import java.util.Map;

public interface DefaultValueMap extends Map, MapMarker {
    Object getOrImplicitDefault(Object obj);

    Map<Object, Object> getMap();
}
