/*
 * Collects positions keyed by anchor, kept in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DraggableAnchorsConfig {
    public static final int $stable = 8;
    public final LinkedHashMap anchors = new LinkedHashMap();

    public final void at(Object anchor, float position) {
        // Re-adding an existing anchor replaces its position but keeps its original place in the
        // order.
        this.anchors.put(anchor, Float.valueOf(position));
    }


    public final Map<Object, Float> getAnchors$material3() {
        return this.anchors;
    }
}
